/*
 * Builds VriOnTheFlyToolsPinCodeViewModel objects: get() pulls a SetupVriToolsUseCase from its
 * provider and hands it to newInstance, which calls the constructor; create turns a provider into
 * a new factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsPinCodeViewModel_Factory implements Factory<VriOnTheFlyToolsPinCodeViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsPinCodeViewModel_Factory(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsPinCodeViewModel get() {
    // Every call asks the provider again and returns a new view model; no instance is kept.
    return newInstance(setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsPinCodeViewModel_Factory create(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsPinCodeViewModel_Factory(setupVriToolsUseCaseProvider);
  }

  public static VriOnTheFlyToolsPinCodeViewModel newInstance(SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsPinCodeViewModel(setupVriToolsUseCase);
  }

}
