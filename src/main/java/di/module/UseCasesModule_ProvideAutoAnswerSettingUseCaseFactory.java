/*
 * Builds AutoAnswerSettingUseCase from a single ISettingsRepository via
 * UseCasesModule.provideAutoAnswerSettingUseCase. The instance get() delegates to the static
 * helper, which lets callers holding a module and repository skip the provider and still get the
 * same null check.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase;

public final class UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory implements Factory<AutoAnswerSettingUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved only inside get(), never at construction.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AutoAnswerSettingUseCase get() {
    // Each call asks the provider and the module afresh; whether the same objects return depends
    // on their bindings.
    return provideAutoAnswerSettingUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static AutoAnswerSettingUseCase provideAutoAnswerSettingUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoAnswerSettingUseCase(settingsRepository));
  }
}
