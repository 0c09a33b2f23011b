/*
 * Connects a settings-repository provider to UseCasesModule.provideGetLabsModeUseCase so Dagger
 * can hand out a GetLabsModeUseCase; the module's result is checked for null before it is
 * returned.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase;

public final class UseCasesModule_ProvideGetLabsModeUseCaseFactory implements Factory<GetLabsModeUseCase> {
  private final UseCasesModule module;

  /**
   * Read only inside get(); the field is final, so the factory always resolves from the provider
   * it was built with.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetLabsModeUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLabsModeUseCase get() {
    return provideGetLabsModeUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLabsModeUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLabsModeUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static GetLabsModeUseCase provideGetLabsModeUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLabsModeUseCase(settingsRepository));
  }
}
