/*
 * Fills AccountDetailsFragment's viewModelFactory field, typed as the general
 * ViewModelProvider.Factory. injectMembers takes one instance from the provider per call and
 * passes it to the static setter.
 */
package us.dorvobex.purplevrs.ui.accountdetails;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountDetailsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    // The provider is read on each call, so every fragment instance gets what the provider yields
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
