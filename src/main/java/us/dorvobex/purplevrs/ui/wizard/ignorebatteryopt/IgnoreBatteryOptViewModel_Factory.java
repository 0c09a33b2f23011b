/*
 * Builds IgnoreBatteryOptViewModel for Dagger from a Context provider. get reads the provider on
 * every call and hands the value to newInstance, so each call builds a new view model. create only
 * wraps the provider.
 */
package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IgnoreBatteryOptViewModel_Factory implements Factory<IgnoreBatteryOptViewModel> {
  private final Provider<Context> contextProvider;

  public IgnoreBatteryOptViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IgnoreBatteryOptViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static IgnoreBatteryOptViewModel_Factory create(Provider<Context> contextProvider) {
    return new IgnoreBatteryOptViewModel_Factory(contextProvider);
  }

  public static IgnoreBatteryOptViewModel newInstance(Context context) {
    return new IgnoreBatteryOptViewModel(context);
  }
}
