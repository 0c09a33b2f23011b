/*
 * Dagger factory for the issue report manager. get() resolves the context, environment repository,
 * report manifest repository and general config from four providers, in that order, and passes
 * them to AppModule.provideIssueReportManager. Holding providers rather than values defers each
 * dependency until get() runs, so constructing the factory triggers none of them. The static
 * create() and provideIssueReportManager helpers let callers build the factory or call the module
 * method with values already in hand; the latter turns a null result into a NullPointerException.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IReportManifestRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class AppModule_ProvideIssueReportManagerFactory implements Factory<IIssueReportManager> {
  /**
   * The module instance whose provideIssueReportManager is called; a different AppModule object
   * could supply a different manager.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<IReportManifestRepository> reportManifestRepositoryProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  /**
   * Stores the providers only; no dependency is resolved yet.
   */
  public AppModule_ProvideIssueReportManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<IReportManifestRepository> reportManifestRepositoryProvider, Provider<GeneralConfig> generalConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.reportManifestRepositoryProvider = reportManifestRepositoryProvider;
    this.generalConfigProvider = generalConfigProvider;
  }

  @Override
  public IIssueReportManager get() {
    // Every call resolves all four dependencies again and builds a new manager, because this class
    // caches nothing.
    return provideIssueReportManager(module, contextProvider.get(), environmentRepositoryProvider.get(), reportManifestRepositoryProvider.get(), generalConfigProvider.get());
  }

  public static AppModule_ProvideIssueReportManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<IReportManifestRepository> reportManifestRepositoryProvider, Provider<GeneralConfig> generalConfigProvider) {
    return new AppModule_ProvideIssueReportManagerFactory(module, contextProvider, environmentRepositoryProvider, reportManifestRepositoryProvider, generalConfigProvider);
  }

  /**
   * The argument order matches the Kotlin method: context, environment repository, report manifest
   * repository, then general config.
   */
  public static IIssueReportManager provideIssueReportManager(AppModule instance, Context context, IEnvironmentRepository environmentRepository, IReportManifestRepository reportManifestRepository, GeneralConfig generalConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideIssueReportManager(context, environmentRepository, reportManifestRepository, generalConfig));
  }
}
