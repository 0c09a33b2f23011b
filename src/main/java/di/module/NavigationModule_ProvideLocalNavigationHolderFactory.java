/*
 * Dagger factory for the LocalCiceroneHolder binding: get() delegates to the module's provides
 * method and rejects a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class NavigationModule_ProvideLocalNavigationHolderFactory implements Factory<LocalCiceroneHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideLocalNavigationHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    // Each call asks the module again, and this class caches nothing.
    return provideLocalNavigationHolder(module);
  }

  public static NavigationModule_ProvideLocalNavigationHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideLocalNavigationHolderFactory(module);
  }

  public static LocalCiceroneHolder provideLocalNavigationHolder(NavigationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNavigationHolder());
  }
}
