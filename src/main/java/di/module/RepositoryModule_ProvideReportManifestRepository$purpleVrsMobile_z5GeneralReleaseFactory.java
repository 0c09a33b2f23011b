/*
 * Provides the report manifest repository from the Android Context and Gson. Both are resolved
 * through providers when get runs and passed to RepositoryModule's provider method.
 */
package di.module;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IReportManifestRepository;

public final class RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IReportManifestRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Holding providers instead of values means Gson and the Context are resolved only when a
   * repository is requested.
   */
  public RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IReportManifestRepository get() {
    // The Context comes first, then Gson, matching the module method's parameters. A repeat call
    // repeats both lookups and the module call.
    return provideReportManifestRepository$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, gsonProvider);
  }

  /**
   * Returns the module's repository unchanged unless it is null, in which case a
   * NullPointerException is thrown.
   */
  public static IReportManifestRepository provideReportManifestRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportManifestRepository$purpleVrsMobile_z5GeneralRelease(context, gson));
  }
}
