/*
 * Builds PrepareCallToCustomerCareUseCase from a settings repository, a user repository and an
 * environment repository. get() resolves them from their providers in that order and passes them
 * to UseCasesModule.providePrepareCallToCustomerCareUseCase, whose non-null result it returns.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;

public final class UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory implements Factory<PrepareCallToCustomerCareUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * The order is settings first, then user, then environment, unlike the user-first order of the
   * call-preparation factories above; the constructor, create() and the static method all follow
   * it.
   */
  public UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IUserRepository> userRepositoryProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public PrepareCallToCustomerCareUseCase get() {
    // Each call performs three lookups and one module call; a throwing provider aborts the chain
    // before the module method is reached.
    return providePrepareCallToCustomerCareUseCase(module, settingsRepositoryProvider.get(), userRepositoryProvider.get(), environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IUserRepository> userRepositoryProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory(module, settingsRepositoryProvider, userRepositoryProvider, environmentRepositoryProvider);
  }

  /**
   * The result passes through checkNotNullFromProvides, so a null from the module becomes a
   * NullPointerException here rather than later at the use site.
   */
  public static PrepareCallToCustomerCareUseCase providePrepareCallToCustomerCareUseCase(UseCasesModule instance, ISettingsRepository settingsRepository, IUserRepository userRepository, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePrepareCallToCustomerCareUseCase(settingsRepository, userRepository, environmentRepository));
  }
}
