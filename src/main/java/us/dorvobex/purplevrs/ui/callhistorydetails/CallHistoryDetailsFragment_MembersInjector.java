/*
 * Fills a CallHistoryDetailsFragment's viewModelFactory field, the one member injected here.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectViewModelFactory, which can also set the field directly.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;

public final class CallHistoryDetailsFragment_MembersInjector implements MembersInjector<CallHistoryDetailsFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public CallHistoryDetailsFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallHistoryDetailsFragment> create(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new CallHistoryDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallHistoryDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CallHistoryDetailsFragment instance, PhoenixViewModelFactory viewModelFactory) {
    // A plain field write, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

}
