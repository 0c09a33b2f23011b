/*
 * Supplies the viewModelFactory field of VriOnTheFlyToolsFragment: injectMembers takes a
 * PhoenixViewModelFactory from the stored provider and passes it to injectViewModelFactory, which
 * assigns it to the fragment.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VriOnTheFlyToolsFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsFragment instance) {
    // The provider is asked on every call, so each injected fragment gets whatever instance that
    // provider's scoping returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
