/*
 * Makes the SetE911StateUseCase bound through UseCasesModule.getClearE911StateUseCase available to
 * Dagger, feeding it the settings repository resolved from a provider at each get(). The static
 * helper calls the module and refuses a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;

public final class UseCasesModule_GetClearE911StateUseCaseFactory implements Factory<SetE911StateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetClearE911StateUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetE911StateUseCase get() {
    return getClearE911StateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetClearE911StateUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetClearE911StateUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * The return type is SetE911StateUseCase while the module method is named
   * getClearE911StateUseCase; callers request the type, and this method is what supplies it.
   */
  public static SetE911StateUseCase getClearE911StateUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getClearE911StateUseCase(settingsRepository));
  }
}
