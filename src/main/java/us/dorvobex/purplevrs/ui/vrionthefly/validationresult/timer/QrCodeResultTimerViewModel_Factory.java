/*
 * Builds QrCodeResultTimerViewModel for dependency injection from a context provider and a setup
 * tools use case provider. get() pulls one value from each and passes them to newInstance, which
 * can be called directly with both values; create returns a new factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class QrCodeResultTimerViewModel_Factory implements Factory<QrCodeResultTimerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public QrCodeResultTimerViewModel_Factory(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public QrCodeResultTimerViewModel get() {
    // Providers are queried again per call, so whether view models share these values depends on
    // how the providers are scoped.
    return newInstance(contextProvider.get(), setupVriToolsUseCaseProvider.get());
  }

  public static QrCodeResultTimerViewModel_Factory create(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new QrCodeResultTimerViewModel_Factory(contextProvider, setupVriToolsUseCaseProvider);
  }

  public static QrCodeResultTimerViewModel newInstance(Context context, SetupVriToolsUseCase setupVriToolsUseCase) {
    return new QrCodeResultTimerViewModel(context, setupVriToolsUseCase);
  }

}
