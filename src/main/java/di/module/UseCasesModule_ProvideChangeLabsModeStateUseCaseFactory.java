/*
 * Supplies ChangeLabsModeStateUseCase by resolving an ISettingsRepository and passing it to
 * UseCasesModule.provideChangeLabsModeStateUseCase. The factory's only state is the module and
 * this one provider, both fixed at construction.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;

public final class UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory implements Factory<ChangeLabsModeStateUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved lazily inside get(), so constructing the factory needs no repository yet.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeLabsModeStateUseCase get() {
    // A new module call happens on every invocation; nothing is cached between calls.
    return provideChangeLabsModeStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeLabsModeStateUseCase provideChangeLabsModeStateUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeLabsModeStateUseCase(settingsRepository));
  }
}
