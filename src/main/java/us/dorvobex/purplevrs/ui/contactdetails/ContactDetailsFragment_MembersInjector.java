/*
 * Supplies ContactDetailsFragment with its view-model factory. Dagger calls injectMembers, which
 * takes one PhoenixViewModelFactory from the provider held since construction and passes it to
 * injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.contactdetails;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class ContactDetailsFragment_MembersInjector implements MembersInjector<ContactDetailsFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public ContactDetailsFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactDetailsFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new ContactDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContactDetailsFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // The factory is written straight into the field, so viewModelFactory must stay non-private in
    // ContactDetailsFragment. The static form also accepts a factory obtained some other way.
    instance.viewModelFactory = viewModelFactory;
  }

}
