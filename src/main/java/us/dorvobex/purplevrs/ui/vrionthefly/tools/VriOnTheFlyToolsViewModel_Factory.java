/*
 * Produces VriOnTheFlyToolsViewModel objects: get() resolves a SetupVriToolsUseCase from the
 * stored provider and hands it to newInstance, which runs the constructor; create is a static
 * shortcut for building the factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsViewModel_Factory implements Factory<VriOnTheFlyToolsViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsViewModel_Factory(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsViewModel get() {
    // Nothing is cached here, so each call builds a new view model around whatever the provider
    // returns at that moment.
    return newInstance(setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsViewModel_Factory create(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsViewModel_Factory(setupVriToolsUseCaseProvider);
  }

  public static VriOnTheFlyToolsViewModel newInstance(SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsViewModel(setupVriToolsUseCase);
  }

}
