/*
 * Builds CheckBluetoothStateUseCase for Dagger from a Context provider. get reads the provider on
 * every call and builds a new use case through newInstance. create only wraps the provider.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckBluetoothStateUseCase_Factory implements Factory<CheckBluetoothStateUseCase> {
  private final Provider<Context> contextProvider;

  public CheckBluetoothStateUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckBluetoothStateUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static CheckBluetoothStateUseCase_Factory create(Provider<Context> contextProvider) {
    return new CheckBluetoothStateUseCase_Factory(contextProvider);
  }

  public static CheckBluetoothStateUseCase newInstance(Context context) {
    return new CheckBluetoothStateUseCase(context);
  }

}
