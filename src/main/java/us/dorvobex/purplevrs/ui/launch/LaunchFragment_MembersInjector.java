/*
 * Fills the viewModelFactory field of a LaunchFragment with a ViewModelProvider.Factory. The
 * constructor or create stores a provider, and each injectMembers call takes one factory from it
 * and assigns it through injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.launch;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  /**
   * The field type is the general ViewModelProvider.Factory, so any binding of that interface can
   * be supplied.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LaunchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LaunchFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LaunchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    // The factory is fetched at injection time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LaunchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so LaunchFragment's field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

}
