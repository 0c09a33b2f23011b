/*
 * Fills a CallStatisticsFragment's viewModelFactory field, the one member injected here.
 * injectMembers takes a value from the provider on every call and passes it to the static
 * injectViewModelFactory, which can also set the field directly.
 */
package us.dorvobex.purplevrs.ui.callstatistics;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallStatisticsFragment_MembersInjector implements MembersInjector<CallStatisticsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CallStatisticsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallStatisticsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallStatisticsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallStatisticsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CallStatisticsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

}
