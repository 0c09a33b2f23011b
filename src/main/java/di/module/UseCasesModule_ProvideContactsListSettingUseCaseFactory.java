/*
 * Produces ContactsListSettingUseCase from an Android Context and an ISettingsRepository via
 * UseCasesModule.provideContactsListSettingUseCase. Both providers stay unresolved until get(),
 * which fetches them in order and hands them to the static helper for the module call and null
 * check.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;

public final class UseCasesModule_ProvideContactsListSettingUseCaseFactory implements Factory<ContactsListSettingUseCase> {
  private final UseCasesModule module;

  /**
   * Context provider; its binding decides which Context the use case receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideContactsListSettingUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ContactsListSettingUseCase get() {
    // Context is resolved before the repository. A throw from either stops the call before the
    // module is reached.
    return provideContactsListSettingUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideContactsListSettingUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Does only what the constructor does.
    return new UseCasesModule_ProvideContactsListSettingUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static ContactsListSettingUseCase provideContactsListSettingUseCase(UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // A null module result becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsListSettingUseCase(context, settingsRepository));
  }
}
