/*
 * Supplies GetAllContactsUseCase instances through Dagger's Factory contract. Each request pulls
 * an IContactRepository from the stored provider and hands it to
 * UseCasesModule.provideGetAllContactsUseCase, and a null result is turned into an exception.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase;

public final class UseCasesModule_ProvideGetAllContactsUseCaseFactory implements Factory<GetAllContactsUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideGetAllContactsUseCaseFactory(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * Resolves the repository when this is called, not at construction. The factory keeps no
   * instance, so every call runs the module method again.
   */
  @Override
  public GetAllContactsUseCase get() {
    return provideGetAllContactsUseCase(module, contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAllContactsUseCaseFactory create(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetAllContactsUseCaseFactory(module, contactRepositoryProvider);
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if the
   * module returns null.
   */
  public static GetAllContactsUseCase provideGetAllContactsUseCase(UseCasesModule instance, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllContactsUseCase(contactRepository));
  }
}
