/*
 * Creates DialPadViewModel instances for Dagger from fifteen providers, one for each constructor
 * parameter. The constructor and create only keep the providers. Each get call then resolves every
 * provider once, in declaration order, and passes the results to newInstance. newInstance calls
 * the view model's constructor with the same fifteen arguments in the same order. Nothing is
 * cached here, so every get builds a new view model; whether its dependencies are shared with
 * other objects depends only on how each provider is scoped.
 */
package us.dorvobex.purplevrs.ui.dialpad;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class DialPadViewModel_Factory implements Factory<DialPadViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs. The field
   * order follows the constructor parameter order that get and newInstance use.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  private final Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider;

  private final Provider<ChangePopLightsFeatureStateUseCase> changePopLightsFeatureStateUseCaseProvider;

  private final Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider;

  private final Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider;

  private final Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider;

  /**
   * These three are injected by interface type, so which implementation get receives depends on
   * where those interfaces are bound.
   */
  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be supplied
   * shows up only when get runs.
   */
  public DialPadViewModel_Factory(Provider<Context> contextProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetUsersListUseCase> getUsersListUseCaseProvider, Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider, Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider, Provider<ChangePopLightsFeatureStateUseCase> changePopLightsFeatureStateUseCaseProvider, Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider, Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider, Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider, Provider<ISDKManager> sdkManagerProvider, Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IUserRepository> userRepositoryProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<FeatureConfigUseCase> featureConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.getItrsCallGroupNumbersUseCaseProvider = getItrsCallGroupNumbersUseCaseProvider;
    this.changePopLightsFeatureStateUseCaseProvider = changePopLightsFeatureStateUseCaseProvider;
    this.registerLocalVideoViewUseCaseProvider = registerLocalVideoViewUseCaseProvider;
    this.requestLocalVideoEncoderOrientationModeUseCaseProvider = requestLocalVideoEncoderOrientationModeUseCaseProvider;
    this.unregisterLocalVideoViewUseCaseProvider = unregisterLocalVideoViewUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
  }

  /**
   * Calls each provider's get once, from left to right. If any of them throws, no view model is
   * built and the providers after it are not called.
   */
  @Override
  public DialPadViewModel get() {
    return newInstance(contextProvider.get(), getCurrentUserUseCaseProvider.get(), getUsersListUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), getItrsCallGroupNumbersUseCaseProvider.get(), changePopLightsFeatureStateUseCaseProvider.get(), registerLocalVideoViewUseCaseProvider.get(), requestLocalVideoEncoderOrientationModeUseCaseProvider.get(), unregisterLocalVideoViewUseCaseProvider.get(), sdkManagerProvider.get(), checkPermissionsUseCaseProvider.get(), analyticsLoggerProvider.get(), userRepositoryProvider.get(), sipRegistrationManagerProvider.get(), featureConfigUseCaseProvider.get());
  }

  /**
   * Same as the public constructor; it gives callers a static entry point that takes the providers
   * in the same order.
   */
  public static DialPadViewModel_Factory create(Provider<Context> contextProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetUsersListUseCase> getUsersListUseCaseProvider, Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider, Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider, Provider<ChangePopLightsFeatureStateUseCase> changePopLightsFeatureStateUseCaseProvider, Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider, Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider, Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider, Provider<ISDKManager> sdkManagerProvider, Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<IUserRepository> userRepositoryProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<FeatureConfigUseCase> featureConfigUseCaseProvider) {
    return new DialPadViewModel_Factory(contextProvider, getCurrentUserUseCaseProvider, getUsersListUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, getItrsCallGroupNumbersUseCaseProvider, changePopLightsFeatureStateUseCaseProvider, registerLocalVideoViewUseCaseProvider, requestLocalVideoEncoderOrientationModeUseCaseProvider, unregisterLocalVideoViewUseCaseProvider, sdkManagerProvider, checkPermissionsUseCaseProvider, analyticsLoggerProvider, userRepositoryProvider, sipRegistrationManagerProvider, featureConfigUseCaseProvider);
  }

  /**
   * Builds the view model from values already resolved, without providers. Every parameter has its
   * own type, so swapping two arguments here or in get would fail to compile instead of silently
   * mixing up dependencies.
   */
  public static DialPadViewModel newInstance(Context context, GetCurrentUserUseCase getCurrentUserUseCase, GetUsersListUseCase getUsersListUseCase, GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase, GetItrsCallGroupNumbersUseCase getItrsCallGroupNumbersUseCase, ChangePopLightsFeatureStateUseCase changePopLightsFeatureStateUseCase, RegisterLocalVideoViewUseCase registerLocalVideoViewUseCase, RequestLocalVideoEncoderOrientationModeUseCase requestLocalVideoEncoderOrientationModeUseCase, UnregisterLocalVideoViewUseCase unregisterLocalVideoViewUseCase, ISDKManager sdkManager, CheckPermissionsUseCase checkPermissionsUseCase, IAnalyticsLogger analyticsLogger, IUserRepository userRepository, ISIPRegistrationManager sipRegistrationManager, FeatureConfigUseCase featureConfigUseCase) {
    return new DialPadViewModel(context, getCurrentUserUseCase, getUsersListUseCase, getPopLightsFeatureStateUseCase, getItrsCallGroupNumbersUseCase, changePopLightsFeatureStateUseCase, registerLocalVideoViewUseCase, requestLocalVideoEncoderOrientationModeUseCase, unregisterLocalVideoViewUseCase, sdkManager, checkPermissionsUseCase, analyticsLogger, userRepository, sipRegistrationManager, featureConfigUseCase);
  }

}
