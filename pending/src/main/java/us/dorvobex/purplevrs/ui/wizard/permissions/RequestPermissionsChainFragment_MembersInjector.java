package us.dorvobex.purplevrs.ui.wizard.permissions;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;
import us.dorvobex.core.common.SharedPreferencesUtils;

public final class RequestPermissionsChainFragment_MembersInjector implements MembersInjector<RequestPermissionsChainFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferencesUtils> prefsProvider;

  public RequestPermissionsChainFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider, Provider<SharedPreferencesUtils> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RequestPermissionsChainFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider, Provider<SharedPreferencesUtils> prefsProvider) {
    return new RequestPermissionsChainFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(RequestPermissionsChainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(RequestPermissionsChainFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(RequestPermissionsChainFragment instance, SharedPreferencesUtils prefs) {
    instance.prefs = prefs;
  }

}
