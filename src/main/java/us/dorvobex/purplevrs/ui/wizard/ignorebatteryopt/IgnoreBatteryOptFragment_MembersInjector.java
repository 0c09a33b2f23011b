/*
 * Writes the Dagger-provided ViewModelProvider.Factory into
 * IgnoreBatteryOptFragment.viewModelFactory. injectMembers reads the provider once per call and
 * delegates to the static injectViewModelFactory, which callers can also use to set the field
 * directly.
 */
package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IgnoreBatteryOptFragment_MembersInjector implements MembersInjector<IgnoreBatteryOptFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IgnoreBatteryOptFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IgnoreBatteryOptFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IgnoreBatteryOptFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IgnoreBatteryOptFragment instance) {
    // This has to happen before the fragment's onCreate, which reads viewModelFactory and would
    // throw on the unset lateinit field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IgnoreBatteryOptFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
