/*
 * Dagger factory that builds a SyncBlockedNumbersUseCase from three providers, calling each
 * provider once per get.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SyncBlockedNumbersUseCase_Factory implements Factory<SyncBlockedNumbersUseCase> {
  /**
   * The providers are kept rather than their values, so each get asks them again.
   */
  private final Provider<INetworkManager> networkManagerProvider;
  private final Provider<IContactRepository> contactRepositoryProvider;
  private final Provider<Gson> gsonProvider;

  public SyncBlockedNumbersUseCase_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncBlockedNumbersUseCase get() {
    // The argument order must match the constructor: network manager, contact repository, Gson.
    return newInstance(networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static SyncBlockedNumbersUseCase_Factory create(Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new SyncBlockedNumbersUseCase_Factory(networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  /**
   * Builds the use case straight from values and skips the providers; get delegates here, so both
   * paths construct it the same way.
   */
  public static SyncBlockedNumbersUseCase newInstance(INetworkManager networkManager,
      IContactRepository contactRepository, Gson gson) {
    return new SyncBlockedNumbersUseCase(networkManager, contactRepository, gson);
  }
}
