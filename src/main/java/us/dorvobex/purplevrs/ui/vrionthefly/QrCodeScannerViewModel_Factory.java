/*
 * Creates QrCodeScannerViewModel for Dagger from two providers. Each get() reads both and passes
 * them to newInstance, which calls the constructor with the setup use case first and the link
 * converter second.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.ConvertLinkToTokenUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

/**
 * Builds a new view model on every get().
 */
public final class QrCodeScannerViewModel_Factory implements Factory<QrCodeScannerViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider;

  /**
   * Stores the providers without calling them.
   */
  public QrCodeScannerViewModel_Factory(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.convertLinkToTokenUseCaseProvider = convertLinkToTokenUseCaseProvider;
  }

  @Override
  public QrCodeScannerViewModel get() {
    // Both providers are read again on every call.
    return newInstance(setupVriToolsUseCaseProvider.get(), convertLinkToTokenUseCaseProvider.get());
  }

  public static QrCodeScannerViewModel_Factory create(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider) {
    return new QrCodeScannerViewModel_Factory(setupVriToolsUseCaseProvider, convertLinkToTokenUseCaseProvider);
  }

  /**
   * Usable without providers when both use cases are already at hand.
   */
  public static QrCodeScannerViewModel newInstance(SetupVriToolsUseCase setupVriToolsUseCase, ConvertLinkToTokenUseCase convertLinkToTokenUseCase) {
    return new QrCodeScannerViewModel(setupVriToolsUseCase, convertLinkToTokenUseCase);
  }

}
