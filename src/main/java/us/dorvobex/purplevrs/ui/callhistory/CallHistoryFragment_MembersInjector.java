/*
 * Injects the one field of a CallHistoryFragment. injectMembers reads a PhoenixViewModelFactory
 * from the stored provider and assigns it to the fragment through the static helper, which other
 * code can also call with a factory it already holds.
 */
package us.dorvobex.purplevrs.ui.callhistory;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class CallHistoryFragment_MembersInjector implements MembersInjector<CallHistoryFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public CallHistoryFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallHistoryFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new CallHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write with no null check; whatever is passed, including null, is stored.
   */
  public static void injectViewModelFactory(CallHistoryFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
