/*
 * Sets SettingsFragment's viewModelFactory field from a Dagger provider. Each injectMembers call
 * takes one value from the provider and passes it to injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.settings;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private and stays unset until injection runs.
   */
  public static void injectViewModelFactory(SettingsFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
