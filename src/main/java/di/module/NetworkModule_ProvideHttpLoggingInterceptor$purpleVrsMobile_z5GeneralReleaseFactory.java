/*
 * Supplies an HttpLoggingInterceptor by reading the settings repository from its provider and
 * passing it to NetworkModule's provider method. get, create and the static provider method all
 * end in that same module call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import us.dorvobex.core.api.ISettingsRepository;

public final class NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseFactory(NetworkModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Resolves the settings repository again on every call and asks the module for an interceptor
    // each time; this class keeps nothing between calls.
    return provideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralRelease(module, settingsRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseFactory create(NetworkModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * interceptor is never injected.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralRelease(NetworkModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralRelease(settingsRepository));
  }
}
