/*
 * Dagger factory for the Converter.Factory binding: each get() pulls a Gson from its provider and
 * passes it to the module's converter method.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Converter;

public final class NetworkModule_ProvideConverter$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  /**
   * Holding a Provider means the Gson is fetched only when a converter is requested.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideConverter$purpleVrsMobile_z5GeneralReleaseFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverter$purpleVrsMobile_z5GeneralRelease(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideConverter$purpleVrsMobile_z5GeneralReleaseFactory create(NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConverter$purpleVrsMobile_z5GeneralReleaseFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverter$purpleVrsMobile_z5GeneralRelease(NetworkModule instance, Gson gson) {
    // A null from the module method becomes a NullPointerException here instead of failing later.
    return Preconditions.checkNotNullFromProvides(instance.provideConverter$purpleVrsMobile_z5GeneralRelease(gson));
  }
}
