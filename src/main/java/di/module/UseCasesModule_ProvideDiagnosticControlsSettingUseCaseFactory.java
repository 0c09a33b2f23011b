/*
 * Supplies DiagnosticControlsSettingUseCase from an ISettingsRepository via
 * UseCasesModule.provideDiagnosticControlsSettingUseCase. get() and the static helper share one
 * path, so the null check holds whether or not a provider is involved.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase;

public final class UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory implements Factory<DiagnosticControlsSettingUseCase> {
  private final UseCasesModule module;

  /**
   * Held unresolved; the repository is requested only in get().
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DiagnosticControlsSettingUseCase get() {
    // Asks the provider and then the module on every call; nothing is memoized here.
    return provideDiagnosticControlsSettingUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Same effect as the constructor.
    return new UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static DiagnosticControlsSettingUseCase provideDiagnosticControlsSettingUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null module result surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticControlsSettingUseCase(settingsRepository));
  }
}
