/*
 * Supplies a GetLabsModeStateUseCase by taking an ISettingsRepository from its provider and
 * passing it to UseCasesModule.provideGetLabsModeStateUseCase, rejecting a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase;

public final class UseCasesModule_ProvideGetLabsModeStateUseCaseFactory implements Factory<GetLabsModeStateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetLabsModeStateUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLabsModeStateUseCase get() {
    // Each call resolves the repository again and calls the module again; any sharing of instances
    // is decided by the provider and the module, not here.
    return provideGetLabsModeStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLabsModeStateUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLabsModeStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * Static so that code already holding a repository can build the use case without a factory,
   * with the same null check as get().
   */
  public static GetLabsModeStateUseCase provideGetLabsModeStateUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLabsModeStateUseCase(settingsRepository));
  }
}
