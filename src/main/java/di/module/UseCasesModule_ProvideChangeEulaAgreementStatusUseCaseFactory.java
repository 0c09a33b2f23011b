/*
 * Builds ChangeEulaAgreementStatusUseCase objects from an ISettingsRepository via
 * UseCasesModule.provideChangeEulaAgreementStatusUseCase. get() and the static helper share one
 * route, so the null check applies whether or not the provider is used.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;

public final class UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory implements Factory<ChangeEulaAgreementStatusUseCase> {
  private final UseCasesModule module;

  /**
   * Stored unresolved; the repository is fetched only when get() runs.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeEulaAgreementStatusUseCase get() {
    // Each call repeats the full resolution; the factory keeps no built use case.
    return provideChangeEulaAgreementStatusUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Same as the constructor; the provider is kept, not called.
    return new UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeEulaAgreementStatusUseCase provideChangeEulaAgreementStatusUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEulaAgreementStatusUseCase(settingsRepository));
  }
}
