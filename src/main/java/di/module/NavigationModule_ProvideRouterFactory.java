/*
 * Dagger factory for the ResultRouter binding, forwarding get() to provideRouter on the held
 * module.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;

public final class NavigationModule_ProvideRouterFactory implements Factory<ResultRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ResultRouter get() {
    return provideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  public static ResultRouter provideRouter(NavigationModule instance) {
    // The static form builds a router from a module instance directly; a null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
