/*
 * Fills RequestPermissionsFragment's viewModelFactory and prefs from Dagger providers.
 * injectMembers reads each provider once per call, the factory first, and writes through the
 * static injectViewModelFactory and injectPrefs, which also let a caller set a single field
 * directly. create is a static shortcut for the constructor.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import us.dorvobex.core.common.SharedPreferencesUtils;

public final class RequestPermissionsFragment_MembersInjector implements MembersInjector<RequestPermissionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferencesUtils> prefsProvider;

  public RequestPermissionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferencesUtils> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RequestPermissionsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferencesUtils> prefsProvider) {
    return new RequestPermissionsFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(RequestPermissionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // prefs has to be set before the fragment's view is created and before any permission result
    // arrives, since both read it. Reading the lateinit field while unset throws.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(RequestPermissionsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(RequestPermissionsFragment instance, SharedPreferencesUtils prefs) {
    instance.prefs = prefs;
  }

}
