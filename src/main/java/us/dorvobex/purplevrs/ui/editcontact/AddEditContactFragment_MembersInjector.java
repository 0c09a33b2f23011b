/*
 * Sets the viewModelFactory field on an AddEditContactFragment. injectMembers takes one value from
 * the stored provider and hands it to injectViewModelFactory, which assigns the field directly.
 */
package us.dorvobex.purplevrs.ui.editcontact;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class AddEditContactFragment_MembersInjector implements MembersInjector<AddEditContactFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public AddEditContactFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddEditContactFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new AddEditContactFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddEditContactFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller can fill the field with a factory it already has. The field cannot be
   * private, or this assignment would not compile.
   */
  public static void injectViewModelFactory(AddEditContactFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
