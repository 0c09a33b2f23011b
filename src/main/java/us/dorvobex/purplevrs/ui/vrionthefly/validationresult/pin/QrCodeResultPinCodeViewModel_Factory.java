/*
 * Builds QrCodeResultPinCodeViewModel for dependency injection from a context provider and a setup
 * tools use case provider. get() draws one value from each and passes them to newInstance, usable
 * directly when both values are at hand; create makes the factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class QrCodeResultPinCodeViewModel_Factory implements Factory<QrCodeResultPinCodeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public QrCodeResultPinCodeViewModel_Factory(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public QrCodeResultPinCodeViewModel get() {
    // Both providers are asked again on each call, so sharing between view models depends on their
    // scoping.
    return newInstance(contextProvider.get(), setupVriToolsUseCaseProvider.get());
  }

  public static QrCodeResultPinCodeViewModel_Factory create(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new QrCodeResultPinCodeViewModel_Factory(contextProvider, setupVriToolsUseCaseProvider);
  }

  public static QrCodeResultPinCodeViewModel newInstance(Context context, SetupVriToolsUseCase setupVriToolsUseCase) {
    return new QrCodeResultPinCodeViewModel(context, setupVriToolsUseCase);
  }

}
