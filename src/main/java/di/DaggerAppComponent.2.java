package di;
import android.content.Context;

import com.google.gson.Gson;
import di.module.FragmentBuildersModule_BindPlaceDetailsFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceListFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import ui.placedetails.PlaceDetailsViewModel;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.IITRSCallGroupRepository;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.notification.NotificationInitializer;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.CallTransferUseCase;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase;
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase;
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase;
import us.dorvobex.purplevrs.usecase.IsEULAAcceptedUseCase;
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase;
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor;
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI;
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase;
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
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase;
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.LoginUseCase;
import usecase.numberlookup.GetDistanceUseCase;
import usecase.numberlookup.GetLatestSearchResultsUseCase;

public final class DaggerAppComponent {
    /**
     * Private, so code outside this file can only use the graph as AppComponent. Each binding is
     * held as a javax.inject.Provider. Whether repeated get() calls return one shared instance or
     * new ones depends on how the binding is scoped, not on the field. The order of the fields has
     * no effect on setup order.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<Gson> provideGson$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<SharedPreferencesUtils> preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider;

        /**
         * Typed as plain Context. Only the name says it is the application context; the type
         * allows any Context.
         */
        private Provider<Context> provideApplicationContextProvider;

        private Provider<ICallStatisticCollector> provideCallStatisticCollector$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<ICallManager> provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<IChatManager> provideChatManager$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<ICertificateRepository> provideCertificateRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<GetUsersListUseCase> provideGetUsersListUseCaseProvider;
        /**
         * The name follows the providing method, not the type. This yields GetUserSettingsUseCase.
         */
        private Provider<GetUserSettingsUseCase> provideGetSettingsUseCaseProvider;
        private Provider<DefaultGreetingUseCase> provideDefaultGreetingUseCaseProvider;



        /**
         * GetLatestSearchResultsUseCase comes from the top-level usecase.numberlookup package, not
         * us.dorvobex. GetDistanceUseCase below comes from there too.
         */
        private Provider<GetLatestSearchResultsUseCase> provideGetLatestSearchResultsUseCaseProvider;
        private Provider<ICallHistoryRepository> provideCallHistoryRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<GetVCOInputsUseCase> provideGetVCOInputsUseCaseProvider;
        private Provider<GetPurplemailGreetingOptionsUseCase> provideGetPurplemailGreetingOptionsUseCaseProvider;

        /**
         * No UseCase suffix in the name, but it still yields GetColorSlotsListUseCase.
         */
        private Provider<GetColorSlotsListUseCase> provideGetColorSlotsListProvider;
        private Provider<GetAvailableColorsListUseCase> provideGetAvailableColorsListUseCaseProvider;

        private Provider<IContactRepository> provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider;

        /**
         * Dagger keys a binding by type plus qualifier. Any other Map<String, String> binding in
         * this graph needs a different qualifier. Map.get on a missing key returns null, so
         * readers of this map must supply their own default.
         */
        private Provider<Map<String, String>> provideFirebaseDatabaseLinksProvider;
        private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<OkHttpClient> provideHttpClient$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<Converter.Factory> provideConverter$purpleVrsMobile_z5GeneralReleaseProvider;
        /**
         * The wildcard Class<?> accepts any handler type. Code that uses it must cast or reflect,
         * with no compile-time check of what class arrives.
         */
        private Provider<Class<?>> provideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseProvider;
        /**
         * A bare String binding. Under Dagger's type-plus-qualifier keying, any other String in
         * the graph must carry a different qualifier.
         */
        private Provider<String> provideDataBaseName$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<INetworkManager> provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<GetEnvironmentUseCase> provideGetEnvironmentUseCaseProvider;
        private Provider<ITRSLookupUseCase> provideITRSLookupUseCaseProvider;

        private Provider<IPurpleMailRepository> providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<GetVideoMailsUseCase> provideGetVideoMailsUseCaseProvider;
        private Provider<GetVideoMailByIDUseCase> provideGetVideoMailByIDUseCaseProvider;
        private Provider<IITRSCallGroupRepository> provideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<AutoAnswerSettingUseCase> provideAutoAnswerSettingUseCaseProvider;
        private Provider<GetUnreadVideoMailsCounterUseCase> provideGetUnreadVideoMailsCounterUseCaseProvider;
        private Provider<GetPurpleMailVideoUseCase> provideGetPurpleMailVideoUseCaseProvider;
        private Provider<GetContactLookupURI> provideGetContactLookupURIProvider;


        private Provider<GetAppLanguagesUseCase> provideGetAppLanguagesUseCaseProvider;
        /**
         * Yields AppLanguageUseCase, which reads and changes the app language. The Get in the name
         * comes from the providing method.
         */
        private Provider<AppLanguageUseCase> provideGetAppLanguageUseCaseProvider;
        private Provider<CodecSettingsInteractor> provideCodecSettingsInteractorProvider;

        private Provider<CreateAccountUseCase> provideCreateAccountUseCaseProvider;
        private Provider<GetPopLightsFeatureStateUseCase> provideGetPopLightsFeatureStateUseCaseProvider;
        private Provider<GetCurrentUserUseCase> provideGetCurrentUserUseCaseProvider;


        private Provider<GetRememberedUsersUseCase> provideGetRememberedUsersUseCaseProvider;
        /**
         * This field and the three SIP fields below are named after their type rather than a
         * provide method, unlike most fields here.
         */
        private Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider;

        private Provider<IIncomingCallHandler> provideIncomingCallHandler$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider;
        private Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider;
        private Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider;
        /**
         * PhoenixViewModelFactory has no import, so it lives in this di package.
         */
        private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;
        /**
         * Each fragment below has two fields side by side: a subcomponent factory that builds the
         * injector for that fragment, and a provider for its view model. Adding a screen in this
         * style means adding both.
         */
        private Provider<FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory> placeDetailsFragmentSubcomponentFactoryProvider;
        private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;
        /**
         * Color picker screen: factory and view model pair.
         */
        private Provider<FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory> popLightDeviceColorPickerScreenFragmentSubcomponentFactoryProvider;
        private Provider<PopLightDeviceColorPickerViewModel> popLightDeviceColorPickerViewModelProvider;
        /**
         * Incoming call settings screen: factory and view model pair.
         */
        private Provider<FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory> popLightDeviceIncomingCallScreenFragmentSubcomponentFactoryProvider;
        private Provider<PopLightDeviceIncomingCallScreenViewModel> popLightDeviceIncomingCallScreenViewModelProvider;
        /**
         * Device list screen: factory and view model pair.
         */
        private Provider<FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory> popLightDeviceListFragmentSubcomponentFactoryProvider;
        private Provider<PopLightDeviceListViewModel> popLightDeviceListViewModelProvider;
        /**
         * Normal settings screen: factory and view model pair.
         */
        private Provider<FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory> popLightDeviceNormalScreenFragmentSubcomponentFactoryProvider;
        private Provider<PopLightDeviceNormalScreenViewModel> popLightDeviceNormalScreenViewModelProvider;
        private Provider<AcceptSelfCertificateUseCase> provideAcceptSelfCertificateUseCaseProvider;
        private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;
        private Provider<AppStateHolder> provideAppStateHolderProvider;
        private Provider<CallTransferUseCase> provideCallTransferUseCaseProvider;
        private Provider<ChangeContactSortingTypeUseCase> provideChangeContactSortingTypeUseCaseProvider;
        private Provider<ChangeEulaAgreementStatusUseCase> provideChangeEulaAgreementStatusUseCaseProvider;
        private Provider<ChangeLabsModeStateUseCase> provideChangeLabsModeStateUseCaseProvider;
        private Provider<ChangeLocalVideoPositionUseCase> provideChangeLocalVideoPositionUseCaseProvider;
        private Provider<CheckPermissionsUseCase> provideCheckPermissionsUseCaseProvider;
        private Provider<ContactsListSettingUseCase> provideContactsListSettingUseCaseProvider;
        private Provider<DiagnosticControlsSettingUseCase> provideDiagnosticControlsSettingUseCaseProvider;
        private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<ForgetPasswordUseCase> provideForgetPasswordUseCaseProvider;
        private Provider<GetAccountEncryptionState> provideGetAccountEncryptionStateProvider;
        private Provider<GetAgreementsUseCase> provideGetAgreementsUseCaseProvider;
        /**
         * Named for "all call history", but yields GetCallHistoryUseCase.
         */
        private Provider<GetCallHistoryUseCase> provideGetAllCallHistoryProvider;
        private Provider<GetAllContactsUseCase> provideGetAllContactsUseCaseProvider;
        private Provider<GetBlockedNumbersUseCase> provideGetBlockedNumbersUseCaseProvider;
        private Provider<GetBuildVersionUseCase> provideGetBuildVersionUseCaseProvider;
        private Provider<GetBulbsListUseCase> provideGetBulbsListUseCaseProvider;
        private Provider<GetCallHistoryDetailsUseCase> provideGetCallHistoryDetailsUseCaseProvider;
        private Provider<GetChatPreviewLinesOptionsUseCase> provideGetChatPreviewLinesOptionsUseCaseProvider;
        private Provider<GetChatPreviewLinesSettingsUseCase> provideGetChatPreviewLinesSettingsUseCaseProvider;
        private Provider<GetClearNumberHistoryLookupUseCase> provideGetClearNumberHistoryLookupUseCaseProvider;
        private Provider<GetContactDetailsUseCase> provideGetContactDetailsUseCaseProvider;
        /**
         * The doubled UseCase in the name is part of the identifier as it stands.
         */
        private Provider<GetContactForHistoryRecordUseCase> provideGetContactForHistoryRecordUseCaseUseCaseProvider;
        private Provider<GetContactListSourceOptionsListUseCase> provideGetContactListSourceOptionsListUseCaseProvider;
        private Provider<GetContactSortOptionsUseCase> provideGetContactSortOptionsUseCaseProvider;
        private Provider<GetCurrentUserByIDUseCase> provideGetCurrentUserByIDUseCaseProvider;
        private Provider<GetDefaultTabOptionsUseCase> provideGetDefaultTabOptionsUseCaseProvider;
        private Provider<GetDefaultTabUseCase> provideGetDefaultTabUseCaseProvider;
        private Provider<GetDistanceUseCase> provideGetDistanceUseCaseProvider;
        private Provider<GetE911AddressUseCase> provideGetE911AddressUseCaseProvider;
        private Provider<GetFavoriteContactsUseCase> provideGetFavoriteContactsUseCaseProvider;
        private Provider<GetFireflyOptionUseCase> provideGetFireflyOptionUseCaseProvider;
        private Provider<GetFireflyOptionsUseCase> provideGetFireflyOptionsUseCaseProvider;
        private Provider<GetFireflyStatusUseCase> provideGetFireflyStatusUseCaseProvider;
        private Provider<GetForgotPasswordLinkUseCase> provideGetForgotPasswordLinkUseCaseProvider;
        private Provider<GetIgnoringBatteryOptimizationStatusUseCase> provideGetIgnoringBatteryOptimizationStatusUseCaseProvider;
        private Provider<GetInterpreterLanguagesUseCase> provideGetInterpreterLanguagesUseCaseProvider;
        private Provider<GetLabsModeStateUseCase> provideGetLabsModeStateUseCaseProvider;
        private Provider<GetLabsModeUseCase> provideGetLabsModeUseCaseProvider;
        private Provider<GetLocalVideoPositionUseCase> provideGetLocalVideoPositionUseCaseProvider;
        private Provider<GetSelfCertificateUseCase> provideGetSelfCertificateUseCaseProvider;
        private Provider<GetThemeOptionsUseCase> provideGetThemeOptionsUseCaseProvider;
        private Provider<GetThemeUseCase> provideGetThemeUseCaseProvider;
        private Provider<GetVersionNameUseCase> provideGetVersionNameUseCaseProvider;
        private Provider<IGooglePlaceRepository> provideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        /**
         * Named for incoming call audio, but yields InitialCallAudioUseCase.
         */
        private Provider<InitialCallAudioUseCase> provideIncomingCallAudioUseCaseProvider;
        private Provider<IsEULAAcceptedUseCase> provideIsEULAAcceptedUseCaseProvider;
        /**
         * Boxed Boolean behind a Provider. Like the String and Map bindings, it must be the only
         * unqualified Boolean in the graph, or carry its own qualifier.
         */
        private Provider<Boolean> provideIsEmulatorProvider;
        private Provider<IIssueReportManager> provideIssueReportManagerProvider;
        private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;
        private Provider<LoginUseCase> provideLoginUseCaseProvider;
        private Provider<NeedToShowWhatsNewUseCase> provideNeedToShowWhatsNewUseCaseProvider;
        private Provider<NotificationInitializer> provideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<ObserveSIPstateUseCase> provideObserveSIPstateUseCaseProvider;
        /**
         * Named for calls from call history, but yields PrepareCallByNumberUseCase. The same
         * number-based preparation can serve any caller.
         */
        private Provider<PrepareCallByNumberUseCase> providePrepareCallFromCallHistoryUseCaseProvider;
        private Provider<PrepareCallFromContactsListUseCase> providePrepareCallFromContactsListUseCaseProvider;
        private Provider<PrepareCallToCustomerCareUseCase> providePrepareCallToCustomerCareUseCaseProvider;
        private Provider<PrepareCallToGreetingRecordUseCase> providePrepareCallToGreetingRecordUseCaseProvider;
        private Provider<RefreshUserUseCase> provideRefreshUserUseCaseProvider;
        private Provider<RegisterLocalVideoViewUseCase> provideRegisterLocalVideoViewUseCaseProvider;
        private Provider<RegisterRemoteVideoViewUseCase> provideRegisterRemoteVideoViewUseCaseProvider;
        private Provider<RemoveAllCallHistoryUseCase> provideRemoveAllCallHistoryUseCaseProvider;
    }
}
