/*
 * Creates GetCurrentLocation from a Context provider: get() asks the provider for a Context on
 * every call and builds a new instance, newInstance takes a Context directly, and create only
 * wraps the provider.
 */
package usecase;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCurrentLocation_Factory implements Factory<GetCurrentLocation> {
  private final Provider<Context> contextProvider;

  public GetCurrentLocation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCurrentLocation get() {
    return newInstance(contextProvider.get());
  }

  public static GetCurrentLocation_Factory create(Provider<Context> contextProvider) {
    return new GetCurrentLocation_Factory(contextProvider);
  }

  public static GetCurrentLocation newInstance(Context context) {
    return new GetCurrentLocation(context);
  }
}
