/*
 * Builds QrCodeResultBeaconViewModel instances from three stored providers, for a Context, a
 * CheckBluetoothStateUseCase and a SetupVriToolsUseCase; get() resolves them and calls
 * newInstance, and create wraps the providers in a new factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class QrCodeResultBeaconViewModel_Factory implements Factory<QrCodeResultBeaconViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  /**
   * Holding providers rather than values defers every lookup until get() runs.
   */
  public QrCodeResultBeaconViewModel_Factory(Provider<Context> contextProvider, Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.checkBluetoothStateUseCaseProvider = checkBluetoothStateUseCaseProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public QrCodeResultBeaconViewModel get() {
    // Lookups follow the constructor's parameter order, context first, then the Bluetooth check
    // and then the setup use case; each call makes a new view model.
    return newInstance(contextProvider.get(), checkBluetoothStateUseCaseProvider.get(), setupVriToolsUseCaseProvider.get());
  }

  public static QrCodeResultBeaconViewModel_Factory create(Provider<Context> contextProvider, Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new QrCodeResultBeaconViewModel_Factory(contextProvider, checkBluetoothStateUseCaseProvider, setupVriToolsUseCaseProvider);
  }

  /**
   * Both get() and callers with ready dependencies construct through here, so the constructor call
   * appears in one place.
   */
  public static QrCodeResultBeaconViewModel newInstance(Context context, CheckBluetoothStateUseCase checkBluetoothStateUseCase, SetupVriToolsUseCase setupVriToolsUseCase) {
    return new QrCodeResultBeaconViewModel(context, checkBluetoothStateUseCase, setupVriToolsUseCase);
  }

}
