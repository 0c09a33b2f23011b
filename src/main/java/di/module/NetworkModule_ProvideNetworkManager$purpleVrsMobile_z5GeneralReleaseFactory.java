/*
 * Builds the network manager from four inputs: an Android Context, an OkHttpClient, a Retrofit
 * Converter.Factory and the environment repository. Each input arrives through its own Provider
 * and is resolved only when get runs. The inputs are then passed, in the module method's parameter
 * order, to NetworkModule's provider method, and its non-null result becomes the INetworkManager
 * binding.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.INetworkManager;

public final class NetworkModule_ProvideNetworkManager$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<INetworkManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Stores the providers without calling them, so constructing this factory resolves neither the
   * client, the converter nor the repository.
   */
  public NetworkModule_ProvideNetworkManager$purpleVrsMobile_z5GeneralReleaseFactory(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public INetworkManager get() {
    // Calls the four providers in the order of the module method's parameters. Every get repeats
    // these lookups and the module call, with no caching in this class.
    return provideNetworkManager$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), okHttpClientProvider.get(), factoryProvider.get(), environmentRepositoryProvider.get());
  }

  public static NetworkModule_ProvideNetworkManager$purpleVrsMobile_z5GeneralReleaseFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new NetworkModule_ProvideNetworkManager$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, okHttpClientProvider, factoryProvider, environmentRepositoryProvider);
  }

  /**
   * Rejects a null result with a NullPointerException, so users of INetworkManager receive a
   * non-null value.
   */
  public static INetworkManager provideNetworkManager$purpleVrsMobile_z5GeneralRelease(NetworkModule instance, Context context, OkHttpClient okHttpClient, Converter.Factory factory, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager$purpleVrsMobile_z5GeneralRelease(context, okHttpClient, factory, environmentRepository));
  }
}
