/*
 * Gives Dagger a GetFavoriteContactsUseCase built from a settings repository and a contact
 * repository. Both come from providers held since construction and are passed in that order to
 * UseCasesModule.provideGetFavoriteContactsUseCase.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase;

public final class UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory implements Factory<GetFavoriteContactsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetFavoriteContactsUseCase get() {
    // The argument order must match the module method's signature, settings before contacts; the
    // two are different interface types, so swapping them would fail to compile rather than
    // silently mix them up.
    return provideGetFavoriteContactsUseCase(module, settingsRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same arguments in the same order; nothing is
   * resolved or checked here.
   */
  public static UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory(module, settingsRepositoryProvider, contactRepositoryProvider);
  }

  public static GetFavoriteContactsUseCase provideGetFavoriteContactsUseCase(UseCasesModule instance, ISettingsRepository settingsRepository, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFavoriteContactsUseCase(settingsRepository, contactRepository));
  }
}
