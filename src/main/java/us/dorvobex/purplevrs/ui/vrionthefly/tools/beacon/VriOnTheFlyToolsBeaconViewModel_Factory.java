/*
 * Builds VriOnTheFlyToolsBeaconViewModel instances from three stored providers, for a Context, a
 * SetupVriToolsUseCase and a CheckBluetoothStateUseCase; get() resolves them all and calls
 * newInstance, and create wraps the three providers in a new factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsBeaconViewModel_Factory implements Factory<VriOnTheFlyToolsBeaconViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;

  /**
   * Only the providers are kept, so no dependency is resolved until get() runs.
   */
  public VriOnTheFlyToolsBeaconViewModel_Factory(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.checkBluetoothStateUseCaseProvider = checkBluetoothStateUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsBeaconViewModel get() {
    // Values are fetched in the constructor's parameter order; nothing is cached, so each call
    // yields a separate view model.
    return newInstance(contextProvider.get(), setupVriToolsUseCaseProvider.get(), checkBluetoothStateUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsBeaconViewModel_Factory create(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider) {
    return new VriOnTheFlyToolsBeaconViewModel_Factory(contextProvider, setupVriToolsUseCaseProvider, checkBluetoothStateUseCaseProvider);
  }

  /**
   * Both get() and direct callers go through this method, which keeps construction in one place.
   */
  public static VriOnTheFlyToolsBeaconViewModel newInstance(Context context, SetupVriToolsUseCase setupVriToolsUseCase, CheckBluetoothStateUseCase checkBluetoothStateUseCase) {
    return new VriOnTheFlyToolsBeaconViewModel(context, setupVriToolsUseCase, checkBluetoothStateUseCase);
  }

}
