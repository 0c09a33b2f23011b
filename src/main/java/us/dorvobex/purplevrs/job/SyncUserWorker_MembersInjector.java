/*
 * Fills the repository, Gson and network-manager fields of a SyncUserWorker from Dagger providers.
 * create and the constructor only store the three providers. Nothing is resolved until
 * injectMembers, which gets one value from each provider in declaration order and assigns each
 * through a static inject method.
 */
package us.dorvobex.purplevrs.job;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SyncUserWorker_MembersInjector implements MembersInjector<SyncUserWorker> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public SyncUserWorker_MembersInjector(Provider<IUserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<INetworkManager> networkManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SyncUserWorker> create(
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new SyncUserWorker_MembersInjector(userRepositoryProvider, gsonProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(SyncUserWorker instance) {
    // Values are fetched and assigned one at a time, so if a provider throws, the fields after it
    // stay unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectUserRepository(SyncUserWorker instance,
      IUserRepository userRepository) {
    // Direct field write, so the target field needs package or wider visibility in SyncUserWorker.
    instance.userRepository = userRepository;
  }

  public static void injectGson(SyncUserWorker instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectNetworkManager(SyncUserWorker instance,
      INetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
