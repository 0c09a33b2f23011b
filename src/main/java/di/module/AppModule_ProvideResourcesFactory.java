/*
 * Dagger factory for Resources. get() resolves the Application and calls
 * AppModule.provideResources through the static helper, which throws a NullPointerException if the
 * module returned null rather than let a null reach an injection site.
 */
package di.module;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is looked up per call, not held by the factory.
    return provideResources(module, applicationProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideResourcesFactory(module, applicationProvider);
  }

  /**
   * Lets a caller that already has the Application obtain the resources directly.
   */
  public static Resources provideResources(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
