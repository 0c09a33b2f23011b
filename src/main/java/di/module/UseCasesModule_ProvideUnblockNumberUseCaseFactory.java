/*
 * Builds UnblockNumberUseCase for injection from four dependencies: the user repository, the
 * contact repository, the network manager and Gson. The factory keeps the module plus one provider
 * per dependency. get resolves all four in that order and passes them to the static provide
 * method, which invokes UseCasesModule.provideUnblockNumberUseCase and checks the result for null.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;

public final class UseCasesModule_ProvideUnblockNumberUseCaseFactory implements Factory<UnblockNumberUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideUnblockNumberUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UnblockNumberUseCase get() {
    // No result or dependency is remembered between calls, so each get repeats all four provider
    // lookups and the module call.
    return provideUnblockNumberUseCase(module, userRepositoryProvider.get(), contactRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideUnblockNumberUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    // Equivalent to calling the constructor, offered as a static entry point alongside the static
    // provide method.
    return new UseCasesModule_ProvideUnblockNumberUseCaseFactory(module, userRepositoryProvider, contactRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static UnblockNumberUseCase provideUnblockNumberUseCase(UseCasesModule instance, IUserRepository userRepository, IContactRepository contactRepository, INetworkManager networkManager, Gson gson) {
    // Lets a caller with already-resolved dependencies obtain the use case without a factory. A
    // null from the module method surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUnblockNumberUseCase(userRepository, contactRepository, networkManager, gson));
  }
}
