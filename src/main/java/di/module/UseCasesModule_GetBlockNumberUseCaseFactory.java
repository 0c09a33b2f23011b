/*
 * Builds a BlockNumberUseCase on demand by calling UseCasesModule.getBlockNumberUseCase with a
 * network manager, a contact repository and a Gson instance taken from its providers. get()
 * resolves those dependencies at call time and forwards them to the static helper. The helper
 * returns the module's result and throws if it is null.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;

public final class UseCasesModule_GetBlockNumberUseCaseFactory implements Factory<BlockNumberUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_GetBlockNumberUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BlockNumberUseCase get() {
    // The providers are resolved on every call, not once at construction, so a provider that hands
    // out new objects gives a new set each time.
    return getBlockNumberUseCase(module, networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_GetBlockNumberUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_GetBlockNumberUseCaseFactory(module, networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  public static BlockNumberUseCase getBlockNumberUseCase(UseCasesModule instance, INetworkManager networkManager, IContactRepository contactRepository, Gson gson) {
    // A null from the module method surfaces here as a NullPointerException rather than as a later
    // failure inside the caller.
    return Preconditions.checkNotNullFromProvides(instance.getBlockNumberUseCase(networkManager, contactRepository, gson));
  }
}
