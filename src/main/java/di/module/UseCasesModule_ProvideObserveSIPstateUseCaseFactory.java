/*
 * Builds ObserveSIPstateUseCase from an Android Context, a settings repository, a SIP registration
 * manager, a user repository and an environment repository. get() fetches each from its provider
 * in that order and hands all five to UseCasesModule.provideObserveSIPstateUseCase. The
 * constructor, create() and the static provide method keep the same parameter order, which must
 * match the module method. A null use case from the module is rejected with NullPointerException.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase;

public final class UseCasesModule_ProvideObserveSIPstateUseCaseFactory implements Factory<ObserveSIPstateUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Resolved like the other dependencies, once per get() call, in third position.
   */
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Six references are stored and none is checked; a null provider surfaces as a
   * NullPointerException in get() at the point its lookup is reached.
   */
  public UseCasesModule_ProvideObserveSIPstateUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<IUserRepository> userRepositoryProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public ObserveSIPstateUseCase get() {
    // Trace of one call: five provider lookups run left to right, Context first and environment
    // repository last, followed by one module call and one null check. No result is cached, so a
    // second get() repeats all five lookups.
    return provideObserveSIPstateUseCase(module, contextProvider.get(), settingsRepositoryProvider.get(), sipRegistrationManagerProvider.get(), userRepositoryProvider.get(), environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideObserveSIPstateUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<IUserRepository> userRepositoryProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideObserveSIPstateUseCaseFactory(module, contextProvider, settingsRepositoryProvider, sipRegistrationManagerProvider, userRepositoryProvider, environmentRepositoryProvider);
  }

  public static ObserveSIPstateUseCase provideObserveSIPstateUseCase(UseCasesModule instance, Context context, ISettingsRepository settingsRepository, ISIPRegistrationManager sipRegistrationManager, IUserRepository userRepository, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveSIPstateUseCase(context, settingsRepository, sipRegistrationManager, userRepository, environmentRepository));
  }
}
