/*
 * Creates SortContactsUseCase instances from UseCasesModule using an ISettingsRepository. The
 * constructor stores the module and the repository provider. get() resolves the repository at
 * request time and forwards it to the static helper, which calls the module.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase;

public final class UseCasesModule_ProvideSortContactsUseCaseFactory implements Factory<SortContactsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSortContactsUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SortContactsUseCase get() {
    // No result is kept, so every get() returns a use case from a new module call.
    return provideSortContactsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSortContactsUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSortContactsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SortContactsUseCase provideSortContactsUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSortContactsUseCase(settingsRepository));
  }
}
