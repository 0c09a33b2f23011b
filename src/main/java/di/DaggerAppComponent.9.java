package di;

import android.app.Application;
import android.content.res.Resources;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import di.module.FragmentBuildersModule_BindEulaAgreementFragment;
import di.module.FragmentBuildersModule_BindIgnoreBatteryOptFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment;
import di.module.FragmentBuildersModule_BindRequestBluetoothPermissionsFragment;
import di.module.FragmentBuildersModule_BindRequestPermissionsChainFragment;
import di.module.ServiceBuildersModule_BindFirebasePushNotificationService;
import di.module.UseCasesModule;
import di.module.UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory;
import di.module.UseCasesModule_ProvideGetThemeUseCaseFactory;

import javax.inject.Provider;

import notification.FirebasePushNotificationService;
import notification.FirebasePushNotificationService_MembersInjector;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.IITRSCallGroupRepository;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.job.SyncAllUsersMailsWorker;
import us.dorvobex.purplevrs.job.SyncAllUsersMailsWorker_MembersInjector;
import us.dorvobex.purplevrs.job.SyncAllUsersWorker;
import us.dorvobex.purplevrs.job.SyncAllUsersWorker_MembersInjector;
import us.dorvobex.purplevrs.job.SyncUserWorker;
import us.dorvobex.purplevrs.job.SyncUserWorker_MembersInjector;
import us.dorvobex.purplevrs.notification.NotificationInitializer;
import us.dorvobex.purplevrs.notification.NotificationViewModel;
import us.dorvobex.purplevrs.ui.PhoenixApp;
import us.dorvobex.purplevrs.ui.PhoenixApp_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BasePanelContainerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment_MembersInjector;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;

/**
 * Holds the app-wide object graph. AppComponentImpl resolves every binding, and each nested
 * subcomponent injects one Android class by reading the app component's providers.
 */
public final class DaggerAppComponent {

  /**
   * Accessors resolve through a Provider on every call. Whether two calls return the same object
   * depends on the binding's scope, not on this class, so callers should not cache by assumption.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<AppStateHolder> provideAppStateHolderProvider;

    /**
     * The $purpleVrsMobile_z5GeneralRelease suffix matches Kotlin's naming of internal members for
     * that module. Renaming the module or the build variant renames every such field and all its
     * uses.
     */
    private Provider<ICallHistoryRepository> provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<ICallManager> provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<ICallStatisticCollector> provideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IChatManager> provideChatManager$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IContactRepository> provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IGooglePlaceRepository> provideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<Gson> provideGson$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IITRSCallGroupRepository> provideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IIncomingCallHandler> provideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IIssueReportManager> provideIssueReportManagerProvider;

    private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;

    private Provider<INetworkManager> provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<NotificationInitializer> provideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IPurpleMailRepository> providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<ISIPPropertiesRepository> provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<ISIPRegistrationManager> provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<ISDKManager> provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<ISettingsRepository> provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<ISipMessageReader> provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IStatesRepository> provideStateRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IUserRepository> provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider;

    private Provider<IVideoManager> provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider;

    /**
     * Returned as-is by app(), with no Provider. Every caller therefore gets the one instance this
     * component was built with.
     */
    private final Application application;

    /**
     * Like application, this is a fixed value held for the component's lifetime, so
     * generalConfig() never goes through a Provider.
     */
    private final GeneralConfig generalConfig;

    /**
     * Passed into the use-case factory methods on each call. This class keeps no cached use case,
     * so its methods run again each time.
     */
    private final UseCasesModule useCasesModule;

    @Override
    public Application app() {
      return application;
    }

    @Override
    public AppStateHolder appStateHolder() {
      return provideAppStateHolderProvider.get();
    }

    @Override
    public GeneralConfig generalConfig() {
      return generalConfig;
    }

    @Override
    public void inject(PhoenixApp app) {
      injectPhoenixApp(app);
    }

    @Override
    public void inject(TabContainerFragment fragment) {
      injectTabContainerFragment(fragment);
    }

    @Override
    public void inject(DetailsPanelFragment fragment) {
      injectDetailsPanelFragment(fragment);
    }

    @Override
    public void inject(SyncAllUsersMailsWorker worker) {
      injectSyncAllUsersMailsWorker(worker);
    }

    @Override
    public void inject(SyncUserWorker worker) {
      injectSyncUserWorker(worker);
    }

    @Override
    public void inject(SyncAllUsersWorker worker) {
      injectSyncAllUsersWorker(worker);
    }

    @Override
    public GetThemeUseCase provideGetThemeUseCase() {
      // Reads Resources and the settings repository at call time. The use case is built against
      // whatever those providers return at that moment.
      return UseCasesModule_ProvideGetThemeUseCaseFactory.provideGetThemeUseCase(useCasesModule, provideResourcesProvider.get(), provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider.get());
    }

    @Override
    public IAnalyticsLogger provideAnalyticsLogger() {
      return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public Gson provideGson() {
      return provideGson$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public ICallHistoryRepository provideCallHistoryRepository() {
      return provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public ISettingsRepository provideSettingsRepository() {
      return provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IUserRepository provideUserRepository() {
      return provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public INetworkManager provideNetworkManager() {
      return provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IContactRepository provideContactRepository() {
      return provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public ISIPPropertiesRepository provideSIPPropertiesRepository() {
      return provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IFeatureConfigRepository provideFeatureConfigRepository() {
      return provideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public ISIPRegistrationManager provideSIPRegistrationManager() {
      return provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    /**
     * The interface method is spelled provideSIPMessageReader, but the backing field is
     * provideSipMessageReader. Renaming one side does not rename the other.
     */
    @Override
    public ISipMessageReader provideSIPMessageReader() {
      return provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public ISDKManager provideSDKManager() {
      return provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IChatManager provideChatManager() {
      return provideChatManager$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IPurpleMailRepository providePurpleMailRepository() {
      return providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IGooglePlaceRepository provideGooglePlaceRepository() {
      return provideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IStatesRepository provideStatesRepository() {
      // The accessor is provideStatesRepository (plural), but the field is provideStateRepository.
      // Search for both spellings when tracing this binding.
      return provideStateRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IEnvironmentRepository provideEnvironmentRepository() {
      return provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IIssueReportManager provideIssueReportManager() {
      return provideIssueReportManagerProvider.get();
    }

    @Override
    public ICallManager provideCallManager() {
      return provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public ICallStatisticCollector provideCallStatisticCollector() {
      return provideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public IVideoManager provideVideoManager() {
      return provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider.get();
    }

    @Override
    public GetPopLightsFeatureStateUseCase provideGetPopLightsFeatureStateUseCase() {
      return UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory.provideGetPopLightsFeatureStateUseCase(useCasesModule, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider.get());
    }

    /**
     * Builds a new NotificationViewModel on every call with the new keyword, so callers never
     * share an instance through this method. The two use-case arguments come from helper methods,
     * and the other four come from providers.
     */
    @Override
    public NotificationViewModel provideNotificationViewModel() {
      return new NotificationViewModel(provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider.get(), provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider.get(), provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider.get(), performSIPRegistrationUseCase(), registrationPushNotificationTokenUseCase(), provideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseProvider.get());
    }

    /**
     * Calls each MembersInjector setter in turn and resolves every value at injection time. A
     * provider that fails here stops injection part-way, so later members stay unset.
     */
    private PhoenixApp injectPhoenixApp(PhoenixApp instance) {
      // The dispatching injector is set first. It is what the Android injection subcomponents
      // below are reached through.
      PhoenixApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PhoenixApp_MembersInjector.injectAddDeviceInventoryUseCase(instance, addDeviceInventoryUseCase());
      PhoenixApp_MembersInjector.injectGetCurrentUserUseCase(instance, getCurrentUserUseCase());
      // getUsersListUseCase() is also called separately for both sync workers. Each injection
      // target gets the result of its own call.
      PhoenixApp_MembersInjector.injectGetUsersListUseCase(instance, getUsersListUseCase());
      PhoenixApp_MembersInjector.injectSdkManager(instance, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider.get());
      PhoenixApp_MembersInjector.injectNotificationInitializer(instance, provideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseProvider.get());
      PhoenixApp_MembersInjector.injectGetPreferredAudioDeviceUseCase(instance, getPreferredAudioDeviceUseCase());
      PhoenixApp_MembersInjector.injectItrsCallGroupRepository(instance, provideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseProvider.get());
      PhoenixApp_MembersInjector.injectUpdateNotificationAccordingToSipStateUseCase(instance, updateNotificationAccordingToSipStateUseCase());
      return instance;
    }

    /**
     * Uses BasePanelContainerFragment's injector because the cicerone holder is a base-class
     * member. DetailsPanelFragment is injected the same way.
     */
    private TabContainerFragment injectTabContainerFragment(TabContainerFragment instance) {
      BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      return instance;
    }

    /**
     * Receives the same binding as TabContainerFragment. Whether both fragments share one
     * LocalCiceroneHolder depends on that provider's scope.
     */
    private DetailsPanelFragment injectDetailsPanelFragment(DetailsPanelFragment instance) {
      BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      return instance;
    }

    /**
     * Mail sync needs the user list and the video-mail sync use case. Both are resolved when the
     * worker is injected, not when it runs.
     */
    private SyncAllUsersMailsWorker injectSyncAllUsersMailsWorker(SyncAllUsersMailsWorker instance) {
      SyncAllUsersMailsWorker_MembersInjector.injectSyncVideoMailsUseCase(instance, syncVideoMailsUseCase());
      SyncAllUsersMailsWorker_MembersInjector.injectGetUsersListUseCase(instance, getUsersListUseCase());
      return instance;
    }

    /**
     * Unlike the other workers, this one receives repositories and Gson directly rather than use
     * cases.
     */
    private SyncUserWorker injectSyncUserWorker(SyncUserWorker instance) {
      SyncUserWorker_MembersInjector.injectUserRepository(instance, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider.get());
      SyncUserWorker_MembersInjector.injectGson(instance, provideGson$purpleVrsMobile_z5GeneralReleaseProvider.get());
      SyncUserWorker_MembersInjector.injectNetworkManager(instance, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider.get());
      return instance;
    }

    /**
     * Gets the user-list use case from its own call, as the app and the mail worker do.
     */
    private SyncAllUsersWorker injectSyncAllUsersWorker(SyncAllUsersWorker instance) {
      SyncAllUsersWorker_MembersInjector.injectUpdateUserUseCase(instance, updateUserUseCase());
      SyncAllUsersWorker_MembersInjector.injectGetUsersListUseCase(instance, getUsersListUseCase());
      return instance;
    }
  }

  /**
   * Injects FirebasePushNotificationService from the parent graph. Its only member is a
   * NotificationViewModel built fresh for each injection.
   */
  private static final class FirebasePushNotificationServiceSubcomponentImpl implements ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent {
    private final FirebasePushNotificationServiceSubcomponentImpl firebasePushNotificationServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The service argument is accepted but not stored. Injection acts only on the instance passed
     * to inject().
     */
    private FirebasePushNotificationServiceSubcomponentImpl(AppComponentImpl appComponentImpl, FirebasePushNotificationService service) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FirebasePushNotificationService service) {
      injectFirebasePushNotificationService(service);
    }

    private FirebasePushNotificationService injectFirebasePushNotificationService(
        FirebasePushNotificationService instance) {
      // Delegates to the parent component, so every injected service instance gets a separate view
      // model.
      FirebasePushNotificationService_MembersInjector.injectNotificationViewModel(instance, appComponentImpl.provideNotificationViewModel());
      return instance;
    }
  }

  /**
   * Resolves everything through the parent's providers and keeps no bindings of its own.
   */
  private static final class RequestPermissionsChainFragmentSubcomponentImpl implements FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent {
    private final RequestPermissionsChainFragmentSubcomponentImpl requestPermissionsChainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RequestPermissionsChainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RequestPermissionsChainFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RequestPermissionsChainFragment fragment) {
      injectRequestPermissionsChainFragment(fragment);
    }

    private RequestPermissionsChainFragment injectRequestPermissionsChainFragment(
        RequestPermissionsChainFragment instance) {
      // The casts assume the providers yield a ViewModelProvider.Factory and
      // SharedPreferencesUtils. A binding of another type would fail here with ClassCastException
      // when the fragment is injected.
      RequestPermissionsChainFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      RequestPermissionsChainFragment_MembersInjector.injectPrefs(instance, (SharedPreferencesUtils) appComponentImpl.preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Implements the subcomponent bound as the Bluetooth permissions fragment, but the target class
   * is RequestPermissionsFragment. It receives the same two members as the chain fragment.
   */
  private static final class RequestPermissionsFragmentSubcomponentImpl implements FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent {
    private final RequestPermissionsFragmentSubcomponentImpl requestPermissionsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RequestPermissionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RequestPermissionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RequestPermissionsFragment fragment) {
      injectRequestPermissionsFragment(fragment);
    }

    private RequestPermissionsFragment injectRequestPermissionsFragment(
        RequestPermissionsFragment instance) {
      // Same casts as in the chain fragment. Both fragments depend on the parent's view-model
      // factory and preferences providers having these types.
      RequestPermissionsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      RequestPermissionsFragment_MembersInjector.injectPrefs(instance, (SharedPreferencesUtils) appComponentImpl.preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider.get());
      return instance;
    }
  }

  /**
   * The EULA screen needs only the view-model factory, not the preferences utility.
   */
  private static final class EulaAgreementFragmentSubcomponentImpl implements FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent {
    private final EulaAgreementFragmentSubcomponentImpl eulaAgreementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EulaAgreementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EulaAgreementFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(EulaAgreementFragment fragment) {
      injectEulaAgreementFragment(fragment);
    }

    private EulaAgreementFragment injectEulaAgreementFragment(EulaAgreementFragment instance) {
      // The cast to ViewModelProvider.Factory fails at injection time if the parent's factory
      // binding has another type.
      EulaAgreementFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Like the EULA subcomponent, this injects only the shared view-model factory.
   */
  private static final class IgnoreBatteryOptFragmentSubcomponentImpl implements FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent {
    private final IgnoreBatteryOptFragmentSubcomponentImpl ignoreBatteryOptFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IgnoreBatteryOptFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, IgnoreBatteryOptFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(IgnoreBatteryOptFragment fragment) {
      injectIgnoreBatteryOptFragment(fragment);
    }

    private IgnoreBatteryOptFragment injectIgnoreBatteryOptFragment(IgnoreBatteryOptFragment instance) {
      // Uses the same factory provider as the other wizard fragments, so a change to that binding
      // affects all of them.
      IgnoreBatteryOptFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injection is routed through a private helper, as in the other subcomponents. The fragment
   * passed to the constructor is not kept.
   */
  private static final class QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl implements FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent {
    private final QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl qrCodeResultEmployeeIdDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, QrCodeResultEmployeeIdDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(QrCodeResultEmployeeIdDialogFragment fragment) {
      injectQrCodeResultEmployeeIdDialogFragment(fragment);
    }
  }
}
