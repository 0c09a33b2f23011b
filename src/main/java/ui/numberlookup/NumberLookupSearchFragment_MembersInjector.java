/*
 * Sets the view-model factory field of a NumberLookupSearchFragment for Dagger: injectMembers asks
 * the held provider for a factory and passes it to the static setter, which writes it onto the
 * fragment.
 */
package ui.numberlookup;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NumberLookupSearchFragment_MembersInjector implements MembersInjector<NumberLookupSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NumberLookupSearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NumberLookupSearchFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NumberLookupSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NumberLookupSearchFragment instance) {
    // Calls get() once per injection, so each fragment takes whatever instance the provider yields
    // at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NumberLookupSearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
