/*
 * Supplies UpdateNotificationAccordingToSipStateUseCase to the Dagger graph from four providers: a
 * Context, the SDK manager, the SIP registration manager and GetUsersListUseCase. get() queries
 * every provider on each call and hands the four results to newInstance, which builds a new use
 * case. The static create wraps a set of providers in a new factory, and newInstance also lets
 * callers that already hold the dependencies build the use case without providers.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class UpdateNotificationAccordingToSipStateUseCase_Factory implements Factory<UpdateNotificationAccordingToSipStateUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  public UpdateNotificationAccordingToSipStateUseCase_Factory(Provider<Context> appContextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
  }

  @Override
  public UpdateNotificationAccordingToSipStateUseCase get() {
    // Arguments follow the use case constructor's order: context, SDK manager, registration
    // manager, then the users-list use case; nothing is cached between calls.
    return newInstance(appContextProvider.get(), sdkManagerProvider.get(), sipRegistrationManagerProvider.get(), getUsersListUseCaseProvider.get());
  }

  public static UpdateNotificationAccordingToSipStateUseCase_Factory create(Provider<Context> appContextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider, Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    return new UpdateNotificationAccordingToSipStateUseCase_Factory(appContextProvider, sdkManagerProvider, sipRegistrationManagerProvider, getUsersListUseCaseProvider);
  }

  public static UpdateNotificationAccordingToSipStateUseCase newInstance(Context appContext, ISDKManager sdkManager, ISIPRegistrationManager sipRegistrationManager, GetUsersListUseCase getUsersListUseCase) {
    return new UpdateNotificationAccordingToSipStateUseCase(appContext, sdkManager, sipRegistrationManager, getUsersListUseCase);
  }
}
