/*
 * Sets the view model factory field on a PopLightDeviceNormalScreenFragment from a Dagger
 * provider. injectMembers reads the provider once per call and passes the value to
 * injectViewModelFactory, which writes the field directly.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class PopLightDeviceNormalScreenFragment_MembersInjector implements MembersInjector<PopLightDeviceNormalScreenFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PopLightDeviceNormalScreenFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PopLightDeviceNormalScreenFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PopLightDeviceNormalScreenFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PopLightDeviceNormalScreenFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private in the fragment and is
   * unset until injection runs.
   */
  public static void injectViewModelFactory(PopLightDeviceNormalScreenFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
