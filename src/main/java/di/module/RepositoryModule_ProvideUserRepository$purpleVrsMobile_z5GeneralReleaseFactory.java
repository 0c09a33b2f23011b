/*
 * Supplies the user repository to the dependency graph by passing the AppDatabase from its
 * provider into RepositoryModule and rejecting a null result. Nothing is cached, so repeated get()
 * calls each ask the module anew.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideUserRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IUserRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RepositoryModule_ProvideUserRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IUserRepository get() {
    return provideUserRepository$purpleVrsMobile_z5GeneralRelease(module, appDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideUserRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RepositoryModule_ProvideUserRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, appDatabaseProvider);
  }

  /**
   * Static so a caller that already holds a module and a database can build the repository without
   * a factory; a null from the module throws NullPointerException here.
   */
  public static IUserRepository provideUserRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository$purpleVrsMobile_z5GeneralRelease(appDatabase));
  }
}
