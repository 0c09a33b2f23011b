/*
 * Supplies GetContactDetailsUseCase objects built from two repositories. get resolves an
 * IUserRepository and an IContactRepository from their providers and passes them, in that order,
 * to UseCasesModule.provideGetContactDetailsUseCase. A null result is rejected with an exception
 * rather than injected.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase;

public final class UseCasesModule_ProvideGetContactDetailsUseCaseFactory implements Factory<GetContactDetailsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  /**
   * Both providers are held unresolved, so neither repository is obtained until a use case is
   * requested.
   */
  public UseCasesModule_ProvideGetContactDetailsUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * The user repository provider is called before the contact repository provider. Each call
   * repeats both lookups and the module call.
   */
  @Override
  public GetContactDetailsUseCase get() {
    return provideGetContactDetailsUseCase(module, userRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetContactDetailsUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetContactDetailsUseCaseFactory(module, userRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Parameter order must match the module method: user repository first, contact repository
   * second.
   */
  public static GetContactDetailsUseCase provideGetContactDetailsUseCase(UseCasesModule instance, IUserRepository userRepository, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactDetailsUseCase(userRepository, contactRepository));
  }
}
