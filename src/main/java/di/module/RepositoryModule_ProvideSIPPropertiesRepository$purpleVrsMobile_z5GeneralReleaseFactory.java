/*
 * Supplies the SIP properties repository, which needs only the Android Context. get resolves the
 * Context, and RepositoryModule builds a SIPPropertiesRepository from it.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISIPPropertiesRepository;

public final class RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ISIPPropertiesRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISIPPropertiesRepository get() {
    // No caching happens here: each call resolves the Context and invokes the module again.
    return provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static ISIPPropertiesRepository provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralRelease(context));
  }
}
