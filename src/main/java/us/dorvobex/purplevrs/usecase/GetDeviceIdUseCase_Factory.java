/*
 * Supplies GetDeviceIdUseCase to the Dagger graph: get() takes a Context from its provider and
 * builds a new use case on each call, while newInstance builds one from a Context already in hand.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDeviceIdUseCase_Factory implements Factory<GetDeviceIdUseCase> {
  private final Provider<Context> contextProvider;

  public GetDeviceIdUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeviceIdUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetDeviceIdUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetDeviceIdUseCase_Factory(contextProvider);
  }

  public static GetDeviceIdUseCase newInstance(Context context) {
    return new GetDeviceIdUseCase(context);
  }

}
