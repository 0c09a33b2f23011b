/*
 * Creates RemoveAllCallHistoryUseCase from a user repository, a network manager, Gson and a call
 * history repository. get() fetches them from their providers in that order on every call. They
 * are passed in the same order to UseCasesModule.provideRemoveAllCallHistoryUseCase, and the
 * result is checked for null. The constructor, create() and the static provide method all keep
 * this parameter order.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase;

public final class UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory implements Factory<RemoveAllCallHistoryUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The call history repository comes last in every parameter list here, after Gson.
   */
  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public RemoveAllCallHistoryUseCase get() {
    // Trace: four provider lookups run left to right, user repository first and call history
    // repository last, then one module call. If the network manager provider throws, neither Gson
    // nor the call history repository is fetched.
    return provideRemoveAllCallHistoryUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get(), callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory create(UseCasesModule module, Provider<IUserRepository> userRepositoryProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider, callHistoryRepositoryProvider);
  }

  public static RemoveAllCallHistoryUseCase provideRemoveAllCallHistoryUseCase(UseCasesModule instance, IUserRepository userRepository, INetworkManager networkManager, Gson gson, ICallHistoryRepository callHistoryRepository) {
    // A null RemoveAllCallHistoryUseCase from the module becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveAllCallHistoryUseCase(userRepository, networkManager, gson, callHistoryRepository));
  }
}
