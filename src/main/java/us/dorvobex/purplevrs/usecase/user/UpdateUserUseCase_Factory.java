/*
 * Dagger factory for UpdateUserUseCase, holding one provider per constructor argument. get() reads
 * each provider on every call and passes the three values to newInstance, which constructs a new
 * use case. create() only wraps the providers.
 */
package us.dorvobex.purplevrs.usecase.user;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UpdateUserUseCase_Factory(Provider<INetworkManager> networkManagerProvider, Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // Providers are read in constructor order: network manager, then user repository, then Gson.
    // newInstance must take its arguments in that same order.
    return newInstance(networkManagerProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static UpdateUserUseCase_Factory create(Provider<INetworkManager> networkManagerProvider, Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UpdateUserUseCase_Factory(networkManagerProvider, userRepositoryProvider, gsonProvider);
  }

  public static UpdateUserUseCase newInstance(INetworkManager networkManager, IUserRepository userRepository, Gson gson) {
    return new UpdateUserUseCase(networkManager, userRepository, gson);
  }

}
