/*
 * Dagger factory for the OkHttpClient binding: it keeps the module plus providers for Context,
 * AuthConfig and the logging interceptor, and on each get() resolves all three and hands them to
 * the module's client-building method. The static create and provide methods let the component
 * build the factory or the client directly, and the result is checked so a null client fails at
 * once with NullPointerException.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import us.dorvobex.core.models.AuthConfig;

public final class NetworkModule_ProvideHttpClient$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Providers are resolved only inside get(), so these dependencies are not looked up until an
   * OkHttpClient is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideHttpClient$purpleVrsMobile_z5GeneralReleaseFactory(NetworkModule module, Provider<Context> contextProvider, Provider<AuthConfig> authConfigProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authConfigProvider = authConfigProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order must match the module method: context, auth config, then logging
    // interceptor.
    return provideHttpClient$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), authConfigProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClient$purpleVrsMobile_z5GeneralReleaseFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<AuthConfig> authConfigProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideHttpClient$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, authConfigProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient$purpleVrsMobile_z5GeneralRelease(NetworkModule instance, Context context, AuthConfig authConfig, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient$purpleVrsMobile_z5GeneralRelease(context, authConfig, httpLoggingInterceptor));
  }
}
