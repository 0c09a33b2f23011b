/*
 * Sets viewModelFactory on VriOnTheFlyToolsPincodeFragment: injectMembers takes one
 * PhoenixViewModelFactory from the stored provider and forwards it to injectViewModelFactory,
 * which assigns it; create wraps a provider in a new injector.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VriOnTheFlyToolsPincodeFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsPincodeFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsPincodeFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsPincodeFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsPincodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsPincodeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsPincodeFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // Assignable because PhoenixViewModelFactory is a subtype of the field's
    // ViewModelProvider.Factory type; the fragment only sees that interface.
    instance.viewModelFactory = viewModelFactory;
  }

}
