/*
 * Dagger factory for the Gson binding; get() forwards to the module's Gson method and throws
 * NullPointerException if it returns null.
 */
package di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGson$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$purpleVrsMobile_z5GeneralReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Nothing is cached here: every get() makes the module build a new Gson.
    return provideGson$purpleVrsMobile_z5GeneralRelease(module);
  }

  public static NetworkModule_ProvideGson$purpleVrsMobile_z5GeneralReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$purpleVrsMobile_z5GeneralReleaseFactory(module);
  }

  public static Gson provideGson$purpleVrsMobile_z5GeneralRelease(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson$purpleVrsMobile_z5GeneralRelease());
  }
}
