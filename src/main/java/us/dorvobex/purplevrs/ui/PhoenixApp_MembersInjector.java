/*
 * Assigns the nine injected fields of PhoenixApp from providers stored at construction.
 * injectMembers calls get on each provider in a fixed order and passes each result to that field's
 * static setter. The setters can also be called one at a time with ready instances. Each setter
 * writes the field directly, so those fields must be visible from this package. No provider is
 * read before injectMembers runs, so building the injector creates none of the dependencies.
 */
package us.dorvobex.purplevrs.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import us.dorvobex.core.api.IITRSCallGroupRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.notification.NotificationInitializer;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.GetPreferredAudioDeviceUseCase;
import us.dorvobex.purplevrs.usecase.UpdateNotificationAccordingToSipStateUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class PhoenixApp_MembersInjector implements MembersInjector<PhoenixApp> {
  /**
   * All dependencies are held as providers rather than instances, so nothing is created until
   * injectMembers asks for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<NotificationInitializer> notificationInitializerProvider;

  private final Provider<GetPreferredAudioDeviceUseCase> getPreferredAudioDeviceUseCaseProvider;

  private final Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider;

  private final Provider<UpdateNotificationAccordingToSipStateUseCase> updateNotificationAccordingToSipStateUseCaseProvider;

  /**
   * Each argument is only stored; none is called here. The argument order matches the field order
   * and the order in which injectMembers reads them.
   */
  public PhoenixApp_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetUsersListUseCase> getUsersListUseCaseProvider, Provider<ISDKManager> sdkManagerProvider, Provider<NotificationInitializer> notificationInitializerProvider, Provider<GetPreferredAudioDeviceUseCase> getPreferredAudioDeviceUseCaseProvider, Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider, Provider<UpdateNotificationAccordingToSipStateUseCase> updateNotificationAccordingToSipStateUseCaseProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.addDeviceInventoryUseCaseProvider = addDeviceInventoryUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.notificationInitializerProvider = notificationInitializerProvider;
    this.getPreferredAudioDeviceUseCaseProvider = getPreferredAudioDeviceUseCaseProvider;
    this.itrsCallGroupRepositoryProvider = itrsCallGroupRepositoryProvider;
    this.updateNotificationAccordingToSipStateUseCaseProvider = updateNotificationAccordingToSipStateUseCaseProvider;
  }

  /**
   * Static entry point taking the same nine providers, in the same order, as the constructor.
   */
  public static MembersInjector<PhoenixApp> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetUsersListUseCase> getUsersListUseCaseProvider, Provider<ISDKManager> sdkManagerProvider, Provider<NotificationInitializer> notificationInitializerProvider, Provider<GetPreferredAudioDeviceUseCase> getPreferredAudioDeviceUseCaseProvider, Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider, Provider<UpdateNotificationAccordingToSipStateUseCase> updateNotificationAccordingToSipStateUseCaseProvider) {
    return new PhoenixApp_MembersInjector(dispatchingAndroidInjectorProvider, addDeviceInventoryUseCaseProvider, getCurrentUserUseCaseProvider, getUsersListUseCaseProvider, sdkManagerProvider, notificationInitializerProvider, getPreferredAudioDeviceUseCaseProvider, itrsCallGroupRepositoryProvider, updateNotificationAccordingToSipStateUseCaseProvider);
  }

  @Override
  public void injectMembers(PhoenixApp instance) {
    // Fields are set one after another in this order. If a provider's get throws, the fields
    // before it are already assigned and the ones after it stay unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAddDeviceInventoryUseCase(instance, addDeviceInventoryUseCaseProvider.get());
    injectGetCurrentUserUseCase(instance, getCurrentUserUseCaseProvider.get());
    injectGetUsersListUseCase(instance, getUsersListUseCaseProvider.get());
    injectSdkManager(instance, sdkManagerProvider.get());
    injectNotificationInitializer(instance, notificationInitializerProvider.get());
    injectGetPreferredAudioDeviceUseCase(instance, getPreferredAudioDeviceUseCaseProvider.get());
    injectItrsCallGroupRepository(instance, itrsCallGroupRepositoryProvider.get());
    // Each get here may return a new or a shared instance, depending on how that provider was set
    // up.
    injectUpdateNotificationAccordingToSipStateUseCase(instance, updateNotificationAccordingToSipStateUseCaseProvider.get());
  }

  /**
   * Like every setter below, this is a plain field write with no null check: passing null leaves
   * the field null.
   */
  public static void injectDispatchingAndroidInjector(PhoenixApp instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAddDeviceInventoryUseCase(PhoenixApp instance, AddDeviceInventoryUseCase addDeviceInventoryUseCase) {
    instance.addDeviceInventoryUseCase = addDeviceInventoryUseCase;
  }

  public static void injectGetCurrentUserUseCase(PhoenixApp instance, GetCurrentUserUseCase getCurrentUserUseCase) {
    instance.getCurrentUserUseCase = getCurrentUserUseCase;
  }

  public static void injectGetUsersListUseCase(PhoenixApp instance, GetUsersListUseCase getUsersListUseCase) {
    instance.getUsersListUseCase = getUsersListUseCase;
  }

  /**
   * Can be called alone, for example to set one dependency without going through injectMembers.
   */
  public static void injectSdkManager(PhoenixApp instance, ISDKManager sdkManager) {
    instance.sdkManager = sdkManager;
  }

  public static void injectNotificationInitializer(PhoenixApp instance, NotificationInitializer notificationInitializer) {
    instance.notificationInitializer = notificationInitializer;
  }

  public static void injectGetPreferredAudioDeviceUseCase(PhoenixApp instance, GetPreferredAudioDeviceUseCase getPreferredAudioDeviceUseCase) {
    instance.getPreferredAudioDeviceUseCase = getPreferredAudioDeviceUseCase;
  }

  /**
   * Overwrites any value the field already held; calling it again replaces the earlier instance.
   */
  public static void injectItrsCallGroupRepository(PhoenixApp instance, IITRSCallGroupRepository itrsCallGroupRepository) {
    instance.itrsCallGroupRepository = itrsCallGroupRepository;
  }

  public static void injectUpdateNotificationAccordingToSipStateUseCase(PhoenixApp instance, UpdateNotificationAccordingToSipStateUseCase updateNotificationAccordingToSipStateUseCase) {
    instance.updateNotificationAccordingToSipStateUseCase = updateNotificationAccordingToSipStateUseCase;
  }

}
