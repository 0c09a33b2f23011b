/*
 * Dagger factory for LaunchViewModel, which takes nine dependencies: the application Context, the
 * SDK manager, app Resources and six use cases. Those use cases cover EULA acceptance,
 * battery-optimization status, the current user, user removal, re-login and contact sorting. The
 * component obtains the factory through create, with one Provider per dependency. Each get
 * resolves every provider and hands the results, in constructor order, to newInstance, which calls
 * the view model's constructor. The factory holds no state besides the providers.
 */
package us.dorvobex.purplevrs.ui.launch;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase;
import us.dorvobex.purplevrs.usecase.IsEULAAcceptedUseCase;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  /**
   * Each field keeps its Provider unresolved until get, so building the factory creates none of
   * the dependencies, and each later get uses whatever the provider returns at that moment.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  /**
   * Resources arrives through its own provider rather than being read from the Context, and the
   * view model receives it as a separate argument.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<IsEULAAcceptedUseCase> isEULAAcceptedUseCaseProvider;

  private final Provider<GetIgnoringBatteryOptimizationStatusUseCase> getIgnoringBatteryOptimizationStatusUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<RemoveUserUseCase> removeUserUseCaseProvider;

  private final Provider<ReLoginUseCase> reLoginUseCaseProvider;

  private final Provider<ChangeContactSortingTypeUseCase> changeContactSortingTypeUseCaseProvider;

  /**
   * Each parameter has a distinct type, so passing providers in the wrong order is caught at
   * compile time; keep the order in step with create and newInstance.
   */
  public LaunchViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<Resources> resourcesProvider,
      Provider<IsEULAAcceptedUseCase> isEULAAcceptedUseCaseProvider,
      Provider<GetIgnoringBatteryOptimizationStatusUseCase> getIgnoringBatteryOptimizationStatusUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<ChangeContactSortingTypeUseCase> changeContactSortingTypeUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.isEULAAcceptedUseCaseProvider = isEULAAcceptedUseCaseProvider;
    this.getIgnoringBatteryOptimizationStatusUseCaseProvider = getIgnoringBatteryOptimizationStatusUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.removeUserUseCaseProvider = removeUserUseCaseProvider;
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
    this.changeContactSortingTypeUseCaseProvider = changeContactSortingTypeUseCaseProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Resolves all nine providers on every call, left to right, so each get returns a new view
    // model, and a provider that throws stops construction before the constructor runs.
    return newInstance(appContextProvider.get(), sdkManagerProvider.get(), resourcesProvider.get(), isEULAAcceptedUseCaseProvider.get(), getIgnoringBatteryOptimizationStatusUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), removeUserUseCaseProvider.get(), reLoginUseCaseProvider.get(), changeContactSortingTypeUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that only wraps the providers.
   */
  public static LaunchViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<Resources> resourcesProvider,
      Provider<IsEULAAcceptedUseCase> isEULAAcceptedUseCaseProvider,
      Provider<GetIgnoringBatteryOptimizationStatusUseCase> getIgnoringBatteryOptimizationStatusUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<ReLoginUseCase> reLoginUseCaseProvider,
      Provider<ChangeContactSortingTypeUseCase> changeContactSortingTypeUseCaseProvider) {
    return new LaunchViewModel_Factory(appContextProvider, sdkManagerProvider, resourcesProvider, isEULAAcceptedUseCaseProvider, getIgnoringBatteryOptimizationStatusUseCaseProvider, getCurrentUserUseCaseProvider, removeUserUseCaseProvider, reLoginUseCaseProvider, changeContactSortingTypeUseCaseProvider);
  }

  /**
   * Can be used with already-resolved instances: it forwards them unchanged in constructor order,
   * with no null checks of its own.
   */
  public static LaunchViewModel newInstance(Context appContext, ISDKManager sdkManager,
      Resources resources, IsEULAAcceptedUseCase isEULAAcceptedUseCase,
      GetIgnoringBatteryOptimizationStatusUseCase getIgnoringBatteryOptimizationStatusUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase, RemoveUserUseCase removeUserUseCase,
      ReLoginUseCase reLoginUseCase,
      ChangeContactSortingTypeUseCase changeContactSortingTypeUseCase) {
    return new LaunchViewModel(appContext, sdkManager, resources, isEULAAcceptedUseCase, getIgnoringBatteryOptimizationStatusUseCase, getCurrentUserUseCase, removeUserUseCase, reLoginUseCase, changeContactSortingTypeUseCase);
  }
}
