/*
 * Supplies AddAccountFragment with its ViewModelProvider.Factory. injectMembers asks the stored
 * Provider for a factory and writes it into the fragment's viewModelFactory field through
 * injectViewModelFactory. The fragment reads that field to build its view model, so injection must
 * run first.
 */
package us.dorvobex.purplevrs.ui.addaccount;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddAccountFragment_MembersInjector implements MembersInjector<AddAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddAccountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddAccountFragment instance) {
    // Each injection calls get() again. Whether two fragments end up sharing one factory therefore
    // depends on how the Provider is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddAccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
