/*
 * Builds QrCodeResultEmployeeIdViewModel for dependency injection from three providers, one per
 * constructor argument. get() pulls a fresh value from each provider and passes them to
 * newInstance, which can also be called directly by anyone who already holds the three values.
 * create is the static way to obtain the factory itself.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class QrCodeResultEmployeeIdViewModel_Factory implements Factory<QrCodeResultEmployeeIdViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider;

  public QrCodeResultEmployeeIdViewModel_Factory(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.checkEmployeeIdStateUseCaseProvider = checkEmployeeIdStateUseCaseProvider;
  }

  @Override
  public QrCodeResultEmployeeIdViewModel get() {
    // Each call asks all three providers again, so whether two view models share a context or use
    // case depends on how those providers are scoped.
    return newInstance(contextProvider.get(), setupVriToolsUseCaseProvider.get(), checkEmployeeIdStateUseCaseProvider.get());
  }

  public static QrCodeResultEmployeeIdViewModel_Factory create(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider) {
    return new QrCodeResultEmployeeIdViewModel_Factory(contextProvider, setupVriToolsUseCaseProvider, checkEmployeeIdStateUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: context, then the setup tools use case, then the
   * employee id state use case.
   */
  public static QrCodeResultEmployeeIdViewModel newInstance(Context context, SetupVriToolsUseCase setupVriToolsUseCase, CheckEmployeeIdStateUseCase checkEmployeeIdStateUseCase) {
    return new QrCodeResultEmployeeIdViewModel(context, setupVriToolsUseCase, checkEmployeeIdStateUseCase);
  }

}
