/*
 * Provides the ITRS call group repository, the only repository in RepositoryModule that takes the
 * network manager. get resolves the AppDatabase, the SharedPreferencesUtils helper and the
 * INetworkManager from their providers. It passes them, in that order, to RepositoryModule's
 * provider method. Resolving the network manager in turn needs the OkHttpClient, converter factory
 * and environment repository that NetworkModule's manager factory takes.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IITRSCallGroupRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.database.AppDatabase;
import us.dorvobex.core.network.INetworkManager;

public final class RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IITRSCallGroupRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * The providers are stored unresolved, so constructing this factory resolves neither the
   * database, the preferences helper nor the network stack.
   */
  public RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public IITRSCallGroupRepository get() {
    // All three lookups repeat on each call; whether they return shared instances depends on their
    // own bindings, not on this class.
    return provideITRSCallGroupRepository$purpleVrsMobile_z5GeneralRelease(module, appDatabaseProvider.get(), sharedPreferencesUtilsProvider.get(), networkManagerProvider.get());
  }

  public static RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<INetworkManager> networkManagerProvider) {
    return new RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, appDatabaseProvider, sharedPreferencesUtilsProvider, networkManagerProvider);
  }

  /**
   * A null repository from the module is turned into a NullPointerException.
   */
  public static IITRSCallGroupRepository provideITRSCallGroupRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, AppDatabase appDatabase, SharedPreferencesUtils sharedPreferencesUtils, INetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideITRSCallGroupRepository$purpleVrsMobile_z5GeneralRelease(appDatabase, sharedPreferencesUtils, networkManager));
  }
}
