/*
 * Fills VriOnTheFlyDeepLinkFragment's viewModelFactory field. injectMembers reads the provider on
 * every call and hands the value to injectViewModelFactory, which assigns it.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VriOnTheFlyDeepLinkFragment_MembersInjector implements MembersInjector<VriOnTheFlyDeepLinkFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyDeepLinkFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyDeepLinkFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyDeepLinkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyDeepLinkFragment instance) {
    // Must run before the fragment's onCreate, which reads the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyDeepLinkFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // Direct assignment to the lateinit field; reading the field before this throws.
    instance.viewModelFactory = viewModelFactory;
  }

}
