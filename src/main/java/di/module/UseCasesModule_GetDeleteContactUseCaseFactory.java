/*
 * Creates DeleteContactUseCase objects by feeding four dependencies (a network manager, a contact
 * repository, a user repository and Gson) into UseCasesModule.getDeleteContactUseCase. The
 * constructor only stores the module and the providers. get() resolves all four at call time in
 * declaration order and delegates to the static helper, which calls the module and throws on a
 * null result. No result is cached between calls.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;

/**
 * Holds providers rather than resolved objects, so dependencies are obtained only when a use case
 * is actually requested.
 */
public final class UseCasesModule_GetDeleteContactUseCaseFactory implements Factory<DeleteContactUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_GetDeleteContactUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // Argument order must match the module method's parameter order: network manager, contact
    // repository, user repository, then Gson. Swapping the two repository providers would not
    // compile because their types differ.
    return getDeleteContactUseCase(module, networkManagerProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it takes the same parameters in the same order.
   */
  public static UseCasesModule_GetDeleteContactUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_GetDeleteContactUseCaseFactory(module, networkManagerProvider, contactRepositoryProvider, userRepositoryProvider, gsonProvider);
  }

  public static DeleteContactUseCase getDeleteContactUseCase(UseCasesModule instance, INetworkManager networkManager, IContactRepository contactRepository, IUserRepository userRepository, Gson gson) {
    // checkNotNullFromProvides returns the module's object or throws NullPointerException if it is
    // null.
    return Preconditions.checkNotNullFromProvides(instance.getDeleteContactUseCase(networkManager, contactRepository, userRepository, gson));
  }
}
