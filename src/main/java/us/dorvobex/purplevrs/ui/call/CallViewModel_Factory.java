/*
 * Supplies CallViewModel instances to Dagger through its Factory interface by holding one
 * javax.inject Provider for each of the 35 constructor dependencies. The constructor or the static
 * create method stores the providers once. After that, each call to get resolves every provider in
 * a fixed order and hands the 35 results to newInstance, which runs the CallViewModel constructor.
 * The final provider fields are the only state, so one factory can build any number of view
 * models. newInstance can also be called directly with ready-made dependencies, which skips the
 * providers entirely.
 */
package us.dorvobex.purplevrs.ui.call;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;

/**
 * Dagger's Factory type is itself a Provider, so this object can be handed anywhere a
 * Provider<CallViewModel> is expected. Nothing here caches a result, so each call to get builds a
 * separate CallViewModel.
 */
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  /**
   * The first ten fields hold providers for the application context, the app state holder, the
   * general configuration, the core managers and repositories, and the analytics logger. Field
   * order matches the constructor's parameter order and the argument order in get, which lets the
   * lists be compared line by line when a dependency is added or removed.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AppStateHolder> appStateHolderProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<ICallManager> callManagerProvider;

  private final Provider<IChatManager> chatManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * From here on, each field holds a provider for one use case. Adding a dependency needs a
   * matching entry in the same position in six places: a field, a constructor parameter, its
   * assignment, a create parameter, an argument in get, and a newInstance parameter.
   */
  private final Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider;

  private final Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider;

  private final Provider<RegisterRemoteVideoViewUseCase> registerRemoteVideoViewUseCaseProvider;

  private final Provider<UnregisterRemoteVideoViewUseCase> unregisterRemoteVideoViewUseCaseProvider;

  private final Provider<SendDTMFToneUseCase> sendDTMFToneUseCaseProvider;

  private final Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider;

  private final Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider;

  private final Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider;

  private final Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  private final Provider<ITRSLookupUseCase> itrsLookupUseCaseProvider;

  private final Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider;

  private final Provider<GetLocalVideoPositionUseCase> getLocalVideoPositionUseCaseProvider;

  private final Provider<ChangeLocalVideoPositionUseCase> changeLocalVideoPositionUseCaseProvider;

  private final Provider<SwitchCameraUseCase> switchCameraUseCaseProvider;

  private final Provider<SendSecondNumberUseCase> sendSecondNumberUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  /**
   * This field lacks the UseCase suffix its neighbours carry, but it works the same way. It feeds
   * the 27th argument of newInstance, between the PerformSIPRegistrationUseCase and
   * StopObserveSipMessageUseCase entries.
   */
  private final Provider<StartObserveSipMessageUseCase> startObserveSipMessageProvider;

  private final Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider;

  private final Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider;

  private final Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider;

  private final Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

  private final Provider<SubmitReportUseCase> submitReportUseCaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  /**
   * The constructor only stores references and does no null check. A null provider therefore fails
   * only later, as a NullPointerException the first time get calls it, and not when the factory is
   * built.
   */
  public CallViewModel_Factory(Provider<Context> appContextProvider,
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<GeneralConfig> generalConfigProvider, Provider<ICallManager> callManagerProvider,
      Provider<IChatManager> chatManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<RegisterRemoteVideoViewUseCase> registerRemoteVideoViewUseCaseProvider,
      Provider<UnregisterRemoteVideoViewUseCase> unregisterRemoteVideoViewUseCaseProvider,
      Provider<SendDTMFToneUseCase> sendDTMFToneUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<ITRSLookupUseCase> itrsLookupUseCaseProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<GetLocalVideoPositionUseCase> getLocalVideoPositionUseCaseProvider,
      Provider<ChangeLocalVideoPositionUseCase> changeLocalVideoPositionUseCaseProvider,
      Provider<SwitchCameraUseCase> switchCameraUseCaseProvider,
      Provider<SendSecondNumberUseCase> sendSecondNumberUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<StartObserveSipMessageUseCase> startObserveSipMessageProvider,
      Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider,
      Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider,
      Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider,
      Provider<SubmitReportUseCase> submitReportUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider) {
    // Each assignment copies one parameter into its same-named final field. Java requires every
    // final field to be assigned exactly once in the constructor, so none of these 35 lines can be
    // dropped without a compile error.
    this.appContextProvider = appContextProvider;
    this.appStateHolderProvider = appStateHolderProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.callManagerProvider = callManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.registerLocalVideoViewUseCaseProvider = registerLocalVideoViewUseCaseProvider;
    this.unregisterLocalVideoViewUseCaseProvider = unregisterLocalVideoViewUseCaseProvider;
    this.registerRemoteVideoViewUseCaseProvider = registerRemoteVideoViewUseCaseProvider;
    this.unregisterRemoteVideoViewUseCaseProvider = unregisterRemoteVideoViewUseCaseProvider;
    this.sendDTMFToneUseCaseProvider = sendDTMFToneUseCaseProvider;
    this.getCurrentUserByIDUseCaseProvider = getCurrentUserByIDUseCaseProvider;
    this.initialCallAudioUseCaseProvider = initialCallAudioUseCaseProvider;
    this.initialCallVideoUseCaseProvider = initialCallVideoUseCaseProvider;
    this.getContactByPhoneNumberUseCaseProvider = getContactByPhoneNumberUseCaseProvider;
    this.itrsLookupUseCaseProvider = itrsLookupUseCaseProvider;
    this.requestLocalVideoEncoderOrientationModeUseCaseProvider = requestLocalVideoEncoderOrientationModeUseCaseProvider;
    this.getLocalVideoPositionUseCaseProvider = getLocalVideoPositionUseCaseProvider;
    this.changeLocalVideoPositionUseCaseProvider = changeLocalVideoPositionUseCaseProvider;
    this.switchCameraUseCaseProvider = switchCameraUseCaseProvider;
    this.sendSecondNumberUseCaseProvider = sendSecondNumberUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.startObserveSipMessageProvider = startObserveSipMessageProvider;
    this.stopObserveSipMessageUseCaseProvider = stopObserveSipMessageUseCaseProvider;
    this.observeStationMessagesUseCaseProvider = observeStationMessagesUseCaseProvider;
    this.sendCommandToStationUseCaseProvider = sendCommandToStationUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.getLabsModeUseCaseProvider = getLabsModeUseCaseProvider;
    this.getSendPortraitVideoUseCaseProvider = getSendPortraitVideoUseCaseProvider;
    this.submitReportUseCaseProvider = submitReportUseCaseProvider;
    // After this line every field holds the provider that was passed in. No field is ever
    // reassigned, so a factory keeps using exactly the provider set it was built with for every
    // later get.
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
  }

  /**
   * This is the Provider method that callers use to obtain a view model. It holds no lock and
   * keeps no state between calls, so concurrent calls simply resolve the providers independently.
   */
  @Override
  public CallViewModel get() {
    // Java evaluates arguments left to right, so the providers are each asked once, in the listed
    // order. If one throws, for example the 20th (the ITRSLookupUseCase provider), the first 19
    // have already been called and the remaining 15 never are. In that case no CallViewModel is
    // built, and the exception reaches the caller unchanged. Whether a given provider returns a
    // shared or a fresh instance depends on how that provider was set up, not on this method.
    return newInstance(appContextProvider.get(), appStateHolderProvider.get(), generalConfigProvider.get(), callManagerProvider.get(), chatManagerProvider.get(), sipRegistrationManagerProvider.get(), sdkManagerProvider.get(), contactRepositoryProvider.get(), analyticsLoggerProvider.get(), environmentRepositoryProvider.get(), registerLocalVideoViewUseCaseProvider.get(), unregisterLocalVideoViewUseCaseProvider.get(), registerRemoteVideoViewUseCaseProvider.get(), unregisterRemoteVideoViewUseCaseProvider.get(), sendDTMFToneUseCaseProvider.get(), getCurrentUserByIDUseCaseProvider.get(), initialCallAudioUseCaseProvider.get(), initialCallVideoUseCaseProvider.get(), getContactByPhoneNumberUseCaseProvider.get(), itrsLookupUseCaseProvider.get(), requestLocalVideoEncoderOrientationModeUseCaseProvider.get(), getLocalVideoPositionUseCaseProvider.get(), changeLocalVideoPositionUseCaseProvider.get(), switchCameraUseCaseProvider.get(), sendSecondNumberUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get(), startObserveSipMessageProvider.get(), stopObserveSipMessageUseCaseProvider.get(), observeStationMessagesUseCaseProvider.get(), sendCommandToStationUseCaseProvider.get(), featureConfigUseCaseProvider.get(), getLabsModeUseCaseProvider.get(), getSendPortraitVideoUseCaseProvider.get(), submitReportUseCaseProvider.get(), getDeviceIdUseCaseProvider.get());
  }

  /**
   * Offers a static way to build the factory. It takes the same 35 providers in the same order as
   * the constructor and returns a new, uncached factory on every call.
   */
  public static CallViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<GeneralConfig> generalConfigProvider, Provider<ICallManager> callManagerProvider,
      Provider<IChatManager> chatManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<RegisterRemoteVideoViewUseCase> registerRemoteVideoViewUseCaseProvider,
      Provider<UnregisterRemoteVideoViewUseCase> unregisterRemoteVideoViewUseCaseProvider,
      Provider<SendDTMFToneUseCase> sendDTMFToneUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<ITRSLookupUseCase> itrsLookupUseCaseProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<GetLocalVideoPositionUseCase> getLocalVideoPositionUseCaseProvider,
      Provider<ChangeLocalVideoPositionUseCase> changeLocalVideoPositionUseCaseProvider,
      Provider<SwitchCameraUseCase> switchCameraUseCaseProvider,
      Provider<SendSecondNumberUseCase> sendSecondNumberUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<StartObserveSipMessageUseCase> startObserveSipMessageProvider,
      Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider,
      Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider,
      Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider,
      Provider<SubmitReportUseCase> submitReportUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider) {
    // Passes the providers straight through in declaration order. Every parameter here has a
    // different declared type, so swapping two arguments would normally fail to compile rather
    // than quietly wire a provider into the wrong slot.
    return new CallViewModel_Factory(appContextProvider, appStateHolderProvider, generalConfigProvider, callManagerProvider, chatManagerProvider, sipRegistrationManagerProvider, sdkManagerProvider, contactRepositoryProvider, analyticsLoggerProvider, environmentRepositoryProvider, registerLocalVideoViewUseCaseProvider, unregisterLocalVideoViewUseCaseProvider, registerRemoteVideoViewUseCaseProvider, unregisterRemoteVideoViewUseCaseProvider, sendDTMFToneUseCaseProvider, getCurrentUserByIDUseCaseProvider, initialCallAudioUseCaseProvider, initialCallVideoUseCaseProvider, getContactByPhoneNumberUseCaseProvider, itrsLookupUseCaseProvider, requestLocalVideoEncoderOrientationModeUseCaseProvider, getLocalVideoPositionUseCaseProvider, changeLocalVideoPositionUseCaseProvider, switchCameraUseCaseProvider, sendSecondNumberUseCaseProvider, performSIPRegistrationUseCaseProvider, startObserveSipMessageProvider, stopObserveSipMessageUseCaseProvider, observeStationMessagesUseCaseProvider, sendCommandToStationUseCaseProvider, featureConfigUseCaseProvider, getLabsModeUseCaseProvider, getSendPortraitVideoUseCaseProvider, submitReportUseCaseProvider, getDeviceIdUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so it calls no Provider and adds no
   * checks of its own. Whatever the caller passes, null included, goes unchanged to the
   * CallViewModel constructor, which decides how such values are handled.
   */
  public static CallViewModel newInstance(Context appContext, AppStateHolder appStateHolder,
      GeneralConfig generalConfig, ICallManager callManager, IChatManager chatManager,
      ISIPRegistrationManager sipRegistrationManager, ISDKManager sdkManager,
      IContactRepository contactRepository, IAnalyticsLogger analyticsLogger,
      IEnvironmentRepository environmentRepository,
      RegisterLocalVideoViewUseCase registerLocalVideoViewUseCase,
      UnregisterLocalVideoViewUseCase unregisterLocalVideoViewUseCase,
      RegisterRemoteVideoViewUseCase registerRemoteVideoViewUseCase,
      UnregisterRemoteVideoViewUseCase unregisterRemoteVideoViewUseCase,
      SendDTMFToneUseCase sendDTMFToneUseCase, GetCurrentUserByIDUseCase getCurrentUserByIDUseCase,
      InitialCallAudioUseCase initialCallAudioUseCase,
      InitialCallVideoUseCase initialCallVideoUseCase,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase,
      ITRSLookupUseCase itrsLookupUseCase,
      RequestLocalVideoEncoderOrientationModeUseCase requestLocalVideoEncoderOrientationModeUseCase,
      GetLocalVideoPositionUseCase getLocalVideoPositionUseCase,
      ChangeLocalVideoPositionUseCase changeLocalVideoPositionUseCase,
      SwitchCameraUseCase switchCameraUseCase, SendSecondNumberUseCase sendSecondNumberUseCase,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase,
      StartObserveSipMessageUseCase startObserveSipMessageUseCase,
      StopObserveSipMessageUseCase stopObserveSipMessageUseCase,
      ObserveStationMessagesUseCase observeStationMessagesUseCase,
      SendCommandToStationUseCase sendCommandToStationUseCase,
      FeatureConfigUseCase featureConfigUseCase, GetLabsModeUseCase getLabsModeUseCase,
      GetSendPortraitVideoUseCase getSendPortraitVideoUseCase,
      SubmitReportUseCase submitReportUseCase, GetDeviceIdUseCase getDeviceIdUseCase) {
    // This argument order fixes how the 35 dependencies line up with the CallViewModel
    // constructor's parameters. When that constructor changes, this call, the parameter list
    // above, get, create, the factory constructor and the fields must all change together, or the
    // code will not compile.
    return new CallViewModel(appContext, appStateHolder, generalConfig, callManager, chatManager, sipRegistrationManager, sdkManager, contactRepository, analyticsLogger, environmentRepository, registerLocalVideoViewUseCase, unregisterLocalVideoViewUseCase, registerRemoteVideoViewUseCase, unregisterRemoteVideoViewUseCase, sendDTMFToneUseCase, getCurrentUserByIDUseCase, initialCallAudioUseCase, initialCallVideoUseCase, getContactByPhoneNumberUseCase, itrsLookupUseCase, requestLocalVideoEncoderOrientationModeUseCase, getLocalVideoPositionUseCase, changeLocalVideoPositionUseCase, switchCameraUseCase, sendSecondNumberUseCase, performSIPRegistrationUseCase, startObserveSipMessageUseCase, stopObserveSipMessageUseCase, observeStationMessagesUseCase, sendCommandToStationUseCase, featureConfigUseCase, getLabsModeUseCase, getSendPortraitVideoUseCase, submitReportUseCase, getDeviceIdUseCase);
  }
}
