/*
 * Creates VriOnTheFlyToolsTimerViewModel instances: get() resolves a SetupVriToolsUseCase from the
 * stored provider and passes it to newInstance, which invokes the constructor; create is the
 * static factory builder.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.timer;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsTimerViewModel_Factory implements Factory<VriOnTheFlyToolsTimerViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsTimerViewModel_Factory(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsTimerViewModel get() {
    // The provider is called anew for every view model, so no instance is shared through this
    // factory.
    return newInstance(setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsTimerViewModel_Factory create(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsTimerViewModel_Factory(setupVriToolsUseCaseProvider);
  }

  /**
   * Callable directly when a use case is already at hand.
   */
  public static VriOnTheFlyToolsTimerViewModel newInstance(SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsTimerViewModel(setupVriToolsUseCase);
  }

}
