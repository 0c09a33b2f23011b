/*
 * Supplies Dagger with a GetPopLightsFeatureStateUseCase made by UseCasesModule from an
 * ISettingsRepository that is looked up on each request; a null module result is rejected.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;

public final class UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory implements Factory<GetPopLightsFeatureStateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetPopLightsFeatureStateUseCase get() {
    // Nothing is cached: two calls mean two repository lookups and two module calls, and whether
    // they yield the same object depends on code outside this class.
    return provideGetPopLightsFeatureStateUseCase(module, settingsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same two arguments in the same order.
   */
  public static UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetPopLightsFeatureStateUseCase provideGetPopLightsFeatureStateUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPopLightsFeatureStateUseCase(settingsRepository));
  }
}
