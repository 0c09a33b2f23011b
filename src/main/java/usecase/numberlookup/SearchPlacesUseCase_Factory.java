/*
 * Produces SearchPlacesUseCase objects from an INetworkManager provider: each get() fetches the
 * manager from the provider and constructs a new use case through newInstance, and create builds
 * the factory around the given provider.
 */
package usecase.numberlookup;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;

public final class SearchPlacesUseCase_Factory implements Factory<SearchPlacesUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  public SearchPlacesUseCase_Factory(Provider<INetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SearchPlacesUseCase get() {
    // Nothing is cached here, so repeated get() calls return distinct objects.
    return newInstance(networkManagerProvider.get());
  }

  public static SearchPlacesUseCase_Factory create(Provider<INetworkManager> networkManagerProvider) {
    return new SearchPlacesUseCase_Factory(networkManagerProvider);
  }

  public static SearchPlacesUseCase newInstance(INetworkManager networkManager) {
    return new SearchPlacesUseCase(networkManager);
  }
}
