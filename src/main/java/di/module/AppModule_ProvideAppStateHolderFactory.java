/*
 * Dagger factory for AppModule.provideAppStateHolder. Each get() calls the module method, and a
 * null result would be rejected with a NullPointerException.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import us.dorvobex.purplevrs.common.AppStateHolder;

public final class AppModule_ProvideAppStateHolderFactory implements Factory<AppStateHolder> {
  private final AppModule module;

  public AppModule_ProvideAppStateHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppStateHolder get() {
    // This builds a new holder per call; the sharing comes from the @Singleton scope on the module
    // method.
    return provideAppStateHolder(module);
  }

  public static AppModule_ProvideAppStateHolderFactory create(AppModule module) {
    return new AppModule_ProvideAppStateHolderFactory(module);
  }

  public static AppStateHolder provideAppStateHolder(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateHolder());
  }
}
