/*
 * Writes a PhoenixViewModelFactory into AdvancedSettingsFragment's viewModelFactory field.
 * injectMembers fetches the factory from the stored Provider on each call and hands it to
 * injectViewModelFactory. That method is static, so the same assignment can be made with a factory
 * obtained elsewhere. The field must be filled before the fragment asks for its view model.
 */
package us.dorvobex.purplevrs.ui.advancedsettings;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class AdvancedSettingsFragment_MembersInjector implements MembersInjector<AdvancedSettingsFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public AdvancedSettingsFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdvancedSettingsFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new AdvancedSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdvancedSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdvancedSettingsFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
