/*
 * Supplies GetE911StateUseCase to Dagger by giving a settings repository, resolved from its
 * provider at each get(), to UseCasesModule.getGetE911StateUseCase. The static helper returns the
 * module's result after checking that it is not null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;

public final class UseCasesModule_GetGetE911StateUseCaseFactory implements Factory<GetE911StateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetGetE911StateUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetE911StateUseCase get() {
    return getGetE911StateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetE911StateUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetGetE911StateUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the repository is already resolved; it throws
   * NullPointerException if the module returns null.
   */
  public static GetE911StateUseCase getGetE911StateUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getGetE911StateUseCase(settingsRepository));
  }
}
