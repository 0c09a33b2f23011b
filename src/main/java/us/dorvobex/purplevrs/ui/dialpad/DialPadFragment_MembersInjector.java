/*
 * Sets DialPadFragment's viewModelFactory from a provider. injectMembers takes one factory for
 * each call and hands it to the static injectViewModelFactory, which writes the field directly.
 */
package us.dorvobex.purplevrs.ui.dialpad;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DialPadFragment_MembersInjector implements MembersInjector<DialPadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DialPadFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DialPadFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DialPadFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DialPadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DialPadFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field has to stay non-private for this direct write.
    instance.viewModelFactory = viewModelFactory;
  }

}
