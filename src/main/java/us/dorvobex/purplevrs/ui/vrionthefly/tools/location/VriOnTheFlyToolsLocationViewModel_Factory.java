/*
 * Produces VriOnTheFlyToolsLocationViewModel objects from two stored providers, a Context and a
 * SetupVriToolsUseCase; get() resolves both and forwards them to newInstance, which calls the
 * constructor, while create builds the factory from the two providers.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.location;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsLocationViewModel_Factory implements Factory<VriOnTheFlyToolsLocationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsLocationViewModel_Factory(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsLocationViewModel get() {
    // Context is resolved first and the use case second, matching the constructor; each call
    // returns a new view model.
    return newInstance(contextProvider.get(), setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsLocationViewModel_Factory create(Provider<Context> contextProvider, Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsLocationViewModel_Factory(contextProvider, setupVriToolsUseCaseProvider);
  }

  /**
   * Lets callers with both values already in hand build the view model without providers.
   */
  public static VriOnTheFlyToolsLocationViewModel newInstance(Context context, SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsLocationViewModel(context, setupVriToolsUseCase);
  }

}
