/*
 * Builds a GetLatestSearchResultsUseCase from a settings repository and an IGooglePlaceRepository.
 * Each is resolved from its own provider when get() is called and passed to
 * UseCasesModule.provideGetLatestSearchResultsUseCase. The factory holds nothing besides the
 * module and the two providers, so every get() goes through the same two lookups and one module
 * call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.ISettingsRepository;
import usecase.numberlookup.GetLatestSearchResultsUseCase;

public final class UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory implements Factory<GetLatestSearchResultsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider;

  public UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.googlePlaceRepositoryProvider = googlePlaceRepositoryProvider;
  }

  @Override
  public GetLatestSearchResultsUseCase get() {
    // Settings is resolved first and the place repository second; if the settings provider throws,
    // the place repository is never requested.
    return provideGetLatestSearchResultsUseCase(module, settingsRepositoryProvider.get(), googlePlaceRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    return new UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory(module, settingsRepositoryProvider, googlePlaceRepositoryProvider);
  }

  /**
   * Performs the same module call and null check as get(), for callers that already hold both
   * repositories.
   */
  public static GetLatestSearchResultsUseCase provideGetLatestSearchResultsUseCase(UseCasesModule instance, ISettingsRepository settingsRepository, IGooglePlaceRepository googlePlaceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLatestSearchResultsUseCase(settingsRepository, googlePlaceRepository));
  }
}
