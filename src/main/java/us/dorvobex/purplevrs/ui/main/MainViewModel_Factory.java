/*
 * Builds MainViewModel instances for Dagger through its Factory interface. The constructor, or the
 * static create method, stores one javax.inject.Provider for each of the view model's twenty-two
 * dependencies. get() asks every provider for a value and hands all of them to newInstance, which
 * calls the MainViewModel constructor. Nothing is cached, so each get() yields a fresh view model,
 * and whether the dependencies inside it are shared depends only on how each provider was bound.
 * newInstance can also be called directly with ready-made objects, skipping the providers. The
 * parameter order is the same in all four argument lists and must stay in step with the
 * MainViewModel constructor.
 */
package us.dorvobex.purplevrs.ui.main;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase;

/**
 * Suppresses unchecked and raw-type warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each provider field is final and set once in the constructor. A provider is not called until
  // get(), so building the factory creates none of the dependencies, and a null provider fails
  // with a NullPointerException only at the first get().
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  // From here on the providers supply use-case objects. Like the managers and repository above,
  // they are read in this field order both in get() and in newInstance.
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  private final Provider<NeedToShowWhatsNewUseCase> needToShowWhatsNewUseCaseProvider;

  private final Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

  private final Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider;

  private final Provider<GetUnreadVideoMailsCounterUseCase> getUnreadVideoMailsCounterUseCaseProvider;

  private final Provider<TrackUser10DNumberChangesUseCase> trackUser10DNumberChangesUseCaseProvider;

  private final Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider;

  private final Provider<RemoveUserUseCase> removeUserUseCaseProvider;

  private final Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider;

  private final Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider;

  private final Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider;

  // Stores the providers without checking them for null or calling them. The parameter order, from
  // the application Context first to the feature-logging use case last, is the order get() relies
  // on when it passes values on.
  public MainViewModel_Factory(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<NeedToShowWhatsNewUseCase> needToShowWhatsNewUseCaseProvider,
      Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider,
      Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider,
      Provider<GetUnreadVideoMailsCounterUseCase> getUnreadVideoMailsCounterUseCaseProvider,
      Provider<TrackUser10DNumberChangesUseCase> trackUser10DNumberChangesUseCaseProvider,
      Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider,
      Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider,
      Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.needToShowWhatsNewUseCaseProvider = needToShowWhatsNewUseCaseProvider;
    this.featureConfigListUseCaseProvider = featureConfigListUseCaseProvider;
    this.syncVideoMailsUseCaseProvider = syncVideoMailsUseCaseProvider;
    this.getUnreadVideoMailsCounterUseCaseProvider = getUnreadVideoMailsCounterUseCaseProvider;
    this.trackUser10DNumberChangesUseCaseProvider = trackUser10DNumberChangesUseCaseProvider;
    this.getBulbsListUseCaseProvider = getBulbsListUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.getIncomingCallUseCaseProvider = getIncomingCallUseCaseProvider;
    this.removeUserUseCaseProvider = removeUserUseCaseProvider;
    this.observeSIPRegistrationEventsUseCaseProvider = observeSIPRegistrationEventsUseCaseProvider;
    this.observeSIPRegistrationStateUseCaseProvider = observeSIPRegistrationStateUseCaseProvider;
    // This is the last assignment. Adding a dependency means a new field, a new parameter here, in
    // create and in newInstance, and a new provider call at the matching position in get().
    this.observeFeatureLoggingConfigStateUseCaseProvider = observeFeatureLoggingConfigStateUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls each provider's get() once, left to right in parameter order. A provider that builds a
    // new object per call gives this view model its own copy, while a scoped one hands back the
    // shared instance. If any provider throws, the exception leaves get() and no view model is
    // made. For example, two calls to get() give two distinct MainViewModel objects, each built
    // from twenty-two fresh provider results.
    return newInstance(appContextProvider.get(), gsonProvider.get(), sipRegistrationManagerProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), analyticsLoggerProvider.get(), sdkManagerProvider.get(), getCurrentUserUseCaseProvider.get(), getUsersListUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), needToShowWhatsNewUseCaseProvider.get(), featureConfigListUseCaseProvider.get(), syncVideoMailsUseCaseProvider.get(), getUnreadVideoMailsCounterUseCaseProvider.get(), trackUser10DNumberChangesUseCaseProvider.get(), getBulbsListUseCaseProvider.get(), featureConfigUseCaseProvider.get(), getIncomingCallUseCaseProvider.get(), removeUserUseCaseProvider.get(), observeSIPRegistrationEventsUseCaseProvider.get(), observeSIPRegistrationStateUseCaseProvider.get(), observeFeatureLoggingConfigStateUseCaseProvider.get());
  }

  // Static entry point equal to calling the constructor with the same twenty-two providers in the
  // same order. It adds no checks and keeps no cache, so two calls return two independent
  // factories.
  public static MainViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<NeedToShowWhatsNewUseCase> needToShowWhatsNewUseCaseProvider,
      Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider,
      Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider,
      Provider<GetUnreadVideoMailsCounterUseCase> getUnreadVideoMailsCounterUseCaseProvider,
      Provider<TrackUser10DNumberChangesUseCase> trackUser10DNumberChangesUseCaseProvider,
      Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider,
      Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider,
      Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider) {
    return new MainViewModel_Factory(appContextProvider, gsonProvider, sipRegistrationManagerProvider, userRepositoryProvider, networkManagerProvider, analyticsLoggerProvider, sdkManagerProvider, getCurrentUserUseCaseProvider, getUsersListUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, needToShowWhatsNewUseCaseProvider, featureConfigListUseCaseProvider, syncVideoMailsUseCaseProvider, getUnreadVideoMailsCounterUseCaseProvider, trackUser10DNumberChangesUseCaseProvider, getBulbsListUseCaseProvider, featureConfigUseCaseProvider, getIncomingCallUseCaseProvider, removeUserUseCaseProvider, observeSIPRegistrationEventsUseCaseProvider, observeSIPRegistrationStateUseCaseProvider, observeFeatureLoggingConfigStateUseCaseProvider);
  }

  // Builds a view model from already resolved objects. This lets code that already holds the
  // dependencies, such as get() above, construct MainViewModel without going through providers.
  public static MainViewModel newInstance(Context appContext, Gson gson,
      ISIPRegistrationManager sipRegistrationManager, IUserRepository userRepository,
      INetworkManager networkManager, IAnalyticsLogger analyticsLogger, ISDKManager sdkManager,
      GetCurrentUserUseCase getCurrentUserUseCase, GetUsersListUseCase getUsersListUseCase,
      GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase,
      NeedToShowWhatsNewUseCase needToShowWhatsNewUseCase,
      FeatureConfigListUseCase featureConfigListUseCase, SyncVideoMailsUseCase syncVideoMailsUseCase,
      GetUnreadVideoMailsCounterUseCase getUnreadVideoMailsCounterUseCase,
      TrackUser10DNumberChangesUseCase trackUser10DNumberChangesUseCase,
      GetBulbsListUseCase getBulbsListUseCase, FeatureConfigUseCase featureConfigUseCase,
      GetIncomingCallUseCase getIncomingCallUseCase, RemoveUserUseCase removeUserUseCase,
      ObserveSIPRegistrationEventsUseCase observeSIPRegistrationEventsUseCase,
      ObserveSIPRegistrationStateUseCase observeSIPRegistrationStateUseCase,
      ObserveFeatureLoggingConfigStateUseCase observeFeatureLoggingConfigStateUseCase) {
    // Passes every argument straight to the MainViewModel constructor in the order received. Null
    // values are not checked here, so any handling of them is up to that constructor.
    return new MainViewModel(appContext, gson, sipRegistrationManager, userRepository, networkManager, analyticsLogger, sdkManager, getCurrentUserUseCase, getUsersListUseCase, getPopLightsFeatureStateUseCase, needToShowWhatsNewUseCase, featureConfigListUseCase, syncVideoMailsUseCase, getUnreadVideoMailsCounterUseCase, trackUser10DNumberChangesUseCase, getBulbsListUseCase, featureConfigUseCase, getIncomingCallUseCase, removeUserUseCase, observeSIPRegistrationEventsUseCase, observeSIPRegistrationStateUseCase, observeFeatureLoggingConfigStateUseCase);
  }
}
