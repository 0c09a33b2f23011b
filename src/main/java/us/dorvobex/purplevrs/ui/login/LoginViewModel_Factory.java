/*
 * Builds LoginViewModel objects from 24 dependency providers. The constructor, or create, stores
 * one provider per dependency. get() takes one value from each provider and passes them to
 * newInstance, which calls the LoginViewModel constructor. Nothing is cached between calls, so
 * each get() returns a new view model and asks every provider again. The parameter order is the
 * same in the constructor, create, newInstance and the LoginViewModel constructor, and all four
 * must change together when a dependency is added or removed.
 */
package us.dorvobex.purplevrs.ui.login;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import notification.GetPushNotificationTokenUseCase;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;
import us.dorvobex.purplevrs.usecase.user.LoginUseCase;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are stored instead of values so no dependency is created until get() is called.
   */
  private final Provider<Context> contextProvider;

  /**
   * This and the repository below are interface types, so whatever implementation is bound to them
   * is what the view model receives.
   */
  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider;

  private final Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider;

  private final Provider<GetLabsModeStateUseCase> getLabsModeStateUseCaseProvider;

  private final Provider<ChangeLabsModeStateUseCase> changeLabsModeStateUseCaseProvider;

  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  private final Provider<GetForgotPasswordLinkUseCase> getForgotPasswordLinkUseCaseProvider;

  private final Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider;

  private final Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider;

  private final Provider<SwitchEnvironmentUseCase> switchEnvironmentUseCaseProvider;

  private final Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  /**
   * The logger is passed in like the use cases, so a different IAnalyticsLogger binding changes
   * what the view model logs to without touching this class.
   */
  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider;

  /**
   * The last of 24 providers; its position must match the last constructor parameter of
   * LoginViewModel.
   */
  private final Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider;

  /**
   * Only stores the 24 providers. It does not call get() on any of them, so building this factory
   * never creates a dependency. The parameter types are all different, so a swapped argument fails
   * to compile rather than wiring the wrong object. A null provider is accepted here and only
   * fails when get() calls it.
   */
  public LoginViewModel_Factory(Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider, Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider, Provider<GetLabsModeStateUseCase> getLabsModeStateUseCaseProvider, Provider<ChangeLabsModeStateUseCase> changeLabsModeStateUseCaseProvider, Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider, Provider<GetForgotPasswordLinkUseCase> getForgotPasswordLinkUseCaseProvider, Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider, Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider, Provider<SwitchEnvironmentUseCase> switchEnvironmentUseCaseProvider, Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider, Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider, Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider, Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<FeatureConfigUseCase> featureConfigUseCaseProvider, Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider, Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider, Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name; a field left unassigned
    // would fail to compile because it is final.
    this.contextProvider = contextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.getVersionNameUseCaseProvider = getVersionNameUseCaseProvider;
    this.getRememberedUsersUseCaseProvider = getRememberedUsersUseCaseProvider;
    this.getLabsModeStateUseCaseProvider = getLabsModeStateUseCaseProvider;
    this.changeLabsModeStateUseCaseProvider = changeLabsModeStateUseCaseProvider;
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
    this.getForgotPasswordLinkUseCaseProvider = getForgotPasswordLinkUseCaseProvider;
    this.acceptSelfCertificateUseCaseProvider = acceptSelfCertificateUseCaseProvider;
    this.getAgreementsUseCaseProvider = getAgreementsUseCaseProvider;
    this.switchEnvironmentUseCaseProvider = switchEnvironmentUseCaseProvider;
    this.getItrsCallGroupNumbersUseCaseProvider = getItrsCallGroupNumbersUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.addDeviceInventoryUseCaseProvider = addDeviceInventoryUseCaseProvider;
    this.performSecretSIPUnRegistrationUseCaseProvider = performSecretSIPUnRegistrationUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // All 24 providers are asked on every call, in parameter order, before the view model exists.
    // So the view model is built only when every dependency can be supplied; if any provider
    // throws, no view model is built and the exception propagates. Whether two calls share a
    // dependency depends on how its provider is bound, not on this code. For example, two get()
    // calls make two LoginViewModel objects and 48 provider calls in total.
    return newInstance(contextProvider.get(), sdkManagerProvider.get(), environmentRepositoryProvider.get(), getVersionNameUseCaseProvider.get(), getRememberedUsersUseCaseProvider.get(), getLabsModeStateUseCaseProvider.get(), changeLabsModeStateUseCaseProvider.get(), forgetPasswordUseCaseProvider.get(), getForgotPasswordLinkUseCaseProvider.get(), acceptSelfCertificateUseCaseProvider.get(), getAgreementsUseCaseProvider.get(), switchEnvironmentUseCaseProvider.get(), getItrsCallGroupNumbersUseCaseProvider.get(), loginUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), analyticsLoggerProvider.get(), featureConfigUseCaseProvider.get(), getDeviceIdUseCaseProvider.get(), addDeviceInventoryUseCaseProvider.get(), performSecretSIPUnRegistrationUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor. It gives callers a static entry point that returns this
   * concrete factory type.
   */
  public static LoginViewModel_Factory create(Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider, Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider, Provider<GetLabsModeStateUseCase> getLabsModeStateUseCaseProvider, Provider<ChangeLabsModeStateUseCase> changeLabsModeStateUseCaseProvider, Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider, Provider<GetForgotPasswordLinkUseCase> getForgotPasswordLinkUseCaseProvider, Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider, Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider, Provider<SwitchEnvironmentUseCase> switchEnvironmentUseCaseProvider, Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider, Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider, Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider, Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<FeatureConfigUseCase> featureConfigUseCaseProvider, Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider, Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider, Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider) {
    return new LoginViewModel_Factory(contextProvider, sdkManagerProvider, environmentRepositoryProvider, getVersionNameUseCaseProvider, getRememberedUsersUseCaseProvider, getLabsModeStateUseCaseProvider, changeLabsModeStateUseCaseProvider, forgetPasswordUseCaseProvider, getForgotPasswordLinkUseCaseProvider, acceptSelfCertificateUseCaseProvider, getAgreementsUseCaseProvider, switchEnvironmentUseCaseProvider, getItrsCallGroupNumbersUseCaseProvider, loginUseCaseProvider, getCurrentUserUseCaseProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider, performSIPRegistrationUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, analyticsLoggerProvider, featureConfigUseCaseProvider, getDeviceIdUseCaseProvider, addDeviceInventoryUseCaseProvider, performSecretSIPUnRegistrationUseCaseProvider);
  }

  /**
   * Builds a view model from values the caller already has, skipping the providers. get() goes
   * through here, so a change to how LoginViewModel is constructed only has to be made in one
   * place.
   */
  public static LoginViewModel newInstance(Context context, ISDKManager sdkManager, IEnvironmentRepository environmentRepository, GetVersionNameUseCase getVersionNameUseCase, GetRememberedUsersUseCase getRememberedUsersUseCase, GetLabsModeStateUseCase getLabsModeStateUseCase, ChangeLabsModeStateUseCase changeLabsModeStateUseCase, ForgetPasswordUseCase forgetPasswordUseCase, GetForgotPasswordLinkUseCase getForgotPasswordLinkUseCase, AcceptSelfCertificateUseCase acceptSelfCertificateUseCase, GetAgreementsUseCase getAgreementsUseCase, SwitchEnvironmentUseCase switchEnvironmentUseCase, GetItrsCallGroupNumbersUseCase getItrsCallGroupNumbersUseCase, LoginUseCase loginUseCase, GetCurrentUserUseCase getCurrentUserUseCase, GetPushNotificationTokenUseCase getPushNotificationTokenUseCase, RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase, PerformSIPRegistrationUseCase performSIPRegistrationUseCase, GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase, IAnalyticsLogger analyticsLogger, FeatureConfigUseCase featureConfigUseCase, GetDeviceIdUseCase getDeviceIdUseCase, AddDeviceInventoryUseCase addDeviceInventoryUseCase, PerformSecretSIPUnRegistrationUseCase performSecretSIPUnRegistrationUseCase) {
    // Arguments are passed straight through in the same order as the parameters; nothing is
    // checked or transformed, so a null argument reaches the view model's constructor unchanged.
    return new LoginViewModel(context, sdkManager, environmentRepository, getVersionNameUseCase, getRememberedUsersUseCase, getLabsModeStateUseCase, changeLabsModeStateUseCase, forgetPasswordUseCase, getForgotPasswordLinkUseCase, acceptSelfCertificateUseCase, getAgreementsUseCase, switchEnvironmentUseCase, getItrsCallGroupNumbersUseCase, loginUseCase, getCurrentUserUseCase, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase, performSIPRegistrationUseCase, getPopLightsFeatureStateUseCase, analyticsLogger, featureConfigUseCase, getDeviceIdUseCase, addDeviceInventoryUseCase, performSecretSIPUnRegistrationUseCase);
  }

}
