/*
 * Sets SuccessRegistrationFragment's viewModelFactory from a provider. injectMembers takes one
 * factory for each call and hands it to the static injectViewModelFactory, which assigns the field
 * directly.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SuccessRegistrationFragment_MembersInjector implements MembersInjector<SuccessRegistrationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SuccessRegistrationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuccessRegistrationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuccessRegistrationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuccessRegistrationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SuccessRegistrationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This direct write needs the field to stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }

}
