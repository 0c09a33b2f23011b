/*
 * Builds AddAccountViewModel from fourteen dependencies, each held as a Provider. The factory is
 * made once, through create or the constructor. Each get() then pulls one value from every
 * Provider and passes them in constructor order to newInstance, which calls the view model's
 * constructor. A Provider is asked again on every get(), so unscoped dependencies are fresh
 * objects for each view model while scoped ones are shared. newInstance also lets a caller that
 * already holds the values build the view model without any Provider.
 */
package us.dorvobex.purplevrs.ui.addaccount;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import notification.GetPushNotificationTokenUseCase;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase;

public final class AddAccountViewModel_Factory implements Factory<AddAccountViewModel> {
  /**
   * Only the Provider is stored, so no Context is fetched until get() runs, and the factory itself
   * never keeps a Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The repository and the SIP registration manager are passed straight through. The use-case
   * Providers that follow keep the same order as the view model's constructor parameters.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  private final Provider<GetSelfCertificateUseCase> getSelfCertificateUseCaseProvider;

  private final Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  private final Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider;

  /**
   * The two push-token Providers are resolved last, in the same call as the others, so building
   * one view model resolves all fourteen.
   */
  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  /**
   * Every parameter has a distinct type. If this constructor, create or newInstance misplaces one
   * when reordering, the code fails to compile rather than wiring the wrong object.
   */
  public AddAccountViewModel_Factory(Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider, Provider<IUserRepository> userRepositoryProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider, Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider, Provider<GetSelfCertificateUseCase> getSelfCertificateUseCaseProvider, Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider, Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider, Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider, Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider, Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.getCurrentUserByIDUseCaseProvider = getCurrentUserByIDUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.getSelfCertificateUseCaseProvider = getSelfCertificateUseCaseProvider;
    this.acceptSelfCertificateUseCaseProvider = acceptSelfCertificateUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.getRememberedUsersUseCaseProvider = getRememberedUsersUseCaseProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
  }

  @Override
  public AddAccountViewModel get() {
    // The Providers are read left to right in parameter order. If any get() throws, no view model
    // is built and the exception reaches the caller. Nothing is cached, so two calls return two
    // separate view models.
    return newInstance(contextProvider.get(), analyticsLoggerProvider.get(), networkManagerProvider.get(), gsonProvider.get(), userRepositoryProvider.get(), sipRegistrationManagerProvider.get(), getCurrentUserByIDUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), getSelfCertificateUseCaseProvider.get(), acceptSelfCertificateUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get(), getRememberedUsersUseCaseProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get());
  }

  /**
   * Static route to the constructor. It returns the concrete factory type, which callers can store
   * as a Factory and call get() on.
   */
  public static AddAccountViewModel_Factory create(Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider, Provider<IUserRepository> userRepositoryProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider, Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider, Provider<GetSelfCertificateUseCase> getSelfCertificateUseCaseProvider, Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider, Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider, Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider, Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider, Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    return new AddAccountViewModel_Factory(contextProvider, analyticsLoggerProvider, networkManagerProvider, gsonProvider, userRepositoryProvider, sipRegistrationManagerProvider, getCurrentUserByIDUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, getSelfCertificateUseCaseProvider, acceptSelfCertificateUseCaseProvider, performSIPRegistrationUseCaseProvider, getRememberedUsersUseCaseProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider);
  }

  /**
   * Public and static, so code holding already-resolved values can build the view model directly.
   * get() also relies on it, which keeps construction in one place.
   */
  public static AddAccountViewModel newInstance(Context context, IAnalyticsLogger analyticsLogger, INetworkManager networkManager, Gson gson, IUserRepository userRepository, ISIPRegistrationManager sipRegistrationManager, GetCurrentUserByIDUseCase getCurrentUserByIDUseCase, GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase, GetSelfCertificateUseCase getSelfCertificateUseCase, AcceptSelfCertificateUseCase acceptSelfCertificateUseCase, PerformSIPRegistrationUseCase performSIPRegistrationUseCase, GetRememberedUsersUseCase getRememberedUsersUseCase, GetPushNotificationTokenUseCase getPushNotificationTokenUseCase, RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase) {
    return new AddAccountViewModel(context, analyticsLogger, networkManager, gson, userRepository, sipRegistrationManager, getCurrentUserByIDUseCase, getPopLightsFeatureStateUseCase, getSelfCertificateUseCase, acceptSelfCertificateUseCase, performSIPRegistrationUseCase, getRememberedUsersUseCase, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase);
  }

}
