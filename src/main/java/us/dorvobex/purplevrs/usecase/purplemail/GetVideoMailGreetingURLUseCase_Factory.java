/*
 * Supplies GetVideoMailGreetingURLUseCase to Dagger from a network manager provider and a Gson
 * provider. get() reads both providers each time and builds a new use case. create wraps providers
 * in a factory, while newInstance takes ready values.
 */
package us.dorvobex.purplevrs.usecase.purplemail;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.network.INetworkManager;

public final class GetVideoMailGreetingURLUseCase_Factory implements Factory<GetVideoMailGreetingURLUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public GetVideoMailGreetingURLUseCase_Factory(Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetVideoMailGreetingURLUseCase get() {
    // The arguments follow the constructor order: network manager first, then Gson.
    return newInstance(networkManagerProvider.get(), gsonProvider.get());
  }

  public static GetVideoMailGreetingURLUseCase_Factory create(Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new GetVideoMailGreetingURLUseCase_Factory(networkManagerProvider, gsonProvider);
  }

  public static GetVideoMailGreetingURLUseCase newInstance(INetworkManager networkManager, Gson gson) {
    return new GetVideoMailGreetingURLUseCase(networkManager, gson);
  }

}
