/*
 * Fills AboutFragment's viewModelFactory field. injectMembers takes one instance from the provider
 * per call, and the static injectViewModelFactory writes it straight into the fragment.
 */
package us.dorvobex.purplevrs.ui.about;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public AboutFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new AboutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The provider is read again on every injection, once per fragment instance passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AboutFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
