/*
 * Builds IsEULAAcceptedUseCase and rejects a null result. It passes the settings repository,
 * fetched from its provider inside get(), to UseCasesModule.provideIsEULAAcceptedUseCase.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.IsEULAAcceptedUseCase;

public final class UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory implements Factory<IsEULAAcceptedUseCase> {
  private final UseCasesModule module;

  /**
   * Looked up at each get() call, so the factory never holds a repository instance itself.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IsEULAAcceptedUseCase get() {
    return provideIsEULAAcceptedUseCase(module, settingsRepositoryProvider.get());
  }

  /**
   * Static construction helper equivalent to calling the constructor; every call returns a
   * distinct factory.
   */
  public static UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static IsEULAAcceptedUseCase provideIsEULAAcceptedUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsEULAAcceptedUseCase(settingsRepository));
  }
}
