/*
 * Provides the environment repository, which NetworkModule's network manager factory consumes. It
 * resolves the Android Context and the IEnvironmentDataSource from their providers and forwards
 * both to RepositoryModule, which builds an EnvironmentRepository from them.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.datasource.IEnvironmentDataSource;

public final class RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseFactory implements Factory<IEnvironmentRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IEnvironmentDataSource> environmentDataSourceProvider;

  /**
   * Both providers are held rather than their values, so the data source binding is resolved only
   * when an environment repository is requested.
   */
  public RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<IEnvironmentDataSource> environmentDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentDataSourceProvider = environmentDataSourceProvider;
  }

  @Override
  public IEnvironmentRepository get() {
    // Repeats both lookups on every call; no result is cached in this class.
    return provideEnvironmentRepository$purpleVrsMobile_z5GeneralRelease(module, contextProvider.get(), environmentDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<IEnvironmentDataSource> environmentDataSourceProvider) {
    return new RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseFactory(module, contextProvider, environmentDataSourceProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than reaching the network
   * manager.
   */
  public static IEnvironmentRepository provideEnvironmentRepository$purpleVrsMobile_z5GeneralRelease(RepositoryModule instance, Context context, IEnvironmentDataSource environmentDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentRepository$purpleVrsMobile_z5GeneralRelease(context, environmentDataSource));
  }
}
