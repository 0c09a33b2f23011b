/*
 * Gives CallFragment its ViewModelProvider.Factory. injectMembers asks the stored Provider for a
 * factory on each call and assigns it through the static injectViewModelFactory, which writes the
 * fragment's viewModelFactory field. The fragment needs that field set before it builds its view
 * model.
 */
package us.dorvobex.purplevrs.ui.call;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallFragment_MembersInjector implements MembersInjector<CallFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CallFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CallFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
