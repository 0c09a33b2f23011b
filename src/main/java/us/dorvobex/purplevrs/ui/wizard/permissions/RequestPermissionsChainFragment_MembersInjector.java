/*
 * Fills both @Inject fields of RequestPermissionsChainFragment from Dagger providers.
 * injectMembers reads the factory provider and then the preferences provider, once each per call.
 * It writes them through the static injectViewModelFactory and injectPrefs, which callers can also
 * use to set a single field directly. create is a static shortcut for the constructor.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import us.dorvobex.core.common.SharedPreferencesUtils;

public final class RequestPermissionsChainFragment_MembersInjector implements MembersInjector<RequestPermissionsChainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferencesUtils> prefsProvider;

  public RequestPermissionsChainFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferencesUtils> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RequestPermissionsChainFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferencesUtils> prefsProvider) {
    return new RequestPermissionsChainFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(RequestPermissionsChainFragment instance) {
    // Both fields are lateinit. injectMembers has to complete before onCreate uses
    // viewModelFactory, or that access throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(RequestPermissionsChainFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(RequestPermissionsChainFragment instance, SharedPreferencesUtils prefs) {
    instance.prefs = prefs;
  }

}
