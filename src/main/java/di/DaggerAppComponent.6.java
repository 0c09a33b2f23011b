package di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import dagger.internal.DoubleCheck;
import di.module.AppModule;
import di.module.AppModule_ProvideAnalyticsLoggerFactory;
import di.module.AppModule_ProvideIssueReportManagerFactory;
import di.module.AppModule_ProvideResourcesFactory;
import di.module.DBModule;
import di.module.NavigationModule;
import di.module.NavigationModule_ProvideRouterFactory;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideContactRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideFirebaseDatabaseLinksFactory;
import di.module.RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideStateRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule;
import di.module.SIPModule_ProvideCallManager$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule_ProvideChatManager$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule_ProvideSipMessageReader$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule_ProvideVideoManager$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.UseCasesModule;
import di.module.UseCasesModule_GetAddDeviceInventoryUseCaseFactory;
import di.module.UseCasesModule_GetPerformSIPRegistrationUseCaseFactory;
import di.module.UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory;
import di.module.UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory;
import di.module.UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory;
import di.module.UseCasesModule_ProvideContactsListSettingUseCaseFactory;
import di.module.UseCasesModule_ProvideCreateAccountUseCaseFactory;
import di.module.UseCasesModule_ProvideDefaultGreetingUseCaseFactory;
import di.module.UseCasesModule_ProvideForgetPasswordUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAgreementsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAllCallHistoryFactory;
import di.module.UseCasesModule_ProvideGetAppLanguageUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAppLanguagesUseCaseFactory;
import di.module.UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory;
import di.module.UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory;
import di.module.UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory;
import di.module.UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetCurrentUserUseCaseFactory;
import di.module.UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetDefaultTabUseCaseFactory;
import di.module.UseCasesModule_ProvideGetFireflyOptionUseCaseFactory;
import di.module.UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetFireflyStatusUseCaseFactory;
import di.module.UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory;
import di.module.UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory;
import di.module.UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory;
import di.module.UseCasesModule_ProvideGetLabsModeStateUseCaseFactory;
import di.module.UseCasesModule_ProvideGetLabsModeUseCaseFactory;
import di.module.UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory;
import di.module.UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory;
import di.module.UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetRememberedUsersUseCaseFactory;
import di.module.UseCasesModule_ProvideGetSettingsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetThemeOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetThemeUseCaseFactory;
import di.module.UseCasesModule_ProvideGetUsersListUseCaseFactory;
import di.module.UseCasesModule_ProvideGetVCOInputsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetVersionNameUseCaseFactory;
import di.module.UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory;
import di.module.UseCasesModule_ProvideGetVideoMailsUseCaseFactory;
import di.module.UseCasesModule_ProvideIncomingCallAudioUseCaseFactory;
import di.module.UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory;
import di.module.UseCasesModule_ProvideLoginUseCaseFactory;
import di.module.UseCasesModule_ProvideObserveSIPstateUseCaseFactory;
import di.module.UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory;
import di.module.UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory;
import di.module.UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory;
import di.module.UseCasesModule_ProvideRefreshUserUseCaseFactory;
import di.module.UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory;
import di.module.UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory;
import di.module.UseCasesModule_ProvideRemoveMailUseCaseFactory;
import di.module.UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory;
import di.module.UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory;
import di.module.UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory;
import di.module.UseCasesModule_ProvideSetContactsSortUseCaseFactory;
import di.module.UseCasesModule_ProvideSetDefaultTabUseCaseFactory;
import di.module.UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory;
import di.module.UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory;
import di.module.UseCasesModule_ProvideSetMailReadUseCaseFactory;
import di.module.UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory;
import di.module.UseCasesModule_ProvideSetThemeUseCaseFactory;
import di.module.UseCasesModule_ProvideSubmitReportUseCaseFactory;
import di.module.UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory;
import di.module.UseCasesModule_ProvideSyncCallHistoryUseCaseFactory;
import java.util.Map;

import javax.inject.Provider;
import notification.GetPushNotificationTokenUseCase_Factory;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel_Factory;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel_Factory;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel_Factory;
import us.dorvobex.purplevrs.ui.login.LoginViewModel;
import us.dorvobex.purplevrs.ui.login.LoginViewModel_Factory;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel_Factory;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel_Factory;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase_Factory;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase_Factory;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase_Factory;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase_Factory;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase_Factory;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase_Factory;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase;
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase_Factory;

/**
 * Entry point for the app's Dagger graph. The implementation class owns every provider. Each
 * provider is wired once, and injection points then read it, so the order of assignments decides
 * what each factory receives.
 */
public final class DaggerAppComponent {

    /**
     * Holds one provider field per binding. A field wrapped with DoubleCheck hands out one
     * instance per component, built lazily under double-checked locking. Concurrent first calls
     * therefore still share that instance. A field left unwrapped builds a new object on every
     * get(). Moving a binding into or out of DoubleCheck changes which screens share state, not
     * only how many objects are built.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Supplies the Application given when the component is built. The Resources and analytics
         * logger bindings read through it, so it must be assigned before they are created.
         */
        private Provider<Application> applicationProvider;
        private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;
        private Provider<CallHistoryViewModel> callHistoryViewModelProvider;
        private Provider<CreateAccountViewModel> createAccountViewModelProvider;
        private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;
        /**
         * Holds the GeneralConfig given at build time. The incoming call handler, call manager,
         * issue report manager and forget-password use case all take this provider.
         */
        private Provider<GeneralConfig> generalConfigProvider;
        private Provider<AddDeviceInventoryUseCase> getAddDeviceInventoryUseCaseProvider;
        private Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;
        private Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider;
        private Provider<PerformSIPRegistrationUseCase> getPerformSIPRegistrationUseCaseProvider;
        private Provider<LaunchViewModel> launchViewModelProvider;
        private Provider<LoginViewModel> loginViewModelProvider;
        private Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider;
        private Provider<AcceptSelfCertificateUseCase> provideAcceptSelfCertificateUseCaseProvider;
        private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;
        private Provider<Context> provideApplicationContextProvider;
        private Provider<ICallHistoryRepository> provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<ICallManager> provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<ICallStatisticCollector> provideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<ChangeContactSortingTypeUseCase> provideChangeContactSortingTypeUseCaseProvider;
        private Provider<ChangeLabsModeStateUseCase> provideChangeLabsModeStateUseCaseProvider;
        private Provider<IChatManager> provideChatManager$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<IContactRepository> provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<ContactsListSettingUseCase> provideContactsListSettingUseCaseProvider;
        private Provider<CreateAccountUseCase> provideCreateAccountUseCaseProvider;
        private Provider<DefaultGreetingUseCase> provideDefaultGreetingUseCaseProvider;
        private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        /**
         * Links map for the feature config repository. It is not wrapped in DoubleCheck, so every
         * get() asks the module for the map again.
         */
        private Provider<Map<String, String>> provideFirebaseDatabaseLinksProvider;
        private Provider<ForgetPasswordUseCase> provideForgetPasswordUseCaseProvider;
        private Provider<GetAgreementsUseCase> provideGetAgreementsUseCaseProvider;
        private Provider<GetCallHistoryUseCase> provideGetAllCallHistoryProvider;
        private Provider<AppLanguageUseCase> provideGetAppLanguageUseCaseProvider;
        private Provider<GetAppLanguagesUseCase> provideGetAppLanguagesUseCaseProvider;
        private Provider<GetCallHistoryDetailsUseCase> provideGetCallHistoryDetailsUseCaseProvider;
        private Provider<GetChatPreviewLinesOptionsUseCase> provideGetChatPreviewLinesOptionsUseCaseProvider;
        private Provider<GetChatPreviewLinesSettingsUseCase> provideGetChatPreviewLinesSettingsUseCaseProvider;
        private Provider<GetClearNumberHistoryLookupUseCase> provideGetClearNumberHistoryLookupUseCaseProvider;
        private Provider<GetContactForHistoryRecordUseCase> provideGetContactForHistoryRecordUseCaseUseCaseProvider;
        private Provider<GetContactListSourceOptionsListUseCase> provideGetContactListSourceOptionsListUseCaseProvider;
        private Provider<GetContactSortOptionsUseCase> provideGetContactSortOptionsUseCaseProvider;
        private Provider<GetCurrentUserUseCase> provideGetCurrentUserUseCaseProvider;
        private Provider<GetDefaultTabOptionsUseCase> provideGetDefaultTabOptionsUseCaseProvider;
        private Provider<GetDefaultTabUseCase> provideGetDefaultTabUseCaseProvider;
        private Provider<GetFireflyOptionUseCase> provideGetFireflyOptionUseCaseProvider;
        private Provider<GetFireflyOptionsUseCase> provideGetFireflyOptionsUseCaseProvider;
        private Provider<GetFireflyStatusUseCase> provideGetFireflyStatusUseCaseProvider;
        private Provider<GetForgotPasswordLinkUseCase> provideGetForgotPasswordLinkUseCaseProvider;
        /**
         * Scoped, so the interpreter-language, get-theme and set-theme use cases all share one
         * Resources reference.
         */
        private Provider<Resources> provideResourcesProvider;

        /**
         * Second stage of wiring. Each create call copies the provider reference held at that
         * moment, and later reassignment of the field does not reach the factory. Any field read
         * here must therefore already hold its final value, either from before this method or from
         * a line above it. A field read too early leaves the factory holding null, and that
         * surfaces only on the first get(), far from this method.
         */
        private void initialize2(AppModule appModule, NavigationModule navigationModule, NetworkModule networkModule, DBModule dbModule,
                RepositoryModule repositoryModule, SIPModule sipModule, UseCasesModule useCasesModule, NotificationModule notificationModule,
                Application application, AuthConfig authConfig, GeneralConfig generalConfig, IEnvironmentDataSource environmentDataSource) {
            // Scoped, so mail sync, listing, read flag, removal and lookup by ID all work on one
            // repository instance over the same Room database provider.
            this.providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModule,
                    this.provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider));
            // Resources and the analytics logger derive from the application provider.
            this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModule, this.applicationProvider));
            // One logger is shared by every view model below that takes the analytics provider.
            this.provideAnalyticsLoggerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsLoggerFactory.create(appModule, this.applicationProvider));
            // Scoped. Sync, list, details, remove-one and remove-all call history use cases all
            // operate on this same repository instance.
            this.provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModule,
                    this.provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider));
            // Takes the application context, Room database and settings repository providers. The
            // incoming call handler and several use cases below take this provider, so this line
            // must stay above them.
            this.provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideContactRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModule,
                    this.provideApplicationContextProvider, this.provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider));
            // The links provider field is assigned inside the argument expression. The field holds
            // its value only from this statement on.
            this.provideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModule,
                    this.provideFirebaseDatabaseLinksProvider = RepositoryModule_ProvideFirebaseDatabaseLinksFactory.create(repositoryModule)));
            // Needs the context, SDK manager, environment, settings and user repository providers
            // to be assigned already.
            this.provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideSipMessageReader$purpleVrsMobile_z5GeneralReleaseFactory.create(sipModule, this.provideApplicationContextProvider, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider));
            // The chat manager and, further down, the video manager each take the scoped SDK
            // manager provider and are themselves scoped.
            this.provideChatManager$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideChatManager$purpleVrsMobile_z5GeneralReleaseFactory.create(sipModule, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider));
            this.provideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModule,
                    this.provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider));
            this.provideStateRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideStateRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModule,
                    this.provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider));
            // The local is a raw-typed alias of the scoped provider just stored in the field.
            // Passing either one gives the issue report manager the same instance.
            Provider reportManifestRepositoryProvider = this.provideReportManifestRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModule, this.provideApplicationContextProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider));
            // Scoped. The submit-report use case near the end of this method takes this provider,
            // so this assignment must come first.
            this.provideIssueReportManagerProvider = DoubleCheck.provider(AppModule_ProvideIssueReportManagerFactory.create(appModule, this.provideApplicationContextProvider, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, reportManifestRepositoryProvider, this.generalConfigProvider));
            // The handler must exist before the call manager, which takes it through the local
            // alias on the next line.
            Provider incomingCallHandlerProvider = this.provideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseFactory.create(sipModule, this.generalConfigProvider, this.provideApplicationContextProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider));
            // Scoped, so every caller drives calls through one manager. The call statistic
            // collector takes it next, which fixes this order.
            Provider callManagerProvider = this.provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideCallManager$purpleVrsMobile_z5GeneralReleaseFactory.create(sipModule, this.provideApplicationContextProvider, this.generalConfigProvider, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseProvider, incomingCallHandlerProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider));
            // The collector takes the call manager alias together with the network and SDK manager
            // providers. Here it is only created and stored in its field.
            this.provideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseFactory.create(sipModule, this.provideApplicationContextProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, callManagerProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider));
            this.provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideVideoManager$purpleVrsMobile_z5GeneralReleaseFactory.create(sipModule, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider));
            // Scoped, so all navigation goes through one router instance.
            this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModule));
            // From here on most use case bindings are not wrapped in DoubleCheck. Each injection
            // builds a new use case object, while the scoped repositories and managers those
            // objects take are still shared.
            this.provideIsEULAAcceptedUseCaseProvider = UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetIgnoringBatteryOptimizationStatusUseCaseProvider = UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideGetCurrentUserUseCaseProvider = UseCasesModule_ProvideGetCurrentUserUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.removeUserUseCaseProvider = RemoveUserUseCase_Factory.create(this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.registrationPushNotificationTokenUseCaseProvider = RegistrationPushNotificationTokenUseCase_Factory.create(this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            // The push-token use case factory takes no dependencies and is created inline.
            // Re-login gets this factory object, and the login view model gets a different one.
            this.reLoginUseCaseProvider = ReLoginUseCase_Factory.create(this.provideApplicationContextProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideAnalyticsLoggerProvider, GetPushNotificationTokenUseCase_Factory.create(), this.registrationPushNotificationTokenUseCaseProvider);
            // The factory is kept in a local under its concrete type and also stored in the field.
            // The launch view model receives this same object.
            UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory changeContactSortingTypeFactory = UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideChangeContactSortingTypeUseCaseProvider = changeContactSortingTypeFactory;
            // View model factories are unscoped, so each get() builds a new view model. Keep the
            // argument positions aligned with the factory's create signature when adding or
            // removing a dependency.
            this.launchViewModelProvider = LaunchViewModel_Factory.create(this.provideApplicationContextProvider, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideResourcesProvider, this.provideIsEULAAcceptedUseCaseProvider, this.provideGetIgnoringBatteryOptimizationStatusUseCaseProvider, this.provideGetCurrentUserUseCaseProvider, this.removeUserUseCaseProvider, this.reLoginUseCaseProvider, changeContactSortingTypeFactory);
            this.provideSyncCallHistoryUseCaseProvider = UseCasesModule_ProvideSyncCallHistoryUseCaseFactory.create(useCasesModule, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            this.providePrepareCallFromCallHistoryUseCaseProvider = UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideRemoveAllCallHistoryUseCaseProvider = UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider, this.provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            // Same local-plus-field pattern as above. The call history view model and the field
            // hold the identical factory object.
            UseCasesModule_ProvideGetAllCallHistoryFactory getAllCallHistoryFactory = UseCasesModule_ProvideGetAllCallHistoryFactory.create(useCasesModule, this.provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetAllCallHistoryProvider = getAllCallHistoryFactory;
            // The sync, prepare-call, remove-all and get-all providers passed here are also passed
            // to other screens. Each view model still gets its own use case instances because
            // those bindings are unscoped.
            this.callHistoryViewModelProvider = CallHistoryViewModel_Factory.create(this.provideApplicationContextProvider, this.provideSyncCallHistoryUseCaseProvider, this.provideGetCurrentUserUseCaseProvider, this.providePrepareCallFromCallHistoryUseCaseProvider, this.provideRemoveAllCallHistoryUseCaseProvider, getAllCallHistoryFactory, this.provideAnalyticsLoggerProvider);
            // Mail sync reads the scoped mail repository assigned at the top of this method.
            this.syncVideoMailsUseCaseProvider = SyncVideoMailsUseCase_Factory.create(this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetVideoMailsUseCaseProvider = UseCasesModule_ProvideGetVideoMailsUseCaseFactory.create(useCasesModule, this.provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSetMailReadUseCaseProvider = UseCasesModule_ProvideSetMailReadUseCaseFactory.create(useCasesModule, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider, this.providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            // The mail list view model gets this factory through the local, and the player view
            // model reads it from the field. Both refer to the same object, so the field must be
            // set before the player view model is built.
            UseCasesModule_ProvideRemoveMailUseCaseFactory removeMailFactory = UseCasesModule_ProvideRemoveMailUseCaseFactory.create(useCasesModule, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideRemoveMailUseCaseProvider = removeMailFactory;
            this.purpleMailViewModelProvider = PurpleMailViewModel_Factory.create(this.syncVideoMailsUseCaseProvider, this.provideGetCurrentUserUseCaseProvider, this.provideGetVideoMailsUseCaseProvider, this.provideSetMailReadUseCaseProvider, this.provideAnalyticsLoggerProvider, removeMailFactory);
            this.provideGetContactForHistoryRecordUseCaseUseCaseProvider = UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetCallHistoryDetailsUseCaseProvider = UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory.create(useCasesModule, this.provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory removeCallHistoryRecordFactory = UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider, this.provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideRemoveCallHistoryRecordUseCaseProvider = removeCallHistoryRecordFactory;
            // Takes the remove-record factory through the local, and shares the prepare-call
            // provider with the call history screen.
            this.callHistoryDetailsViewModelProvider = CallHistoryDetailsViewModel_Factory.create(this.provideApplicationContextProvider, this.provideAnalyticsLoggerProvider, this.provideGetContactForHistoryRecordUseCaseUseCaseProvider, this.provideGetCallHistoryDetailsUseCaseProvider, removeCallHistoryRecordFactory, this.providePrepareCallFromCallHistoryUseCaseProvider);
            this.provideGetVideoMailByIDUseCaseProvider = UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory.create(useCasesModule, this.provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory getPurpleMailVideoFactory = UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideGetPurpleMailVideoUseCaseProvider = getPurpleMailVideoFactory;
            // Reads the remove-mail provider from the field. Moving this line above that field's
            // assignment would pass null.
            this.purpleMailPlayerViewModelProvider = PurpleMailPlayerViewModel_Factory.create(this.provideApplicationContextProvider, this.provideGetCurrentUserUseCaseProvider, this.provideGetVideoMailByIDUseCaseProvider, getPurpleMailVideoFactory, this.provideAnalyticsLoggerProvider, this.provideRemoveMailUseCaseProvider);
            this.provideGetVersionNameUseCaseProvider = UseCasesModule_ProvideGetVersionNameUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideGetRememberedUsersUseCaseProvider = UseCasesModule_ProvideGetRememberedUsersUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetLabsModeStateUseCaseProvider = UseCasesModule_ProvideGetLabsModeStateUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideChangeLabsModeStateUseCaseProvider = UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            // The forget-password use case takes the GeneralConfig and environment repository
            // providers alongside the network manager.
            this.provideForgetPasswordUseCaseProvider = UseCasesModule_ProvideForgetPasswordUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.generalConfigProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetForgotPasswordLinkUseCaseProvider = UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory.create(useCasesModule, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideAcceptSelfCertificateUseCaseProvider = UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory.create(useCasesModule, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetAgreementsUseCaseProvider = UseCasesModule_ProvideGetAgreementsUseCaseFactory.create(useCasesModule, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSwitchEnvironmentUseCaseProvider = UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory.create(useCasesModule, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            // Depends on the ITRS call group repository provider. This method does not assign it,
            // so it must be set before the method runs.
            this.getItrsCallGroupNumbersUseCaseProvider = GetItrsCallGroupNumbersUseCase_Factory.create(this.provideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideLoginUseCaseProvider = UseCasesModule_ProvideLoginUseCaseFactory.create(useCasesModule, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideApplicationContextProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            this.getPerformSIPRegistrationUseCaseProvider = UseCasesModule_GetPerformSIPRegistrationUseCaseFactory.create(useCasesModule, this.provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetPopLightsFeatureStateUseCaseProvider = UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            // Pairs the environment repository with the feature config repository built from the
            // links map earlier in this method.
            this.featureConfigUseCaseProvider = FeatureConfigUseCase_Factory.create(this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.getDeviceIdUseCaseProvider = GetDeviceIdUseCase_Factory.create(this.provideApplicationContextProvider);
            this.getAddDeviceInventoryUseCaseProvider = UseCasesModule_GetAddDeviceInventoryUseCaseFactory.create(useCasesModule, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            this.performSecretSIPUnRegistrationUseCaseProvider = PerformSecretSIPUnRegistrationUseCase_Factory.create(this.provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider);
            // Takes 24 providers in a fixed order, and every one must be assigned above. The
            // push-token factory is created inline again here, a separate object from the one
            // handed to re-login.
            this.loginViewModelProvider = LoginViewModel_Factory.create(this.provideApplicationContextProvider, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGetVersionNameUseCaseProvider, this.provideGetRememberedUsersUseCaseProvider, this.provideGetLabsModeStateUseCaseProvider, this.provideChangeLabsModeStateUseCaseProvider, this.provideForgetPasswordUseCaseProvider, this.provideGetForgotPasswordLinkUseCaseProvider, this.provideAcceptSelfCertificateUseCaseProvider, this.provideGetAgreementsUseCaseProvider, this.provideSwitchEnvironmentUseCaseProvider, this.getItrsCallGroupNumbersUseCaseProvider, this.provideLoginUseCaseProvider, this.provideGetCurrentUserUseCaseProvider, GetPushNotificationTokenUseCase_Factory.create(), this.registrationPushNotificationTokenUseCaseProvider, this.getPerformSIPRegistrationUseCaseProvider, this.provideGetPopLightsFeatureStateUseCaseProvider, this.provideAnalyticsLoggerProvider, this.featureConfigUseCaseProvider, this.getDeviceIdUseCaseProvider, this.getAddDeviceInventoryUseCaseProvider, this.performSecretSIPUnRegistrationUseCaseProvider);
            // The factory is kept in a local and in the field. The create-account view model also
            // takes the agreements provider used by the login screen, and gets its own agreements
            // use case because that binding is unscoped.
            UseCasesModule_ProvideCreateAccountUseCaseFactory createAccountFactory = UseCasesModule_ProvideCreateAccountUseCaseFactory.create(useCasesModule, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideCreateAccountUseCaseProvider = createAccountFactory;
            this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(this.provideApplicationContextProvider, this.provideGetAgreementsUseCaseProvider, createAccountFactory, this.provideAnalyticsLoggerProvider);
            this.provideGetInterpreterLanguagesUseCaseProvider = UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory.create(useCasesModule, this.provideResourcesProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetSettingsUseCaseProvider = UseCasesModule_ProvideGetSettingsUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSetInterpreterLanguageUseCaseProvider = UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetAppLanguagesUseCaseProvider = UseCasesModule_ProvideGetAppLanguagesUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideGetAppLanguageUseCaseProvider = UseCasesModule_ProvideGetAppLanguageUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetLabsModeUseCaseProvider = UseCasesModule_ProvideGetLabsModeUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetUsersListUseCaseProvider = UseCasesModule_ProvideGetUsersListUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideIncomingCallAudioUseCaseProvider = UseCasesModule_ProvideIncomingCallAudioUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSetIncomingCallVideoUseCaseProvider = UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetChatPreviewLinesOptionsUseCaseProvider = UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideSetChatPreviewLinesOptionUseCaseProvider = UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSetDefaultTabUseCaseProvider = UseCasesModule_ProvideSetDefaultTabUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetDefaultTabOptionsUseCaseProvider = UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSetClearNumberHistoryLookupUseCaseProvider = UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSetAnnounceReplayUseCaseProvider = UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetThemeOptionsUseCaseProvider = UseCasesModule_ProvideGetThemeOptionsUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideGetVCOInputsUseCaseProvider = UseCasesModule_ProvideGetVCOInputsUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetDefaultTabUseCaseProvider = UseCasesModule_ProvideGetDefaultTabUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetThemeUseCaseProvider = UseCasesModule_ProvideGetThemeUseCaseFactory.create(useCasesModule, this.provideResourcesProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSetContactsSortUseCaseProvider = UseCasesModule_ProvideSetContactsSortUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetContactSortOptionsUseCaseProvider = UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideGetClearNumberHistoryLookupUseCaseProvider = UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSetThemeUseCaseProvider = UseCasesModule_ProvideSetThemeUseCaseFactory.create(useCasesModule, this.provideResourcesProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.providePrepareCallToGreetingRecordUseCaseProvider = UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory.create(useCasesModule, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetChatPreviewLinesSettingsUseCaseProvider = UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetFireflyOptionsUseCaseProvider = UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideRefreshUserUseCaseProvider = UseCasesModule_ProvideRefreshUserUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetContactListSourceOptionsListUseCaseProvider = UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideContactsListSettingUseCaseProvider = UseCasesModule_ProvideContactsListSettingUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetFireflyOptionUseCaseProvider = UseCasesModule_ProvideGetFireflyOptionUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            this.provideSetSpecialInstructionsUseCaseProvider = UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.providePrepareCallToCustomerCareUseCaseProvider = UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            // Observing SIP state needs the registration manager plus the settings, user and
            // environment repositories. All of these must be assigned before this method.
            this.provideObserveSIPstateUseCaseProvider = UseCasesModule_ProvideObserveSIPstateUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetPurplemailGreetingOptionsUseCaseProvider = UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider);
            // Takes only the module and no other binding.
            this.provideGetFireflyStatusUseCaseProvider = UseCasesModule_ProvideGetFireflyStatusUseCaseFactory.create(useCasesModule);
            // Must stay after the issue report manager assignment, which it reads through the
            // field.
            this.provideSubmitReportUseCaseProvider = UseCasesModule_ProvideSubmitReportUseCaseFactory.create(useCasesModule, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideIssueReportManagerProvider);
            this.provideDefaultGreetingUseCaseProvider = UseCasesModule_ProvideDefaultGreetingUseCaseFactory.create(useCasesModule, this.provideApplicationContextProvider, this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
        }
    }
}
