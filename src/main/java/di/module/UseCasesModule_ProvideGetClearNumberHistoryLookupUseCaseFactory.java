/*
 * Supplies GetClearNumberHistoryLookupUseCase objects. The ISettingsRepository from the stored
 * provider goes to UseCasesModule.provideGetClearNumberHistoryLookupUseCase, and a null return is
 * refused with an exception.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase;

public final class UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory implements Factory<GetClearNumberHistoryLookupUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the module and provider as given. Neither argument is checked for null here, so a null
   * surfaces only when get runs.
   */
  public UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Resolves the repository at request time and shares the static method's null check.
   */
  @Override
  public GetClearNumberHistoryLookupUseCase get() {
    return provideGetClearNumberHistoryLookupUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * Can be called directly with a resolved repository, bypassing the provider.
   */
  public static GetClearNumberHistoryLookupUseCase provideGetClearNumberHistoryLookupUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetClearNumberHistoryLookupUseCase(settingsRepository));
  }
}
