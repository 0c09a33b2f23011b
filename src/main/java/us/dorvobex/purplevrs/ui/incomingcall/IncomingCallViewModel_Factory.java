/*
 * Dagger factory that builds an IncomingCallViewModel from ten dependencies: the application
 * Context, an analytics logger, the call manager and seven use cases for local video and account,
 * contact and call settings. The component obtains the factory through create, which passes in one
 * Provider per dependency. Each get resolves every provider and passes the results to newInstance,
 * which calls the view model's constructor. newInstance is public and static, so code that already
 * holds resolved instances can build the view model without any providers.
 */
package us.dorvobex.purplevrs.ui.incomingcall;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;

public final class IncomingCallViewModel_Factory implements Factory<IncomingCallViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until get, so creating the factory
   * instantiates no dependency.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ICallManager> callManagerProvider;

  private final Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider;

  private final Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider;

  private final Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider;

  /**
   * This provider supplies a GetCurrentUserByIDUseCase even though the field is named getUserByID,
   * and newInstance receives it as getUserByIDUseCase.
   */
  private final Provider<GetCurrentUserByIDUseCase> getUserByIDUseCaseProvider;

  private final Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  private final Provider<AutoAnswerSettingUseCase> autoAnswerSettingUseCaseProvider;

  private final Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider;

  /**
   * Each of the ten parameters has a distinct type, so passing providers in the wrong order is
   * caught at compile time; keep this order in step with create and newInstance.
   */
  public IncomingCallViewModel_Factory(Provider<Context> appContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ICallManager> callManagerProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getUserByIDUseCaseProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<AutoAnswerSettingUseCase> autoAnswerSettingUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.callManagerProvider = callManagerProvider;
    this.requestLocalVideoEncoderOrientationModeUseCaseProvider = requestLocalVideoEncoderOrientationModeUseCaseProvider;
    this.registerLocalVideoViewUseCaseProvider = registerLocalVideoViewUseCaseProvider;
    this.unregisterLocalVideoViewUseCaseProvider = unregisterLocalVideoViewUseCaseProvider;
    this.getUserByIDUseCaseProvider = getUserByIDUseCaseProvider;
    this.getContactByPhoneNumberUseCaseProvider = getContactByPhoneNumberUseCaseProvider;
    this.autoAnswerSettingUseCaseProvider = autoAnswerSettingUseCaseProvider;
    this.initialCallVideoUseCaseProvider = initialCallVideoUseCaseProvider;
  }

  @Override
  public IncomingCallViewModel get() {
    // Calls every provider on each invocation, left to right, so each get yields a new view model;
    // whether the dependencies inside are shared depends on how each provider is scoped.
    return newInstance(appContextProvider.get(), analyticsLoggerProvider.get(), callManagerProvider.get(), requestLocalVideoEncoderOrientationModeUseCaseProvider.get(), registerLocalVideoViewUseCaseProvider.get(), unregisterLocalVideoViewUseCaseProvider.get(), getUserByIDUseCaseProvider.get(), getContactByPhoneNumberUseCaseProvider.get(), autoAnswerSettingUseCaseProvider.get(), initialCallVideoUseCaseProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the providers and resolves
   * none of them.
   */
  public static IncomingCallViewModel_Factory create(
      Provider<Context> appContextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ICallManager> callManagerProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getUserByIDUseCaseProvider,
      Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider,
      Provider<AutoAnswerSettingUseCase> autoAnswerSettingUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider) {
    return new IncomingCallViewModel_Factory(appContextProvider, analyticsLoggerProvider, callManagerProvider, requestLocalVideoEncoderOrientationModeUseCaseProvider, registerLocalVideoViewUseCaseProvider, unregisterLocalVideoViewUseCaseProvider, getUserByIDUseCaseProvider, getContactByPhoneNumberUseCaseProvider, autoAnswerSettingUseCaseProvider, initialCallVideoUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies in the same order as the view model's constructor and
   * forwards them unchanged, with no null checks of its own.
   */
  public static IncomingCallViewModel newInstance(Context appContext,
      IAnalyticsLogger analyticsLogger, ICallManager callManager,
      RequestLocalVideoEncoderOrientationModeUseCase requestLocalVideoEncoderOrientationModeUseCase,
      RegisterLocalVideoViewUseCase registerLocalVideoViewUseCase,
      UnregisterLocalVideoViewUseCase unregisterLocalVideoViewUseCase,
      GetCurrentUserByIDUseCase getUserByIDUseCase,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase,
      AutoAnswerSettingUseCase autoAnswerSettingUseCase,
      InitialCallVideoUseCase initialCallVideoUseCase) {
    return new IncomingCallViewModel(appContext, analyticsLogger, callManager, requestLocalVideoEncoderOrientationModeUseCase, registerLocalVideoViewUseCase, unregisterLocalVideoViewUseCase, getUserByIDUseCase, getContactByPhoneNumberUseCase, autoAnswerSettingUseCase, initialCallVideoUseCase);
  }
}
