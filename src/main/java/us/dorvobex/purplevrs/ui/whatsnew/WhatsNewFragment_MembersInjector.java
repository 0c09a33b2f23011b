/*
 * Sets WhatsNewFragment's viewModelFactory field from a Provider of ViewModelProvider.Factory, the
 * same type as the field. injectMembers takes a new value from the provider on each call and
 * passes it to the static setter.
 */
package us.dorvobex.purplevrs.ui.whatsnew;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WhatsNewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WhatsNewFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WhatsNewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhatsNewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so the fragment's field must be visible from this package; static so a
   * caller already holding a factory can skip the provider.
   */
  public static void injectViewModelFactory(WhatsNewFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
