/*
 * Supplies GetPlaceDetailsUseCase instances: get() pulls an INetworkManager from the held provider
 * and passes it to newInstance, which calls the constructor, while create builds the factory
 * around a given provider.
 */
package usecase.numberlookup;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;

public final class GetPlaceDetailsUseCase_Factory implements Factory<GetPlaceDetailsUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  public GetPlaceDetailsUseCase_Factory(Provider<INetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetPlaceDetailsUseCase get() {
    // Each call yields a fresh use case; the factory itself keeps no instance.
    return newInstance(networkManagerProvider.get());
  }

  public static GetPlaceDetailsUseCase_Factory create(Provider<INetworkManager> networkManagerProvider) {
    return new GetPlaceDetailsUseCase_Factory(networkManagerProvider);
  }

  public static GetPlaceDetailsUseCase newInstance(INetworkManager networkManager) {
    return new GetPlaceDetailsUseCase(networkManager);
  }
}
