/*
 * Produces ChangePopLightsFeatureStateUseCase for injection from a single settings repository
 * dependency. get() pulls the repository from its provider and passes it with the stored module to
 * the static helper. The helper calls UseCasesModule.getChangePopLightsFeatureStateUseCase and
 * checks the result for null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;

public final class UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory implements Factory<ChangePopLightsFeatureStateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangePopLightsFeatureStateUseCase get() {
    // The repository is fetched lazily here, so building this factory does not force the settings
    // repository to exist.
    return getChangePopLightsFeatureStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangePopLightsFeatureStateUseCase getChangePopLightsFeatureStateUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Throws NullPointerException if the module yields null; otherwise returns the module's object
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getChangePopLightsFeatureStateUseCase(settingsRepository));
  }
}
