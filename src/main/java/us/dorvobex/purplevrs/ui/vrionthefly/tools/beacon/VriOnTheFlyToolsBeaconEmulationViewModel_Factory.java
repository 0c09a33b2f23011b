/*
 * Creates VriOnTheFlyToolsBeaconEmulationViewModel instances from two stored providers, one for a
 * Context and one for a CheckBluetoothStateUseCase; get() resolves both and passes them to
 * newInstance, which calls the constructor, and create builds the factory itself from the
 * providers.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;

public final class VriOnTheFlyToolsBeaconEmulationViewModel_Factory implements Factory<VriOnTheFlyToolsBeaconEmulationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;

  public VriOnTheFlyToolsBeaconEmulationViewModel_Factory(Provider<Context> contextProvider, Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.checkBluetoothStateUseCaseProvider = checkBluetoothStateUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsBeaconEmulationViewModel get() {
    // Arguments go in the constructor's order, context first and then the use case; each call
    // returns a new view model.
    return newInstance(contextProvider.get(), checkBluetoothStateUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsBeaconEmulationViewModel_Factory create(Provider<Context> contextProvider, Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider) {
    return new VriOnTheFlyToolsBeaconEmulationViewModel_Factory(contextProvider, checkBluetoothStateUseCaseProvider);
  }

  /**
   * Callers that already hold both dependencies can construct the view model here without any
   * provider.
   */
  public static VriOnTheFlyToolsBeaconEmulationViewModel newInstance(Context context, CheckBluetoothStateUseCase checkBluetoothStateUseCase) {
    return new VriOnTheFlyToolsBeaconEmulationViewModel(context, checkBluetoothStateUseCase);
  }

}
