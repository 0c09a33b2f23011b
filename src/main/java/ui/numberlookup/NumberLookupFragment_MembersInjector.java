/*
 * Injects a ViewModelProvider.Factory into NumberLookupFragment's viewModelFactory field once the
 * fragment exists. injectMembers fetches one factory from the provider and hands it to the static
 * setter.
 */
package ui.numberlookup;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NumberLookupFragment_MembersInjector implements MembersInjector<NumberLookupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NumberLookupFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NumberLookupFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NumberLookupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NumberLookupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NumberLookupFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so the fragment must not read viewModelFactory before
    // injection has run, or it sees whatever value the field held before.
    instance.viewModelFactory = viewModelFactory;
  }

}
