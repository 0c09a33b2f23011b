/*
 * Produces SyncCallHistoryUseCase objects for injection by wiring a network manager, a call
 * history repository and a Gson instance into UseCasesModule.provideSyncCallHistoryUseCase. The
 * constructor stores its four arguments unchanged, and create is a static shortcut to the same
 * constructor.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase;

public final class UseCasesModule_ProvideSyncCallHistoryUseCaseFactory implements Factory<SyncCallHistoryUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideSyncCallHistoryUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncCallHistoryUseCase get() {
    // Resolves the three providers on every call, in network, call history, Gson order, and
    // delegates to the static method below. Whether repeated calls return the same object
    // therefore depends on the module and providers, not on this class.
    return provideSyncCallHistoryUseCase(module, networkManagerProvider.get(), callHistoryRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSyncCallHistoryUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<ICallHistoryRepository> callHistoryRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSyncCallHistoryUseCaseFactory(module, networkManagerProvider, callHistoryRepositoryProvider, gsonProvider);
  }

  public static SyncCallHistoryUseCase provideSyncCallHistoryUseCase(UseCasesModule instance, INetworkManager networkManager, ICallHistoryRepository callHistoryRepository, Gson gson) {
    // Callable directly with ready dependencies, skipping the providers. A null from the module
    // method becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncCallHistoryUseCase(networkManager, callHistoryRepository, gson));
  }
}
