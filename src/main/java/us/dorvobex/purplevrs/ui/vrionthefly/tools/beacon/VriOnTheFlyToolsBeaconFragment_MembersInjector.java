/*
 * Injects VriOnTheFlyToolsBeaconFragment: the instance method pulls a PhoenixViewModelFactory from
 * its provider and delegates to the static injectViewModelFactory, which assigns the fragment's
 * viewModelFactory field; create is the static constructor wrapper.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VriOnTheFlyToolsBeaconFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsBeaconFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsBeaconFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsBeaconFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsBeaconFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsBeaconFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsBeaconFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // The field is typed ViewModelProvider.Factory, so this assignment compiles only because
    // PhoenixViewModelFactory is a subtype of it.
    instance.viewModelFactory = viewModelFactory;
  }

}
