/*
 * Builds AccountDetailsViewModel instances for the dependency graph. The constructor, or the
 * static create method, stores one javax.inject Provider per view-model constructor parameter.
 * Each get() call asks every provider for a value, in the constructor's parameter order, and
 * passes the values to newInstance, which calls the view-model constructor. newInstance can also
 * be called directly with ready instances, bypassing the providers. Nothing is cached here, so
 * each get() returns a new view model; whether the dependencies are shared depends on the scope
 * behind each provider.
 */
package us.dorvobex.purplevrs.ui.accountdetails;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

/**
 * Implements dagger's Factory, which extends Provider, so it can be handed anywhere a
 * Provider<AccountDetailsViewModel> is expected.
 */
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  /**
   * Each field wraps one constructor dependency. The providers are held, not resolved, until get()
   * runs, so creating the factory builds none of the dependencies.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  private final Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  /**
   * Arguments are stored unchanged with no null check, so a null provider fails only later, with a
   * NullPointerException when get() calls it.
   */
  public AccountDetailsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.getCurrentUserByIDUseCaseProvider = getCurrentUserByIDUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // The thirteen provider calls run left to right, as Java evaluates arguments, so any side
    // effects of building the dependencies happen in this order. If one provider throws, the later
    // providers are not called and no view model is built. For example, with providers that each
    // return the same singleton, two get() calls give two distinct view models that share those
    // singletons.
    return newInstance(appContextProvider.get(), sdkManagerProvider.get(), analyticsLoggerProvider.get(), networkManagerProvider.get(), gsonProvider.get(), userRepositoryProvider.get(), sipRegistrationManagerProvider.get(), getUsersListUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get(), getCurrentUserByIDUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. Because each parameter has a distinct Provider type,
   * passing them in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static AccountDetailsViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    return new AccountDetailsViewModel_Factory(appContextProvider, sdkManagerProvider, analyticsLoggerProvider, networkManagerProvider, gsonProvider, userRepositoryProvider, sipRegistrationManagerProvider, getUsersListUseCaseProvider, performSIPRegistrationUseCaseProvider, getCurrentUserByIDUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider);
  }

  /**
   * Adding, removing or reordering a view-model constructor parameter requires the same change
   * here, in get(), in create and in the constructor, since all four list the dependencies by
   * position.
   */
  public static AccountDetailsViewModel newInstance(Context appContext, ISDKManager sdkManager,
      IAnalyticsLogger analyticsLogger, INetworkManager networkManager, Gson gson,
      IUserRepository userRepository, ISIPRegistrationManager sipRegistrationManager,
      GetUsersListUseCase getUsersListUseCase,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase,
      GetCurrentUserByIDUseCase getCurrentUserByIDUseCase,
      GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase) {
    return new AccountDetailsViewModel(appContext, sdkManager, analyticsLogger, networkManager, gson, userRepository, sipRegistrationManager, getUsersListUseCase, performSIPRegistrationUseCase, getCurrentUserByIDUseCase, getPopLightsFeatureStateUseCase, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase);
  }
}
