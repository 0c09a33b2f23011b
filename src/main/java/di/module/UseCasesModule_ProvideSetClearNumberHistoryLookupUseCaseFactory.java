/*
 * Provides SetClearNumberHistoryLookupUseCase instances built by UseCasesModule from an
 * ISettingsRepository. The constructor captures the settings repository provider, which is queried
 * only when get() is called, so creating the factory does not resolve the repository.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase;

public final class UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory implements Factory<SetClearNumberHistoryLookupUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetClearNumberHistoryLookupUseCase get() {
    // Each get() reruns the provider and the module, and the factory keeps no earlier result.
    return provideSetClearNumberHistoryLookupUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SetClearNumberHistoryLookupUseCase provideSetClearNumberHistoryLookupUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // The non-null check turns a null module result into a NullPointerException for both the
    // instance path and the static path.
    return Preconditions.checkNotNullFromProvides(instance.provideSetClearNumberHistoryLookupUseCase(settingsRepository));
  }
}
