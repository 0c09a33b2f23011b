/*
 * Injects the view-model factory into ContactsFragment. injectMembers pulls a
 * PhoenixViewModelFactory from the stored provider and passes it to injectViewModelFactory, which
 * assigns the fragment's viewModelFactory field.
 */
package us.dorvobex.purplevrs.ui.contacts;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public ContactsFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactsFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new ContactsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory that has already been built can be written without a provider. The direct
   * assignment needs the field to be non-private.
   */
  public static void injectViewModelFactory(ContactsFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
