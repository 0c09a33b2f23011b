/*
 * Sets the viewModelFactory field of a LoginFragment. A provider of ViewModelProvider.Factory is
 * stored at construction, and injectMembers takes a factory from it and hands it to the static
 * injectViewModelFactory, which assigns the field.
 */
package us.dorvobex.purplevrs.ui.login;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * The provider is stored and asked once per injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The fragment must not use viewModelFactory before this has run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so LoginFragment must keep it visible here.
    instance.viewModelFactory = viewModelFactory;
  }

}
