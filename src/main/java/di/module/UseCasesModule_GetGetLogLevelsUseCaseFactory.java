/*
 * Makes GetLogLevelsUseCase available for injection, built by
 * UseCasesModule.getGetLogLevelsUseCase from a settings repository. get() resolves that repository
 * from its provider at call time and passes it through the static helper, which throws if the
 * module returns null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;

public final class UseCasesModule_GetGetLogLevelsUseCaseFactory implements Factory<GetLogLevelsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetGetLogLevelsUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLogLevelsUseCase get() {
    // No instance is kept; each call asks the provider and the module again.
    return getGetLogLevelsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetLogLevelsUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetGetLogLevelsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetLogLevelsUseCase getGetLogLevelsUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getGetLogLevelsUseCase(settingsRepository));
  }
}
