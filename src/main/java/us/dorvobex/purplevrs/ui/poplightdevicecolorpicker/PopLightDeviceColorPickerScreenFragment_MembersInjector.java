/*
 * Fills the viewModelFactory field of PopLightDeviceColorPickerScreenFragment from a
 * PhoenixViewModelFactory provider, asking the provider for an instance on each injectMembers
 * call.
 */
package us.dorvobex.purplevrs.ui.poplightdevicecolorpicker;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class PopLightDeviceColorPickerScreenFragment_MembersInjector implements MembersInjector<PopLightDeviceColorPickerScreenFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PopLightDeviceColorPickerScreenFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PopLightDeviceColorPickerScreenFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PopLightDeviceColorPickerScreenFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PopLightDeviceColorPickerScreenFragment instance) {
    // Calls get() on every injection, so whether fragments share a factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible from this package.
   */
  public static void injectViewModelFactory(PopLightDeviceColorPickerScreenFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
