/*
 * Fills the viewModelFactory field of PopLightDeviceIncomingCallScreenFragment from a
 * PhoenixViewModelFactory provider, asking the provider for an instance on each injectMembers
 * call.
 */
package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class PopLightDeviceIncomingCallScreenFragment_MembersInjector implements MembersInjector<PopLightDeviceIncomingCallScreenFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PopLightDeviceIncomingCallScreenFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PopLightDeviceIncomingCallScreenFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PopLightDeviceIncomingCallScreenFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PopLightDeviceIncomingCallScreenFragment instance) {
    // get() runs on every injection, so whether two fragments share a factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PopLightDeviceIncomingCallScreenFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

}
