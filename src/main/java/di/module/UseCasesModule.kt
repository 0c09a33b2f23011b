/*
 * Supplies a Dagger factory method for each use case the app injects. Each method builds its use
 * case by calling the constructor with dependencies Dagger resolves from the component graph:
 * network, repository and manager interfaces, Gson, Android Context or Resources, and in one case
 * other use cases. Dagger matches each binding by its return type, so method names play no part in
 * which method serves a consumer. No method carries a scope annotation, so every request runs the
 * method again and yields a fresh object, while the arguments keep whatever lifetime their own
 * bindings give them. The methods hold no state, and beyond reading Context.resources in a few
 * places they only call constructors, so their order in the class does not matter.
 */
package di.module

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import notification.GetPushNotificationTokenUseCase
import okhttp3.logging.HttpLoggingInterceptor
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase
import us.dorvobex.purplevrs.usecase.CallTransferUseCase
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase
import us.dorvobex.purplevrs.usecase.IsEULAAcceptedUseCase
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.settings.SetAnnounceReplayUseCase
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.SetInterpreterLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase
import usecase.numberlookup.GetDistanceUseCase
import usecase.numberlookup.GetLatestSearchResultsUseCase
import usecase.numberlookup.SaveLocationUseCase

/**
 * A plain class with a no-argument constructor and instance methods, so Dagger can create the
 * module itself when building a component that lists it. Each return type here may be bound only
 * once across that component's modules, or Dagger reports a duplicate binding at compile time. Any
 * parameter type with no binding in the graph fails the build the same way.
 */
@Module
class UseCasesModule {

    /**
     * Gson is injected rather than created here, so whatever configuration its binding applies
     * reaches this use case. The three arguments pass through in the order they are declared.
     */
    @Provides
    fun getAddDeviceInventoryUseCase(networkManager: INetworkManager, environmentRepository: IEnvironmentRepository, gson: Gson): AddDeviceInventoryUseCase = AddDeviceInventoryUseCase(networkManager, environmentRepository, gson)

    /**
     * Built from the network manager, contact repository and Gson. It takes no user repository,
     * unlike the unblocking counterpart near the end of the module.
     */
    @Provides
    fun getBlockNumberUseCase(networkManager: INetworkManager, contactRepository: IContactRepository, gson: Gson): BlockNumberUseCase = BlockNumberUseCase(networkManager, contactRepository, gson)

    /**
     * Needs only the settings repository; the use case is unscoped, so each consumer gets its own
     * instance.
     */
    @Provides
    fun getChangePopLightsFeatureStateUseCase(settingsRepository: ISettingsRepository): ChangePopLightsFeatureStateUseCase = ChangePopLightsFeatureStateUseCase(settingsRepository)

    /**
     * Dagger keys this binding on the return type SetE911StateUseCase, so every request for that
     * type is served here whatever the method is called.
     */
    @Provides
    fun getClearE911StateUseCase(settingsRepository: ISettingsRepository): SetE911StateUseCase = SetE911StateUseCase(settingsRepository)

    /**
     * Context is passed whole rather than reduced to Resources. Which Context it is depends on how
     * the graph binds the Context type.
     */
    @Provides
    fun getCreateContactUseCase(networkManager: INetworkManager, context: Context): CreateContactUseCase = CreateContactUseCase(networkManager, context)

    /**
     * Four dependencies pass through unchanged; the user repository sits third in both the
     * parameter list and the constructor call.
     */
    @Provides
    fun getDeleteContactUseCase(networkManager: INetworkManager, contactRepository: IContactRepository, userRepository: IUserRepository, gson: Gson): DeleteContactUseCase = DeleteContactUseCase(networkManager, contactRepository, userRepository, gson)

    /**
     * Built from Context alone, with no repository involved.
     */
    @Provides
    fun getGetAvailableLanguageUseCase(context: Context): GetAvailableLanguageUseCase = GetAvailableLanguageUseCase(context)

    /**
     * Reads only through the contact repository binding.
     */
    @Provides
    fun getGetContactByPhoneNumberUseCase(contactRepository: IContactRepository): GetContactByPhoneNumberUseCase = GetContactByPhoneNumberUseCase(contactRepository)

    /**
     * Shares the ISettingsRepository binding type with the log-level list and setter providers
     * below. Whether they share one instance depends on that binding's scope.
     */
    @Provides
    fun getGetCurrentLogLevelUseCase(settingsRepository: ISettingsRepository): GetCurrentLogLevelUseCase = GetCurrentLogLevelUseCase(settingsRepository)

    /**
     * Settings-repository-backed read counterpart of the SetE911StateUseCase binding above.
     */
    @Provides
    fun getGetE911StateUseCase(settingsRepository: ISettingsRepository): GetE911StateUseCase = GetE911StateUseCase(settingsRepository)

    /**
     * Takes only the network manager, with no Gson, unlike most network-backed providers here.
     */
    @Provides
    fun getGetE911StatesListUseCase(networkManager: INetworkManager): GetE911StatesListUseCase = GetE911StatesListUseCase(networkManager)

    /**
     * Same single dependency as the current-log-level provider; the two are separate types and
     * therefore separate bindings.
     */
    @Provides
    fun getGetLogLevelsUseCase(settingsRepository: ISettingsRepository): GetLogLevelsUseCase = GetLogLevelsUseCase(settingsRepository)

    /**
     * Has no parameters, so Dagger calls it with nothing and each injection point receives a newly
     * constructed instance.
     */
    @Provides
    fun getGetNumberTypesListUseCase(): GetNumberTypesListUseCase = GetNumberTypesListUseCase()

    /**
     * Built from Context alone.
     */
    @Provides
    fun getGetPhotoOptionsUseCase(context: Context): GetPhotoOptionsUseCase = GetPhotoOptionsUseCase(context)

    /**
     * Single user-repository dependency.
     */
    @Provides
    fun getGetUserLocalIdUseCase(userRepository: IUserRepository): GetUserLocalIdUseCase = GetUserLocalIdUseCase(userRepository)

    /**
     * Combines the user repository with the SIP registration manager, which is passed as the
     * second constructor argument.
     */
    @Provides
    fun getObserveAccountsUseCase(userRepository: IUserRepository, sipRegistrationManager: ISIPRegistrationManager): ObserveAccountsUseCase = ObserveAccountsUseCase(userRepository, sipRegistrationManager)

    /**
     * Depends only on the call manager binding.
     */
    @Provides
    fun getObserveCallStatisticsUseCase(callManager: ICallManager): ObserveCallStatisticsUseCase = ObserveCallStatisticsUseCase(callManager)

    /**
     * Wraps the SIP registration manager and nothing else.
     */
    @Provides
    fun getPerformSIPRegistrationUseCase(sipRegistrationManager: ISIPRegistrationManager): PerformSIPRegistrationUseCase = PerformSIPRegistrationUseCase(sipRegistrationManager)

    /**
     * Built from Context alone.
     */
    @Provides
    fun getSelectAvatarOptionUseCase(context: Context): SelectAvatarOptionUseCase = SelectAvatarOptionUseCase(context)

    /**
     * The only provider here that receives ISipMessageReader.
     */
    @Provides
    fun getSendSecondNumberUseCase(sipMessageReader: ISipMessageReader): SendSecondNumberUseCase = SendSecondNumberUseCase(sipMessageReader)

    /**
     * Besides the settings repository, it receives the OkHttp HttpLoggingInterceptor from the
     * graph. It gets whatever instance that binding yields, which is the same one the HTTP client
     * holds only if the binding is shared.
     */
    @Provides
    fun getSetLogLevelUseCase(settingsRepository: ISettingsRepository, httpLoggingInterceptor: HttpLoggingInterceptor): SetLogLevelUseCase = SetLogLevelUseCase(settingsRepository, httpLoggingInterceptor)

    /**
     * Context comes first in this constructor, while CreateContactUseCase takes the network
     * manager first. Each call follows its own constructor's order, and Dagger ignores the order
     * of provider parameters.
     */
    @Provides
    fun getUpdateContactUseCase(context: Context, networkManager: INetworkManager, contactRepository: IContactRepository, gson: Gson): UpdateContactUseCase = UpdateContactUseCase(context, networkManager, contactRepository, gson)

    /**
     * Gson is passed before the network manager here, matching this constructor's order, not the
     * network-first order used elsewhere.
     */
    @Provides
    fun provideAcceptSelfCertificateUseCase(gson: Gson, networkManager: INetworkManager): AcceptSelfCertificateUseCase = AcceptSelfCertificateUseCase(gson, networkManager)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideAutoAnswerSettingUseCase(settingsRepository: ISettingsRepository): AutoAnswerSettingUseCase = AutoAnswerSettingUseCase(settingsRepository)

    /**
     * Call-manager-only binding.
     */
    @Provides
    fun provideCallTransferUseCase(callManager: ICallManager): CallTransferUseCase = CallTransferUseCase(callManager)

    /**
     * Settings-repository-only binding; a distinct type from ContactsSortUseCase and
     * SortContactsUseCase further down.
     */
    @Provides
    fun provideChangeContactSortingTypeUseCase(settingsRepository: ISettingsRepository): ChangeContactSortingTypeUseCase = ChangeContactSortingTypeUseCase(settingsRepository)

    /**
     * Settings-repository-only binding; the EULA read side has its own provider further down.
     */
    @Provides
    fun provideChangeEulaAgreementStatusUseCase(settingsRepository: ISettingsRepository): ChangeEulaAgreementStatusUseCase = ChangeEulaAgreementStatusUseCase(settingsRepository)

    /**
     * Writes through the settings repository; GetLabsModeStateUseCase below reads through the same
     * repository type.
     */
    @Provides
    fun provideChangeLabsModeStateUseCase(settingsRepository: ISettingsRepository): ChangeLabsModeStateUseCase = ChangeLabsModeStateUseCase(settingsRepository)

    /**
     * Paired with GetLocalVideoPositionUseCase; both take just the settings repository.
     */
    @Provides
    fun provideChangeLocalVideoPositionUseCase(settingsRepository: ISettingsRepository): ChangeLocalVideoPositionUseCase = ChangeLocalVideoPositionUseCase(settingsRepository)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideCheckPermissionsUseCase(context: Context): CheckPermissionsUseCase = CheckPermissionsUseCase(context)

    /**
     * Takes four dependencies, including both the SDK manager and the SIP properties repository.
     * No other provider in this module receives ISIPPropertiesRepository.
     */
    @Provides
    fun provideCodecSettingsInteractor(context: Context, sdkManager: ISDKManager, settingsRepository: ISettingsRepository, sipPropertiesRepository: ISIPPropertiesRepository): CodecSettingsInteractor = CodecSettingsInteractor(context, sdkManager, settingsRepository, sipPropertiesRepository)

    /**
     * Receives both the whole Context and the settings repository.
     */
    @Provides
    fun provideContactsListSettingUseCase(context: Context, settingsRepository: ISettingsRepository): ContactsListSettingUseCase = ContactsListSettingUseCase(context, settingsRepository)

    /**
     * Network-manager-only; it gets no Gson, unlike most network-backed bindings here.
     */
    @Provides
    fun provideCreateAccountUseCase(networkManager: INetworkManager): CreateAccountUseCase = CreateAccountUseCase(networkManager)

    /**
     * Four dependencies in the order Context, user repository, network manager, Gson. The same set
     * is used by several settings providers below, though those pass Context.resources instead of
     * Context.
     */
    @Provides
    fun provideDefaultGreetingUseCase(context: Context, userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson): DefaultGreetingUseCase = DefaultGreetingUseCase(context, userRepository, networkManager, gson)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideDiagnosticControlsSettingUseCase(settingsRepository: ISettingsRepository): DiagnosticControlsSettingUseCase = DiagnosticControlsSettingUseCase(settingsRepository)

    /**
     * Also needs GeneralConfig, a model type that must itself be bound in the graph. The
     * environment repository comes last in both lists.
     */
    @Provides
    fun provideForgetPasswordUseCase(context: Context, generalConfig: GeneralConfig, networkManager: INetworkManager, environmentRepository: IEnvironmentRepository): ForgetPasswordUseCase = ForgetPasswordUseCase(context, generalConfig, networkManager, environmentRepository)

    /**
     * User-repository-only binding.
     */
    @Provides
    fun provideGetAccountEncryptionState(userRepository: IUserRepository): GetAccountEncryptionState = GetAccountEncryptionState(userRepository)

    /**
     * Same Gson-then-network argument order as the self-certificate acceptance provider.
     */
    @Provides
    fun provideGetAgreementsUseCase(gson: Gson, networkManager: INetworkManager): GetAgreementsUseCase = GetAgreementsUseCase(gson, networkManager)

    /**
     * Returns GetCallHistoryUseCase, which is the type consumers request; the method name plays no
     * part in resolution.
     */
    @Provides
    fun provideGetAllCallHistory(contactRepository: IContactRepository, callHistoryRepository: ICallHistoryRepository): GetCallHistoryUseCase = GetCallHistoryUseCase(contactRepository, callHistoryRepository)

    /**
     * Contact-repository-only binding.
     */
    @Provides
    fun provideGetAllContactsUseCase(contactRepository: IContactRepository): GetAllContactsUseCase = GetAllContactsUseCase(contactRepository)

    /**
     * Binds AppLanguageUseCase, built from the whole Context and the settings repository.
     */
    @Provides
    fun provideGetAppLanguageUseCase(context: Context, settingsRepository: ISettingsRepository): AppLanguageUseCase = AppLanguageUseCase(context, settingsRepository)

    /**
     * Built from Context alone, without the settings repository that AppLanguageUseCase receives.
     */
    @Provides
    fun provideGetAppLanguagesUseCase(context: Context): GetAppLanguagesUseCase = GetAppLanguagesUseCase(context)

    /**
     * Network-manager-only, with no Gson, unlike the bulbs-list provider below.
     */
    @Provides
    fun provideGetAvailableColorsListUseCase(networkManager: INetworkManager): GetAvailableColorsListUseCase = GetAvailableColorsListUseCase(networkManager)

    /**
     * Contact-repository-only binding.
     */
    @Provides
    fun provideGetBlockedNumbersUseCase(contactRepository: IContactRepository): GetBlockedNumbersUseCase = GetBlockedNumbersUseCase(contactRepository)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideGetBuildVersionUseCase(context: Context): GetBuildVersionUseCase = GetBuildVersionUseCase(context)

    /**
     * Network manager and Gson pass in the same order they are declared.
     */
    @Provides
    fun provideGetBulbsListUseCase(networkManager: INetworkManager, gson: Gson): GetBulbsListUseCase = GetBulbsListUseCase(networkManager, gson)

    /**
     * Needs only the call history repository; contact resolution is not part of its inputs.
     */
    @Provides
    fun provideGetCallHistoryDetailsUseCase(callHistoryRepository: ICallHistoryRepository): GetCallHistoryDetailsUseCase = GetCallHistoryDetailsUseCase(callHistoryRepository)

    /**
     * Built from Context, while the settings counterpart below uses only the settings repository.
     */
    @Provides
    fun provideGetChatPreviewLinesOptionsUseCase(context: Context): GetChatPreviewLinesOptionsUseCase = GetChatPreviewLinesOptionsUseCase(context)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideGetChatPreviewLinesSettingsUseCase(settingsRepository: ISettingsRepository): GetChatPreviewLinesSettingsUseCase = GetChatPreviewLinesSettingsUseCase(settingsRepository)

    /**
     * Settings-repository-only binding; the setter version further down takes the same single
     * dependency.
     */
    @Provides
    fun provideGetClearNumberHistoryLookupUseCase(settingsRepository: ISettingsRepository): GetClearNumberHistoryLookupUseCase = GetClearNumberHistoryLookupUseCase(settingsRepository)

    /**
     * Takes Context, SharedPreferencesUtils and Gson. The reset provider below takes the identical
     * trio, and UpdateSlotColorUseCase adds the network manager and user repository to it.
     */
    @Provides
    fun provideGetColorSlotsList(context: Context, sharedPreferencesUtils: SharedPreferencesUtils, gson: Gson): GetColorSlotsListUseCase = GetColorSlotsListUseCase(context, sharedPreferencesUtils, gson)

    /**
     * User repository is passed before the contact repository.
     */
    @Provides
    fun provideGetContactDetailsUseCase(userRepository: IUserRepository, contactRepository: IContactRepository): GetContactDetailsUseCase = GetContactDetailsUseCase(userRepository, contactRepository)

    /**
     * Three repositories in the order user, call history, contact.
     */
    @Provides
    fun provideGetContactForHistoryRecordUseCaseUseCase(userRepository: IUserRepository, callHistoryRepository: ICallHistoryRepository, contactRepository: IContactRepository): GetContactForHistoryRecordUseCase = GetContactForHistoryRecordUseCase(userRepository, callHistoryRepository, contactRepository)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideGetContactListSourceOptionsListUseCase(context: Context): GetContactListSourceOptionsListUseCase = GetContactListSourceOptionsListUseCase(context)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideGetContactLookupURI(context: Context): GetContactLookupURI = GetContactLookupURI(context)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideGetContactSortOptionsUseCase(context: Context): GetContactSortOptionsUseCase = GetContactSortOptionsUseCase(context)

    /**
     * User-repository-only binding.
     */
    @Provides
    fun provideGetCurrentUserByIDUseCase(userRepository: IUserRepository): GetCurrentUserByIDUseCase = GetCurrentUserByIDUseCase(userRepository)

    /**
     * User-repository-only binding, a separate type from the by-ID variant above.
     */
    @Provides
    fun provideGetCurrentUserUseCase(userRepository: IUserRepository): GetCurrentUserUseCase = GetCurrentUserUseCase(userRepository)

    /**
     * Both Context and the settings repository are passed, as for the default-tab getter below.
     */
    @Provides
    fun provideGetDefaultTabOptionsUseCase(context: Context, settingsRepository: ISettingsRepository): GetDefaultTabOptionsUseCase = GetDefaultTabOptionsUseCase(context, settingsRepository)

    /**
     * Receives the whole Context, whereas the default-tab setter further down is given only
     * Context.resources.
     */
    @Provides
    fun provideGetDefaultTabUseCase(context: Context, settingsRepository: ISettingsRepository): GetDefaultTabUseCase = GetDefaultTabUseCase(context, settingsRepository)

    /**
     * This type comes from the usecase.numberlookup package and is built from the settings
     * repository alone.
     */
    @Provides
    fun provideGetDistanceUseCase(settingsRepository: ISettingsRepository): GetDistanceUseCase = GetDistanceUseCase(settingsRepository)

    /**
     * User repository, network manager and Gson in that order.
     */
    @Provides
    fun provideGetE911AddressUseCase(userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson): GetE911AddressUseCase = GetE911AddressUseCase(userRepository, networkManager, gson)

    /**
     * Environment-repository-only binding.
     */
    @Provides
    fun provideGetEnvironmentUseCase(environmentRepository: IEnvironmentRepository): GetEnvironmentUseCase = GetEnvironmentUseCase(environmentRepository)

    /**
     * Combines the settings repository with the contact repository, with settings first.
     */
    @Provides
    fun provideGetFavoriteContactsUseCase(settingsRepository: ISettingsRepository, contactRepository: IContactRepository): GetFavoriteContactsUseCase = GetFavoriteContactsUseCase(settingsRepository, contactRepository)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideGetFireflyOptionUseCase(context: Context): GetFireflyOptionUseCase = GetFireflyOptionUseCase(context)

    /**
     * Built from Context alone; a separate type from the single-option provider above.
     */
    @Provides
    fun provideGetFireflyOptionsUseCase(context: Context): GetFireflyOptionsUseCase = GetFireflyOptionsUseCase(context)

    /**
     * No dependencies, so each injection gets a fresh instance built with an empty constructor.
     */
    @Provides
    fun provideGetFireflyStatusUseCase(): GetFireflyStatusUseCase = GetFireflyStatusUseCase()

    /**
     * Environment-repository-only binding, with no network manager.
     */
    @Provides
    fun provideGetForgotPasswordLinkUseCase(environmentRepository: IEnvironmentRepository): GetForgotPasswordLinkUseCase = GetForgotPasswordLinkUseCase(environmentRepository)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideGetIgnoringBatteryOptimizationStatusUseCase(context: Context): GetIgnoringBatteryOptimizationStatusUseCase = GetIgnoringBatteryOptimizationStatusUseCase(context)

    /**
     * Resources comes straight from the graph here, not from Context.resources as in several
     * providers further down.
     */
    @Provides
    fun provideGetInterpreterLanguagesUseCase(resources: Resources, settingsRepository: ISettingsRepository): GetInterpreterLanguagesUseCase = GetInterpreterLanguagesUseCase(resources, settingsRepository)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideGetLabsModeStateUseCase(settingsRepository: ISettingsRepository): GetLabsModeStateUseCase = GetLabsModeStateUseCase(settingsRepository)

    /**
     * Same dependency as the provider above but a distinct return type, so both bindings coexist.
     */
    @Provides
    fun provideGetLabsModeUseCase(settingsRepository: ISettingsRepository): GetLabsModeUseCase = GetLabsModeUseCase(settingsRepository)

    /**
     * The settings repository is combined with IGooglePlaceRepository, which SaveLocationUseCase
     * further down also uses.
     */
    @Provides
    fun provideGetLatestSearchResultsUseCase(settingsRepository: ISettingsRepository, googlePlaceRepository: IGooglePlaceRepository): GetLatestSearchResultsUseCase = GetLatestSearchResultsUseCase(settingsRepository, googlePlaceRepository)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideGetLocalVideoPositionUseCase(settingsRepository: ISettingsRepository): GetLocalVideoPositionUseCase = GetLocalVideoPositionUseCase(settingsRepository)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideGetPopLightsFeatureStateUseCase(settingsRepository: ISettingsRepository): GetPopLightsFeatureStateUseCase = GetPopLightsFeatureStateUseCase(settingsRepository)

    /**
     * Built from Context alone, with no mail repository.
     */
    @Provides
    fun provideGetPurpleMailVideoUseCase(context: Context): GetPurpleMailVideoUseCase = GetPurpleMailVideoUseCase(context)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideGetPurplemailGreetingOptionsUseCase(context: Context): GetPurplemailGreetingOptionsUseCase = GetPurplemailGreetingOptionsUseCase(context)

    /**
     * User-repository-only binding.
     */
    @Provides
    fun provideGetRememberedUsersUseCase(userRepository: IUserRepository): GetRememberedUsersUseCase = GetRememberedUsersUseCase(userRepository)

    /**
     * Network manager first, then Gson, the reverse of the self-certificate acceptance provider.
     */
    @Provides
    fun provideGetSelfCertificateUseCase(networkManager: INetworkManager, gson: Gson): GetSelfCertificateUseCase = GetSelfCertificateUseCase(networkManager, gson)

    /**
     * Returns GetUserSettingsUseCase and is built from the user repository, not the settings
     * repository.
     */
    @Provides
    fun provideGetSettingsUseCase(userRepository: IUserRepository): GetUserSettingsUseCase = GetUserSettingsUseCase(userRepository)

    /**
     * Reads context.resources on each call and passes only that Resources object, so the use case
     * never holds the Context itself.
     */
    @Provides
    fun provideGetThemeOptionsUseCase(context: Context): GetThemeOptionsUseCase = GetThemeOptionsUseCase(context.resources)

    /**
     * Unlike the theme-options provider above, this takes Resources directly from the graph.
     */
    @Provides
    fun provideGetThemeUseCase(resources: Resources, settingsRepository: ISettingsRepository): GetThemeUseCase = GetThemeUseCase(resources, settingsRepository)

    /**
     * Mail-repository-only binding.
     */
    @Provides
    fun provideGetUnreadVideoMailsCounterUseCase(purpleMailRepository: IPurpleMailRepository): GetUnreadVideoMailsCounterUseCase = GetUnreadVideoMailsCounterUseCase(purpleMailRepository)

    /**
     * User-repository-only binding.
     */
    @Provides
    fun provideGetUsersListUseCase(userRepository: IUserRepository): GetUsersListUseCase = GetUsersListUseCase(userRepository)

    /**
     * User-repository-only binding.
     */
    @Provides
    fun provideGetVCOInputsUseCase(userRepository: IUserRepository): GetVCOInputsUseCase = GetVCOInputsUseCase(userRepository)

    /**
     * Built from Context alone.
     */
    @Provides
    fun provideGetVersionNameUseCase(context: Context): GetVersionNameUseCase = GetVersionNameUseCase(context)

    /**
     * Contact repository first, then the mail repository; the video-mails list provider below uses
     * the same pair.
     */
    @Provides
    fun provideGetVideoMailByIDUseCase(contactRepository: IContactRepository, purpleMailRepository: IPurpleMailRepository): GetVideoMailByIDUseCase = GetVideoMailByIDUseCase(contactRepository, purpleMailRepository)

    /**
     * Same two dependencies in the same order as the by-ID provider above.
     */
    @Provides
    fun provideGetVideoMailsUseCase(contactRepository: IContactRepository, purpleMailRepository: IPurpleMailRepository): GetVideoMailsUseCase = GetVideoMailsUseCase(contactRepository, purpleMailRepository)

    /**
     * Network manager and Gson, passed in declared order.
     */
    @Provides
    fun provideITRSLookupUseCase(networkManager: INetworkManager, gson: Gson): ITRSLookupUseCase = ITRSLookupUseCase(networkManager, gson)

    /**
     * Dagger binds the return type InitialCallAudioUseCase; the method name is irrelevant to
     * injection.
     */
    @Provides
    fun provideIncomingCallAudioUseCase(settingsRepository: ISettingsRepository): InitialCallAudioUseCase = InitialCallAudioUseCase(settingsRepository)

    /**
     * Settings-repository-only binding, the read side paired with the EULA status changer.
     */
    @Provides
    fun provideIsEULAAcceptedUseCase(settingsRepository: ISettingsRepository): IsEULAAcceptedUseCase = IsEULAAcceptedUseCase(settingsRepository)

    /**
     * Four dependencies in the order network manager, Context, user repository, Gson, matching the
     * constructor.
     */
    @Provides
    fun provideLoginUseCase(networkManager: INetworkManager, context: Context, userRepository: IUserRepository, gson: Gson): LoginUseCase = LoginUseCase(networkManager, context, userRepository, gson)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideNeedToShowWhatsNewUseCase(settingsRepository: ISettingsRepository): NeedToShowWhatsNewUseCase = NeedToShowWhatsNewUseCase(settingsRepository)

    /**
     * Five dependencies. Context is reduced to its Resources at provide time and passed first,
     * followed by the settings, SIP registration, user and environment bindings.
     */
    @Provides
    fun provideObserveSIPstateUseCase(context: Context, settingsRepository: ISettingsRepository, sipRegistrationManager: ISIPRegistrationManager, userRepository: IUserRepository, environmentRepository: IEnvironmentRepository): ObserveSIPstateUseCase = ObserveSIPstateUseCase(context.resources, settingsRepository, sipRegistrationManager, userRepository, environmentRepository)

    /**
     * Binds PrepareCallByNumberUseCase. It takes the same three repositories, in the same order,
     * as the contacts-list variant below.
     */
    @Provides
    fun providePrepareCallFromCallHistoryUseCase(userRepository: IUserRepository, settingsRepository: ISettingsRepository, contactRepository: IContactRepository): PrepareCallByNumberUseCase = PrepareCallByNumberUseCase(userRepository, settingsRepository, contactRepository)

    /**
     * Identical dependency set and order to the provider above, but a different return type.
     */
    @Provides
    fun providePrepareCallFromContactsListUseCase(userRepository: IUserRepository, settingsRepository: ISettingsRepository, contactRepository: IContactRepository): PrepareCallFromContactsListUseCase = PrepareCallFromContactsListUseCase(userRepository, settingsRepository, contactRepository)

    /**
     * Settings repository comes first here, unlike the two call-preparation providers above, which
     * start with the user repository.
     */
    @Provides
    fun providePrepareCallToCustomerCareUseCase(settingsRepository: ISettingsRepository, userRepository: IUserRepository, environmentRepository: IEnvironmentRepository): PrepareCallToCustomerCareUseCase = PrepareCallToCustomerCareUseCase(settingsRepository, userRepository, environmentRepository)

    /**
     * User-repository-only binding.
     */
    @Provides
    fun providePrepareCallToGreetingRecordUseCase(userRepository: IUserRepository): PrepareCallToGreetingRecordUseCase = PrepareCallToGreetingRecordUseCase(userRepository)

    /**
     * Passes context.resources as the first argument, followed by user repository, network manager
     * and Gson.
     */
    @Provides
    fun provideRefreshUserUseCase(context: Context, userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson): RefreshUserUseCase = RefreshUserUseCase(context.resources, userRepository, networkManager, gson)

    /**
     * Video-manager-only binding; the matching unregister provider also needs the SDK manager.
     */
    @Provides
    fun provideRegisterLocalVideoViewUseCase(videoManager: IVideoManager): RegisterLocalVideoViewUseCase = RegisterLocalVideoViewUseCase(videoManager)

    /**
     * Video-manager-only binding.
     */
    @Provides
    fun provideRegisterRemoteVideoViewUseCase(videoManager: IVideoManager): RegisterRemoteVideoViewUseCase = RegisterRemoteVideoViewUseCase(videoManager)

    /**
     * Takes user repository, network manager, Gson and call history repository. The single-record
     * removal provider below uses exactly the same four in the same order.
     */
    @Provides
    fun provideRemoveAllCallHistoryUseCase(userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson, callHistoryRepository: ICallHistoryRepository): RemoveAllCallHistoryUseCase = RemoveAllCallHistoryUseCase(userRepository, networkManager, gson, callHistoryRepository)

    /**
     * Same dependencies and order as the remove-all provider above.
     */
    @Provides
    fun provideRemoveCallHistoryRecordUseCase(userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson, callHistoryRepository: ICallHistoryRepository): RemoveCallHistoryRecordUseCase = RemoveCallHistoryRecordUseCase(userRepository, networkManager, gson, callHistoryRepository)

    /**
     * Four dependencies, ending with the settings repository, which no other mail provider here
     * receives.
     */
    @Provides
    fun provideRemoveMailUseCase(networkManager: INetworkManager, purpleMailRepository: IPurpleMailRepository, gson: Gson, settingsRepository: ISettingsRepository): RemoveMailUseCase = RemoveMailUseCase(networkManager, purpleMailRepository, gson, settingsRepository)

    /**
     * Video-manager-only binding.
     */
    @Provides
    fun provideRequestLocalVideoEncoderOrientationModeUseCase(videoManager: IVideoManager): RequestLocalVideoEncoderOrientationModeUseCase = RequestLocalVideoEncoderOrientationModeUseCase(videoManager)

    /**
     * Same Context, SharedPreferencesUtils and Gson trio as the color-slots getter, passed in the
     * same order.
     */
    @Provides
    fun provideResetColorSlotsList(context: Context, sharedPreferencesUtils: SharedPreferencesUtils, gson: Gson): ResetColorSlotsListUseCase = ResetColorSlotsListUseCase(context, sharedPreferencesUtils, gson)

    /**
     * Call-manager-only binding.
     */
    @Provides
    fun provideRetrieveCallUseCase(callManager: ICallManager): RetrieveCallUseCase = RetrieveCallUseCase(callManager)

    /**
     * Resources comes from the graph and is placed second in the constructor, after the user
     * repository.
     */
    @Provides
    fun provideSaveE911AddressUseCase(userRepository: IUserRepository, resources: Resources, networkManager: INetworkManager, gson: Gson): SaveE911AddressUseCase = SaveE911AddressUseCase(userRepository, resources, networkManager, gson)

    /**
     * Google place repository only.
     */
    @Provides
    fun provideSaveLocationUseCase(googlePlaceRepository: IGooglePlaceRepository): SaveLocationUseCase = SaveLocationUseCase(googlePlaceRepository)

    /**
     * Nine dependencies, two of which are themselves use cases that Dagger builds from their own
     * bindings before calling this method. Every argument passes in the order declared.
     */
    @Provides
    fun provideSelectAccountUseCase(context: Context, userRepository: IUserRepository, networkManager: INetworkManager, sipRegistrationManager: ISIPRegistrationManager, gson: Gson, settingsRepository: ISettingsRepository, analyticsLogger: IAnalyticsLogger, getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase): SelectAccountUseCase = SelectAccountUseCase(context, userRepository, networkManager, sipRegistrationManager, gson, settingsRepository, analyticsLogger, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase)

    /**
     * Call-manager-only binding.
     */
    @Provides
    fun provideSendDTMFToneUseCase(callManager: ICallManager): SendDTMFToneUseCase = SendDTMFToneUseCase(callManager)

    /**
     * Passes context.resources, user repository, network manager and Gson, the same shape used for
     * the interpreter-language setter.
     */
    @Provides
    fun provideSetAnnounceReplayUseCase(context: Context, userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson): SetAnnounceReplayUseCase = SetAnnounceReplayUseCase(context.resources, userRepository, networkManager, gson)

    /**
     * Passes context.resources, not the whole Context, together with the settings repository.
     */
    @Provides
    fun provideSetChatPreviewLinesOptionUseCase(context: Context, settingsRepository: ISettingsRepository): SetChatPreviewLinesOptionUseCase = SetChatPreviewLinesOptionUseCase(context.resources, settingsRepository)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideSetClearNumberHistoryLookupUseCase(settingsRepository: ISettingsRepository): SetClearNumberHistoryLookupUseCase = SetClearNumberHistoryLookupUseCase(settingsRepository)

    /**
     * Binds ContactsSortUseCase and, unlike the setters around it, passes the whole Context rather
     * than its Resources.
     */
    @Provides
    fun provideSetContactsSortUseCase(context: Context, settingsRepository: ISettingsRepository): ContactsSortUseCase = ContactsSortUseCase(context, settingsRepository)

    /**
     * Reads context.resources at provide time, while the default-tab getter and options providers
     * receive the whole Context.
     */
    @Provides
    fun provideSetDefaultTabUseCase(context: Context, settingsRepository: ISettingsRepository): SetDefaultTabUseCase = SetDefaultTabUseCase(context.resources, settingsRepository)

    /**
     * The return type InitialCallVideoUseCase is the binding key, so the method name has no effect
     * on injection.
     */
    @Provides
    fun provideSetIncomingCallVideoUseCase(settingsRepository: ISettingsRepository): InitialCallVideoUseCase = InitialCallVideoUseCase(settingsRepository)

    /**
     * Same argument shape as SetAnnounceReplayUseCase: Resources from Context, then user
     * repository, network manager and Gson.
     */
    @Provides
    fun provideSetInterpreterLanguageUseCase(context: Context, userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson): SetInterpreterLanguageUseCase = SetInterpreterLanguageUseCase(context.resources, userRepository, networkManager, gson)

    /**
     * Network manager, Gson, then the mail repository.
     */
    @Provides
    fun provideSetMailReadUseCase(networkManager: INetworkManager, gson: Gson, purpleMailRepository: IPurpleMailRepository): SetMailReadUseCase = SetMailReadUseCase(networkManager, gson, purpleMailRepository)

    /**
     * Binds SpecialInstructionsUseCase from the settings repository alone.
     */
    @Provides
    fun provideSetSpecialInstructionsUseCase(settingsRepository: ISettingsRepository): SpecialInstructionsUseCase = SpecialInstructionsUseCase(settingsRepository)

    /**
     * Takes Resources straight from the graph, as the theme getter does.
     */
    @Provides
    fun provideSetThemeUseCase(resources: Resources, settingsRepository: ISettingsRepository): SetThemeUseCase = SetThemeUseCase(resources, settingsRepository)

    /**
     * The provider declares the settings repository before the user repository, but the
     * constructor receives them in the order user repository second and settings repository
     * fourth. Dagger ignores provider parameter order, so only the constructor call decides where
     * each one lands.
     */
    @Provides
    fun provideSignOutUseCase(context: Context, settingsRepository: ISettingsRepository, sipRegistrationManager: ISIPRegistrationManager, userRepository: IUserRepository, gson: Gson, sdkManager: ISDKManager, networkManager: INetworkManager, analyticsLogger: IAnalyticsLogger): SignOutUseCase = SignOutUseCase(context, userRepository, sipRegistrationManager, settingsRepository, gson, sdkManager, networkManager, analyticsLogger)

    /**
     * Settings-repository-only binding.
     */
    @Provides
    fun provideSortContactsUseCase(settingsRepository: ISettingsRepository): SortContactsUseCase = SortContactsUseCase(settingsRepository)

    /**
     * The only provider here that receives IIssueReportManager, passed last after the settings and
     * user repositories.
     */
    @Provides
    fun provideSubmitReportUseCase(settingsRepository: ISettingsRepository, userRepository: IUserRepository, issueReportManager: IIssueReportManager): SubmitReportUseCase = SubmitReportUseCase(settingsRepository, userRepository, issueReportManager)

    /**
     * Call-manager-only binding.
     */
    @Provides
    fun provideSwitchCameraUseCase(callManager: ICallManager): SwitchCameraUseCase = SwitchCameraUseCase(callManager)

    /**
     * Environment repository, network manager and user repository, passed in declared order.
     */
    @Provides
    fun provideSwitchEnvironmentUseCase(environmentRepository: IEnvironmentRepository, networkManager: INetworkManager, userRepository: IUserRepository): SwitchEnvironmentUseCase = SwitchEnvironmentUseCase(environmentRepository, networkManager, userRepository)

    /**
     * Network manager, call history repository and Gson in declared order.
     */
    @Provides
    fun provideSyncCallHistoryUseCase(networkManager: INetworkManager, callHistoryRepository: ICallHistoryRepository, gson: Gson): SyncCallHistoryUseCase = SyncCallHistoryUseCase(networkManager, callHistoryRepository, gson)

    /**
     * Gson is handed to the constructor before the network manager, reversing the provider's
     * declared order, as the constructor's own signature dictates.
     */
    @Provides
    fun provideTestPopLightUseCase(userRepository: IUserRepository, networkManager: INetworkManager, gson: Gson): TestPopLightUseCase = TestPopLightUseCase(userRepository, gson, networkManager)

    /**
     * User-repository-only binding.
     */
    @Provides
    fun provideTrackUser10DNumberChangesUseCase(userRepository: IUserRepository): TrackUser10DNumberChangesUseCase = TrackUser10DNumberChangesUseCase(userRepository)

    /**
     * Starts with the user repository and then takes contact repository, network manager and Gson.
     * BlockNumberUseCase takes no user repository at all.
     */
    @Provides
    fun provideUnblockNumberUseCase(userRepository: IUserRepository, contactRepository: IContactRepository, networkManager: INetworkManager, gson: Gson): UnblockNumberUseCase = UnblockNumberUseCase(userRepository, contactRepository, networkManager, gson)

    /**
     * Needs both the SDK manager and the video manager, while the matching register provider takes
     * only the video manager.
     */
    @Provides
    fun provideUnregisterLocalVideoViewUseCase(sdkManager: ISDKManager, videoManager: IVideoManager): UnregisterLocalVideoViewUseCase = UnregisterLocalVideoViewUseCase(sdkManager, videoManager)

    /**
     * Same two dependencies as the local unregister provider, in the same order.
     */
    @Provides
    fun provideUnregisterRemoteVideoViewUseCase(sdkManager: ISDKManager, videoManager: IVideoManager): UnregisterRemoteVideoViewUseCase = UnregisterRemoteVideoViewUseCase(sdkManager, videoManager)

    /**
     * Network manager and Gson only.
     */
    @Provides
    fun provideUpdatePopDevice(networkManager: INetworkManager, gson: Gson): UpdatePopDeviceUseCase = UpdatePopDeviceUseCase(networkManager, gson)

    /**
     * Five dependencies: Context, network manager, user repository, SharedPreferencesUtils and
     * Gson. The two color-slot providers take the same Context, SharedPreferencesUtils and Gson
     * types, but not the network manager or user repository.
     */
    @Provides
    fun provideUpdateSlotColorUseCase(context: Context, networkManager: INetworkManager, userRepository: IUserRepository, sharedPreferencesUtils: SharedPreferencesUtils, gson: Gson): UpdateSlotColorUseCase = UpdateSlotColorUseCase(context, networkManager, userRepository, sharedPreferencesUtils, gson)
}
