/*
 * Produces LoginUseCase objects from four Providers: network manager, application Context, user
 * repository and Gson. get() resolves all four and passes them to newInstance in the order of the
 * use case constructor. No value is cached, so each get() builds a new LoginUseCase from whatever
 * the Providers return at that moment.
 */
package us.dorvobex.purplevrs.usecase.user;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Supplies the Context handed to the use case as its appContext argument.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public LoginUseCase_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<Context> appContextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appContextProvider = appContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginUseCase get() {
    // Java evaluates the arguments left to right, so the Providers are asked in this order; the
    // order must also match the newInstance parameters.
    return newInstance(networkManagerProvider.get(), appContextProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<INetworkManager> networkManagerProvider,
      Provider<Context> appContextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new LoginUseCase_Factory(networkManagerProvider, appContextProvider, userRepositoryProvider, gsonProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, without going through any Provider.
   */
  public static LoginUseCase newInstance(INetworkManager networkManager, Context appContext,
      IUserRepository userRepository, Gson gson) {
    return new LoginUseCase(networkManager, appContext, userRepository, gson);
  }
}
