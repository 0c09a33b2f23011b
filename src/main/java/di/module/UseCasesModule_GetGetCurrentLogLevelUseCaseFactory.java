/*
 * Produces GetCurrentLogLevelUseCase from a settings repository. get() resolves the repository
 * from its provider and hands it, together with the stored module, to the static helper. The
 * helper calls UseCasesModule.getGetCurrentLogLevelUseCase and turns a null result into a
 * NullPointerException.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;

public final class UseCasesModule_GetGetCurrentLogLevelUseCaseFactory implements Factory<GetCurrentLogLevelUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetGetCurrentLogLevelUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetCurrentLogLevelUseCase get() {
    // The repository is obtained at request time, not when the factory is created, so the factory
    // can be built before the repository is available.
    return getGetCurrentLogLevelUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetCurrentLogLevelUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetGetCurrentLogLevelUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetCurrentLogLevelUseCase getGetCurrentLogLevelUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // The null check makes a module returning null fail here, at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.getGetCurrentLogLevelUseCase(settingsRepository));
  }
}
