/*
 * Sets KeyboardFragment's viewModelFactory from a provider. injectMembers takes one factory for
 * each call and hands it to the static injectViewModelFactory, which writes the field directly.
 */
package us.dorvobex.purplevrs.ui.dialpad;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeyboardFragment_MembersInjector implements MembersInjector<KeyboardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KeyboardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KeyboardFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KeyboardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeyboardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KeyboardFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This direct write needs the field to stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }

}
