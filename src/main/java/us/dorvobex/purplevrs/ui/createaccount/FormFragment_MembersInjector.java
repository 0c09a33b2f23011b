/*
 * Sets FormFragment's viewModelFactory from a provider. injectMembers takes one factory for each
 * call and hands it to the static injectViewModelFactory, which writes the field directly.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FormFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FormFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FormFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FormFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must stay non-private for this to work.
    instance.viewModelFactory = viewModelFactory;
  }

}
