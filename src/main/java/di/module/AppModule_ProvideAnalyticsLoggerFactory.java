/*
 * Dagger factory for AppModule.provideAnalyticsLogger. get() takes the Application from its
 * provider and calls the module method through the static helper, which throws a
 * NullPointerException if the method returns null. create() and the static helper let the
 * component build this factory or call the method directly.
 */
package di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;

public final class AppModule_ProvideAnalyticsLoggerFactory implements Factory<IAnalyticsLogger> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAnalyticsLoggerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IAnalyticsLogger get() {
    // The Application is resolved on each get(), and this class caches nothing.
    return provideAnalyticsLogger(module, applicationProvider.get());
  }

  public static AppModule_ProvideAnalyticsLoggerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAnalyticsLoggerFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory object when the caller already has the Application.
   */
  public static IAnalyticsLogger provideAnalyticsLogger(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsLogger(application));
  }
}
