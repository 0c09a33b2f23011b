/*
 * Fills MainScreenActivity's viewModelFactory field. injectMembers takes one instance from the
 * provider on each call and assigns it through the static injectViewModelFactory, which writes the
 * field directly.
 */
package us.dorvobex.purplevrs.ui;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class MainScreenActivity_MembersInjector implements MembersInjector<MainScreenActivity> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public MainScreenActivity_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainScreenActivity> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new MainScreenActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainScreenActivity instance) {
    // get runs on every call, so each activity instance gets what the provider yields at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainScreenActivity instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
