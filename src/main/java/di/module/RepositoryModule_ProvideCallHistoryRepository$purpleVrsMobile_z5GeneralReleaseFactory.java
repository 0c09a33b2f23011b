/*
 * Provides the call history repository by resolving the AppDatabase and passing it to
 * RepositoryModule's provider method, which wraps it in a CallHistoryRepository. create builds the
 * factory, and get and the static method share one path.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<ICallHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ICallHistoryRepository get() {
    // The database is looked up only here, at request time, so constructing this factory never
    // resolves it. Each call repeats the lookup.
    return provideCallHistoryRepository$purpleVrsMobile_z5GeneralRelease(module, appDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, appDatabaseProvider);
  }

  /**
   * Static, so the repository can be built without a factory instance. A null from the module
   * fails fast with a NullPointerException instead of being injected.
   */
  public static ICallHistoryRepository provideCallHistoryRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallHistoryRepository$purpleVrsMobile_z5GeneralRelease(appDatabase));
  }
}
