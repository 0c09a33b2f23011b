/*
 * Supplies GetContactByPhoneNumberUseCase from a contact repository. The stored provider is asked
 * for the repository only when get() runs. The repository and the module then go to the static
 * helper, which calls UseCasesModule.getGetContactByPhoneNumberUseCase and throws if the result is
 * null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;

public final class UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory implements Factory<GetContactByPhoneNumberUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactByPhoneNumberUseCase get() {
    // Each call re-resolves the repository, so whether callers share one repository depends on how
    // its provider is bound, not on this factory.
    return getGetContactByPhoneNumberUseCase(module, contactRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory create(UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetContactByPhoneNumberUseCase getGetContactByPhoneNumberUseCase(UseCasesModule instance, IContactRepository contactRepository) {
    // Returns the module's object as is when it is non-null; a null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getGetContactByPhoneNumberUseCase(contactRepository));
  }
}
