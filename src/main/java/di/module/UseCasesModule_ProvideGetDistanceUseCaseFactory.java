/*
 * Supplies a GetDistanceUseCase to the Dagger graph by resolving an ISettingsRepository from its
 * provider and passing it to UseCasesModule.provideGetDistanceUseCase, failing fast when the
 * module returns null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import usecase.numberlookup.GetDistanceUseCase;

public final class UseCasesModule_ProvideGetDistanceUseCaseFactory implements Factory<GetDistanceUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetDistanceUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDistanceUseCase get() {
    // Nothing is cached here: every get() asks the settings provider again and reruns the module
    // method, so whether callers share one instance depends on the provider and the module, not on
    // this class.
    return provideGetDistanceUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDistanceUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetDistanceUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetDistanceUseCase provideGetDistanceUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDistanceUseCase(settingsRepository));
  }
}
