/*
 * Sets the viewModelFactory field on a VriOnTheFlyToolsBeaconEmulationFragment: create wraps a
 * provider in a new injector, and injectMembers resolves one PhoenixViewModelFactory and forwards
 * it to the static injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsBeaconEmulationFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsBeaconEmulationFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsBeaconEmulationFragment instance) {
    // Each injection asks the provider anew, so whether fragments share a factory depends entirely
    // on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsBeaconEmulationFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
