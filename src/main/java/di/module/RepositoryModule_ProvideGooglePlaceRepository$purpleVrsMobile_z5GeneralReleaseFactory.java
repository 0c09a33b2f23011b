/*
 * Supplies the Google place repository by resolving the AppDatabase and forwarding it to
 * RepositoryModule, which builds a GooglePlaceRepository around it.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IGooglePlaceRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IGooglePlaceRepository get() {
    // Resolves the database and calls the module on every request; this class keeps no built
    // repository between calls.
    return provideGooglePlaceRepository$purpleVrsMobile_z5GeneralRelease(module, appDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, appDatabaseProvider);
  }

  /**
   * Static entry point that get also uses. It throws a NullPointerException when the module yields
   * null.
   */
  public static IGooglePlaceRepository provideGooglePlaceRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlaceRepository$purpleVrsMobile_z5GeneralRelease(appDatabase));
  }
}
