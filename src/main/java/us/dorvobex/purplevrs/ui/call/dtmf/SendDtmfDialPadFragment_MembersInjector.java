/*
 * Sets the single injected field of a SendDtmfDialPadFragment. injectMembers takes one value from
 * the stored view-model-factory provider and assigns it through the static helper, which writes
 * the field directly.
 */
package us.dorvobex.purplevrs.ui.call.dtmf;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendDtmfDialPadFragment_MembersInjector implements MembersInjector<SendDtmfDialPadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendDtmfDialPadFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendDtmfDialPadFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendDtmfDialPadFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendDtmfDialPadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write: the field must be visible from this package, and any value passed,
   * including null, is stored as given.
   */
  public static void injectViewModelFactory(SendDtmfDialPadFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
