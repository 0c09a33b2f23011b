/*
 * Fills the viewModelFactory field of PopLightDeviceListFragment from a PhoenixViewModelFactory
 * provider, asking the provider for an instance on each injectMembers call.
 */
package us.dorvobex.purplevrs.ui.poplightdevicelistscreen;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class PopLightDeviceListFragment_MembersInjector implements MembersInjector<PopLightDeviceListFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PopLightDeviceListFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PopLightDeviceListFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PopLightDeviceListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PopLightDeviceListFragment instance) {
    // get() runs on every injection, so whether fragments share a factory depends on the
    // provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PopLightDeviceListFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

}
