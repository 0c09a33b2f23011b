/*
 * Sets the view model factory and the analytics logger fields of a CommercialFragment. create
 * pairs the two providers once. injectMembers then takes a value from each provider on every call
 * and assigns it, and the static inject methods set a single field from a value the caller already
 * holds.
 */
package us.dorvobex.purplevrs.ui.commercial;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;

public final class CommercialFragment_MembersInjector implements MembersInjector<CommercialFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public CommercialFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<CommercialFragment> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new CommercialFragment_MembersInjector(factoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CommercialFragment instance) {
    // The fields are set in a fixed order, factory first. Whether each provider call returns a new
    // or a shared object depends on how that provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectFactory(CommercialFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsLogger(CommercialFragment instance, IAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

}
