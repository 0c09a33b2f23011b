/*
 * Supplies CreateAccountFragment with a ViewModelProvider.Factory. Each injectMembers call gets
 * one from the stored provider and assigns it through injectViewModelFactory to the fragment's
 * viewModelFactory field.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the provider in a new injector; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CreateAccountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so the field must not be private.
   */
  public static void injectViewModelFactory(CreateAccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
