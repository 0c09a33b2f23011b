/*
 * Sets KeyboardCallOptionsFragment's viewModelFactory from a provider. injectMembers takes one
 * factory for each call and hands it to the static injectViewModelFactory, which writes the field
 * directly.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeyboardCallOptionsFragment_MembersInjector implements MembersInjector<KeyboardCallOptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KeyboardCallOptionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KeyboardCallOptionsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KeyboardCallOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeyboardCallOptionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KeyboardCallOptionsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field has to stay non-private for this direct write.
    instance.viewModelFactory = viewModelFactory;
  }

}
