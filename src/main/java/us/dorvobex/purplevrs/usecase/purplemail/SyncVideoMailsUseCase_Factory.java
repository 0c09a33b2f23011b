/*
 * Supplies SyncVideoMailsUseCase to Dagger from three providers: network manager, mail repository
 * and Gson. get() reads all three each time and constructs a new use case. create wraps a set of
 * providers in a factory, while newInstance builds the use case from values already obtained.
 */
package us.dorvobex.purplevrs.usecase.purplemail;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.network.INetworkManager;

/**
 * Implementing dagger.internal.Factory lets the component call get() whenever it needs this use
 * case.
 */
public final class SyncVideoMailsUseCase_Factory implements Factory<SyncVideoMailsUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SyncVideoMailsUseCase_Factory(Provider<INetworkManager> networkManagerProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncVideoMailsUseCase get() {
    // Arguments follow the constructor order: network manager, repository, then Gson.
    return newInstance(networkManagerProvider.get(), purpleMailRepositoryProvider.get(), gsonProvider.get());
  }

  public static SyncVideoMailsUseCase_Factory create(Provider<INetworkManager> networkManagerProvider, Provider<IPurpleMailRepository> purpleMailRepositoryProvider, Provider<Gson> gsonProvider) {
    return new SyncVideoMailsUseCase_Factory(networkManagerProvider, purpleMailRepositoryProvider, gsonProvider);
  }

  public static SyncVideoMailsUseCase newInstance(INetworkManager networkManager, IPurpleMailRepository purpleMailRepository, Gson gson) {
    return new SyncVideoMailsUseCase(networkManager, purpleMailRepository, gson);
  }

}
