/*
 * Supplies GetDefaultTabUseCase objects. Each get takes a Context and an ISettingsRepository from
 * their providers and passes them to UseCasesModule.provideGetDefaultTabUseCase, rejecting a null
 * return.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase;

public final class UseCasesModule_ProvideGetDefaultTabUseCaseFactory implements Factory<GetDefaultTabUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Keeps the module and both providers as given; none of them is resolved or checked here.
   */
  public UseCasesModule_ProvideGetDefaultTabUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * The Context is fetched before the settings repository. Both lookups and the module call repeat
   * on every call.
   */
  @Override
  public GetDefaultTabUseCase get() {
    return provideGetDefaultTabUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static UseCasesModule_ProvideGetDefaultTabUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetDefaultTabUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static GetDefaultTabUseCase provideGetDefaultTabUseCase(UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDefaultTabUseCase(context, settingsRepository));
  }
}
