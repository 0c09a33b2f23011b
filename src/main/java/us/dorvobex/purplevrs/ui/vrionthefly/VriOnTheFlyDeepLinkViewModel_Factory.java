/*
 * Creates VriOnTheFlyDeepLinkViewModel for Dagger from two providers kept since construction. Each
 * get() reads both and passes them to newInstance, which calls the constructor with the setup use
 * case first.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.ConvertLinkToTokenUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

/**
 * Nothing is cached; each get() yields a new view model.
 */
public final class VriOnTheFlyDeepLinkViewModel_Factory implements Factory<VriOnTheFlyDeepLinkViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider;

  /**
   * Stores the providers without calling them.
   */
  public VriOnTheFlyDeepLinkViewModel_Factory(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.convertLinkToTokenUseCaseProvider = convertLinkToTokenUseCaseProvider;
  }

  @Override
  public VriOnTheFlyDeepLinkViewModel get() {
    // Both providers are read on every call.
    return newInstance(setupVriToolsUseCaseProvider.get(), convertLinkToTokenUseCaseProvider.get());
  }

  public static VriOnTheFlyDeepLinkViewModel_Factory create(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider, Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider) {
    return new VriOnTheFlyDeepLinkViewModel_Factory(setupVriToolsUseCaseProvider, convertLinkToTokenUseCaseProvider);
  }

  /**
   * Usable directly when both use cases are already at hand.
   */
  public static VriOnTheFlyDeepLinkViewModel newInstance(SetupVriToolsUseCase setupVriToolsUseCase, ConvertLinkToTokenUseCase convertLinkToTokenUseCase) {
    return new VriOnTheFlyDeepLinkViewModel(setupVriToolsUseCase, convertLinkToTokenUseCase);
  }

}
