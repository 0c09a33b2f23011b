/*
 * Provides the feature-config repository from the String-to-String map of environment codes built
 * by RepositoryModule's links method.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import us.dorvobex.core.api.IFeatureConfigRepository;

public final class RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IFeatureConfigRepository> {
  private final RepositoryModule module;

  /**
   * The map binding carries no qualifier, so it is matched on the type Map<String, String> alone.
   */
  private final Provider<Map<String, String>> mapProvider;

  public RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<Map<String, String>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public IFeatureConfigRepository get() {
    // Fetches the map on each call and passes it to the module, which wraps it in
    // FeatureConfigDataSourceImpl and then FeatureConfigRepository.
    return provideFeatureConfigRepository$purpleVrsMobile_z5GeneralRelease(module, mapProvider.get());
  }

  public static RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<Map<String, String>> mapProvider) {
    return new RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, mapProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static IFeatureConfigRepository provideFeatureConfigRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, Map<String, String> map) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureConfigRepository$purpleVrsMobile_z5GeneralRelease(map));
  }
}
