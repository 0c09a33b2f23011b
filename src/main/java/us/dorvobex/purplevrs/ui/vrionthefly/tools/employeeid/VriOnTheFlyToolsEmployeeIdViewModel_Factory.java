/*
 * Makes VriOnTheFlyToolsEmployeeIdViewModel objects: get() resolves a SetupVriToolsUseCase from
 * its provider and passes it to newInstance, which runs the constructor; create builds the factory
 * from a provider.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsEmployeeIdViewModel_Factory implements Factory<VriOnTheFlyToolsEmployeeIdViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsEmployeeIdViewModel_Factory(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsEmployeeIdViewModel get() {
    // No caching happens here, so every call produces a distinct view model.
    return newInstance(setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsEmployeeIdViewModel_Factory create(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsEmployeeIdViewModel_Factory(setupVriToolsUseCaseProvider);
  }

  /**
   * Usable directly when a use case is already at hand, with no provider involved.
   */
  public static VriOnTheFlyToolsEmployeeIdViewModel newInstance(SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsEmployeeIdViewModel(setupVriToolsUseCase);
  }

}
