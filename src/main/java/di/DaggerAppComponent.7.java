package di;

import android.app.Application;
import di.module.AppModule;
import di.module.DBModule;
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.SIPModule;
import di.module.UseCasesModule;
import di.module.UseCasesModule_GetBlockNumberUseCaseFactory;
import di.module.UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory;
import di.module.UseCasesModule_GetClearE911StateUseCaseFactory;
import di.module.UseCasesModule_GetCreateContactUseCaseFactory;
import di.module.UseCasesModule_GetDeleteContactUseCaseFactory;
import di.module.UseCasesModule_GetGetAvailableLanguageUseCaseFactory;
import di.module.UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory;
import di.module.UseCasesModule_GetGetCurrentLogLevelUseCaseFactory;
import di.module.UseCasesModule_GetGetE911StateUseCaseFactory;
import di.module.UseCasesModule_GetGetLogLevelsUseCaseFactory;
import di.module.UseCasesModule_GetGetNumberTypesListUseCaseFactory;
import di.module.UseCasesModule_GetGetPhotoOptionsUseCaseFactory;
import di.module.UseCasesModule_GetGetUserLocalIdUseCaseFactory;
import di.module.UseCasesModule_GetObserveAccountsUseCaseFactory;
import di.module.UseCasesModule_GetObserveCallStatisticsUseCaseFactory;
import di.module.UseCasesModule_GetSelectAvatarOptionUseCaseFactory;
import di.module.UseCasesModule_GetSendSecondNumberUseCaseFactory;
import di.module.UseCasesModule_GetSetLogLevelUseCaseFactory;
import di.module.UseCasesModule_GetUpdateContactUseCaseFactory;
import di.module.UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory;
import di.module.UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory;
import di.module.UseCasesModule_ProvideCheckPermissionsUseCaseFactory;
import di.module.UseCasesModule_ProvideCodecSettingsInteractorFactory;
import di.module.UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAccountEncryptionStateFactory;
import di.module.UseCasesModule_ProvideGetAllContactsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory;
import di.module.UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory;
import di.module.UseCasesModule_ProvideGetBuildVersionUseCaseFactory;
import di.module.UseCasesModule_ProvideGetBulbsListUseCaseFactory;
import di.module.UseCasesModule_ProvideGetColorSlotsListFactory;
import di.module.UseCasesModule_ProvideGetContactDetailsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetContactLookupURIFactory;
import di.module.UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory;
import di.module.UseCasesModule_ProvideGetE911AddressUseCaseFactory;
import di.module.UseCasesModule_ProvideGetEnvironmentUseCaseFactory;
import di.module.UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory;
import di.module.UseCasesModule_ProvideGetSelfCertificateUseCaseFactory;
import di.module.UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory;
import di.module.UseCasesModule_ProvideITRSLookupUseCaseFactory;
import di.module.UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory;
import di.module.UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory;
import di.module.UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory;
import di.module.UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory;
import di.module.UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory;
import di.module.UseCasesModule_ProvideResetColorSlotsListFactory;
import di.module.UseCasesModule_ProvideSaveE911AddressUseCaseFactory;
import di.module.UseCasesModule_ProvideSelectAccountUseCaseFactory;
import di.module.UseCasesModule_ProvideSendDTMFToneUseCaseFactory;
import di.module.UseCasesModule_ProvideSignOutUseCaseFactory;
import di.module.UseCasesModule_ProvideSortContactsUseCaseFactory;
import di.module.UseCasesModule_ProvideSwitchCameraUseCaseFactory;
import di.module.UseCasesModule_ProvideTestPopLightUseCaseFactory;
import di.module.UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory;
import di.module.UseCasesModule_ProvideUnblockNumberUseCaseFactory;
import di.module.UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory;
import di.module.UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory;
import di.module.UseCasesModule_ProvideUpdatePopDeviceFactory;
import di.module.UseCasesModule_ProvideUpdateSlotColorUseCaseFactory;

import javax.inject.Provider;
import notification.GetPushNotificationTokenUseCase_Factory;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.about.AboutViewModel_Factory;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel_Factory;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel_Factory;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel_Factory;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel_Factory;
import us.dorvobex.purplevrs.ui.call.CallViewModel;
import us.dorvobex.purplevrs.ui.call.CallViewModel_Factory;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel_Factory;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel_Factory;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel_Factory;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel_Factory;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel_Factory;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel_Factory;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel_Factory;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel_Factory;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel_Factory;
import us.dorvobex.purplevrs.ui.main.MainViewModel;
import us.dorvobex.purplevrs.ui.main.MainViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel_Factory;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel_Factory;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel_Factory;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel_Factory;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase_Factory;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase_Factory;
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase;
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase_Factory;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase_Factory;
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase_Factory;

/**
 * Holds the app's dependency graph. Each binding is stored as a javax.inject.Provider, and the
 * graph is wired once when the component is built.
 */
public final class DaggerAppComponent {
  /**
   * Every field holds a Provider rather than an instance. The object behind it is built only when
   * get() is called. None of these providers is wrapped in a caching provider, so each get() goes
   * back to its factory.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<AccountListViewModel> accountListViewModelProvider;

    private Provider<AddAccountViewModel> addAccountViewModelProvider;

    private Provider<AddEditContactViewModel> addEditContactViewModelProvider;

    private Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;

    private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;

    private Provider<CallStatisticsViewModel> callStatisticsViewModelProvider;

    private Provider<CallViewModel> callViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    private Provider<ContactsListViewModel> contactsListViewModelProvider;

    private Provider<DialPadViewModel> dialPadViewModelProvider;

    private Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

    private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

    /**
     * Passed to CallViewModel at 346. It is the only view model in this method that receives the
     * general config.
     */
    private Provider<GeneralConfig> generalConfigProvider;

    private Provider<BlockNumberUseCase> getBlockNumberUseCaseProvider;

    private Provider<ChangePopLightsFeatureStateUseCase> getChangePopLightsFeatureStateUseCaseProvider;

    /**
     * The field is typed Provider<SetE911StateUseCase> even though its name says Clear. It is
     * filled at 387 from the ClearE911State factory, so a search for the type will not find it
     * under a "set" name.
     */
    private Provider<SetE911StateUseCase> getClearE911StateUseCaseProvider;

    private Provider<GetContactUseCase> getContactUseCaseProvider;

    private Provider<CreateContactUseCase> getCreateContactUseCaseProvider;

    private Provider<DeleteContactUseCase> getDeleteContactUseCaseProvider;

    private Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

    private Provider<GetAvailableLanguageUseCase> getGetAvailableLanguageUseCaseProvider;

    private Provider<GetContactByPhoneNumberUseCase> getGetContactByPhoneNumberUseCaseProvider;

    private Provider<GetCurrentLogLevelUseCase> getGetCurrentLogLevelUseCaseProvider;

    private Provider<GetE911StateUseCase> getGetE911StateUseCaseProvider;

    private Provider<GetLogLevelsUseCase> getGetLogLevelsUseCaseProvider;

    private Provider<GetNumberTypesListUseCase> getGetNumberTypesListUseCaseProvider;

    private Provider<GetPhotoOptionsUseCase> getGetPhotoOptionsUseCaseProvider;

    private Provider<GetUserLocalIdUseCase> getGetUserLocalIdUseCaseProvider;

    private Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider;

    private Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider;

    private Provider<ObserveAccountsUseCase> getObserveAccountsUseCaseProvider;

    private Provider<ObserveCallStatisticsUseCase> getObserveCallStatisticsUseCaseProvider;

    private Provider<PerformSIPRegistrationUseCase> getPerformSIPRegistrationUseCaseProvider;

    private Provider<SelectAvatarOptionUseCase> getSelectAvatarOptionUseCaseProvider;

    private Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

    private Provider<SendSecondNumberUseCase> getSendSecondNumberUseCaseProvider;

    private Provider<SetLogLevelUseCase> getSetLogLevelUseCaseProvider;

    private Provider<UpdateContactUseCase> getUpdateContactUseCaseProvider;

    private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

    private Provider<KeyboardCallOptionsViewModel> keyboardCallOptionsViewModelProvider;

    private Provider<LogsViewModel> logsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider;

    private Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider;

    private Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider;

    private Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider;

    private Provider<PopLightDeviceColorPickerViewModel> popLightDeviceColorPickerViewModelProvider;

    private Provider<PopLightDeviceIncomingCallScreenViewModel> popLightDeviceIncomingCallScreenViewModelProvider;

    private Provider<PopLightDeviceListViewModel> popLightDeviceListViewModelProvider;

    private Provider<PopLightDeviceNormalScreenViewModel> popLightDeviceNormalScreenViewModelProvider;

    /**
     * Read at 383 but not assigned in this method, so it must already hold its provider when this
     * method runs.
     */
    private Provider<AcceptSelfCertificateUseCase> provideAcceptSelfCertificateUseCaseProvider;

    /**
     * Wires the providers for the settings, about, pop-light, main, call, contacts, account and
     * E911 screens. A factory's create() keeps the Provider references it is handed at that
     * moment. Any provider passed in must therefore already be assigned, either earlier in this
     * method or before this method runs. A field that is still null when passed stays null inside
     * that factory even if it is set later, and the failure only shows when get() is called.
     * Arguments to every create() are positional and must follow the order of that factory's
     * create signature. Only some of the parameters are read here; the rest are taken so the
     * signature is the same as the other initialize steps.
     */
    private void initialize3(AppModule appModuleParam, NavigationModule navigationModuleParam,
        NetworkModule networkModuleParam, DBModule dBModuleParam,
        RepositoryModule repositoryModuleParam, SIPModule sIPModuleParam,
        UseCasesModule useCasesModuleParam, NotificationModule notificationModuleParam,
        Application applicationParam, AuthConfig authConfigParam,
        GeneralConfig generalConfigParam, IEnvironmentDataSource environmentDataSourceParam) {
      // Assigned first because the settings view model at 292 and the account list view model at
      // 380 both take this provider.
      this.provideSignOutUseCaseProvider = UseCasesModule_ProvideSignOutUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideAnalyticsLoggerProvider);
      // These two must be set before 292, which takes both. 346 also reads the getter provider.
      this.setSendPortraitVideoUseCaseProvider = SetSendPortraitVideoUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getSendPortraitVideoUseCaseProvider = GetSendPortraitVideoUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      // Consumes the sign-out and portrait-video providers assigned just above. Many of its other
      // arguments, such as featureConfigUseCaseProvider, getDeviceIdUseCaseProvider and the
      // interpreter, theme and firefly providers, are not assigned in this method. They must be
      // non-null before this line runs.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideGetInterpreterLanguagesUseCaseProvider, provideGetSettingsUseCaseProvider, provideSetInterpreterLanguageUseCaseProvider, provideGetAppLanguagesUseCaseProvider, provideGetAppLanguageUseCaseProvider, provideGetLabsModeUseCaseProvider, provideGetUsersListUseCaseProvider, provideIncomingCallAudioUseCaseProvider, provideSetIncomingCallVideoUseCaseProvider, provideGetChatPreviewLinesOptionsUseCaseProvider, provideSetChatPreviewLinesOptionUseCaseProvider, provideSetDefaultTabUseCaseProvider, provideGetDefaultTabOptionsUseCaseProvider, provideSetClearNumberHistoryLookupUseCaseProvider, provideSetAnnounceReplayUseCaseProvider, provideGetThemeOptionsUseCaseProvider, provideGetVCOInputsUseCaseProvider, provideGetDefaultTabUseCaseProvider, provideGetThemeUseCaseProvider, provideSetContactsSortUseCaseProvider, provideGetContactSortOptionsUseCaseProvider, provideGetClearNumberHistoryLookupUseCaseProvider, provideSetThemeUseCaseProvider, providePrepareCallToGreetingRecordUseCaseProvider, provideGetChatPreviewLinesSettingsUseCaseProvider, provideGetFireflyOptionsUseCaseProvider, provideRefreshUserUseCaseProvider, provideGetContactListSourceOptionsListUseCaseProvider, provideContactsListSettingUseCaseProvider, provideGetFireflyOptionUseCaseProvider, provideSetSpecialInstructionsUseCaseProvider, providePrepareCallToCustomerCareUseCaseProvider, provideObserveSIPstateUseCaseProvider, provideGetPurplemailGreetingOptionsUseCaseProvider, provideAnalyticsLoggerProvider, provideGetFireflyStatusUseCaseProvider, provideSubmitReportUseCaseProvider, provideDefaultGreetingUseCaseProvider, provideSignOutUseCaseProvider, setSendPortraitVideoUseCaseProvider, getSendPortraitVideoUseCaseProvider, featureConfigUseCaseProvider, provideGetCurrentUserUseCaseProvider, getDeviceIdUseCaseProvider, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider);
      // The unblock and blocked-list providers are shared. 295 passes both to
      // BlockedNumbersViewModel, and 371 passes them again to AddEditContactViewModel.
      this.provideUnblockNumberUseCaseProvider = UseCasesModule_ProvideUnblockNumberUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideGetBlockedNumbersUseCaseProvider = UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.blockedNumbersViewModelProvider = BlockedNumbersViewModel_Factory.create(provideUnblockNumberUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideGetBlockedNumbersUseCaseProvider);
      // The auto-answer provider feeds AboutViewModel at 305 and IncomingCallViewModel at 360, so
      // it must be set before either of them.
      this.provideAutoAnswerSettingUseCaseProvider = UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideDiagnosticControlsSettingUseCaseProvider = UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      // The codec interactor provider is shared by AboutViewModel (305) and
      // AdvancedSettingsViewModel (306). Sharing the provider object does not by itself mean the
      // two screens share one interactor instance.
      this.provideCodecSettingsInteractorProvider = UseCasesModule_ProvideCodecSettingsInteractorFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideGetBuildVersionUseCaseProvider = UseCasesModule_ProvideGetBuildVersionUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
      this.provideGetAccountEncryptionStateProvider = UseCasesModule_ProvideGetAccountEncryptionStateFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      // The three log-level providers must be set before 305, which passes them in the order get
      // levels, get current, set.
      this.getGetLogLevelsUseCaseProvider = UseCasesModule_GetGetLogLevelsUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getGetCurrentLogLevelUseCaseProvider = UseCasesModule_GetGetCurrentLogLevelUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getSetLogLevelUseCaseProvider = UseCasesModule_GetSetLogLevelUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseProvider);
      // Feature-config-list is read by AboutViewModel (305), WhatsNewViewModel (307) and
      // MainViewModel (328). It must precede all three.
      this.featureConfigListUseCaseProvider = FeatureConfigListUseCase_Factory.create(provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideFeatureConfigRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      // This factory has no dependencies, so it is created inline at each consumer. The same
      // pattern repeats at 378, 381 and 383; there is no field for it.
      this.aboutViewModelProvider = AboutViewModel_Factory.create(provideResourcesProvider, provideAnalyticsLoggerProvider, provideAutoAnswerSettingUseCaseProvider, provideDiagnosticControlsSettingUseCaseProvider, provideCodecSettingsInteractorProvider, provideGetBuildVersionUseCaseProvider, provideGetLabsModeUseCaseProvider, provideGetAccountEncryptionStateProvider, getGetLogLevelsUseCaseProvider, getGetCurrentLogLevelUseCaseProvider, getSetLogLevelUseCaseProvider, featureConfigListUseCaseProvider, provideGetCurrentUserUseCaseProvider, GetPushNotificationTokenUseCase_Factory.create());
      this.advancedSettingsViewModelProvider = AdvancedSettingsViewModel_Factory.create(provideCodecSettingsInteractorProvider);
      this.whatsNewViewModelProvider = WhatsNewViewModel_Factory.create(featureConfigListUseCaseProvider, provideGetCurrentUserUseCaseProvider);
      // The assignment to updateUserUseCaseProvider happens inside the argument list. The field is
      // set and the same provider is handed to VCOSettingsViewModel in one step, so moving it out
      // must keep it ahead of this create().
      this.vCOSettingsViewModelProvider = VCOSettingsViewModel_Factory.create(this.updateUserUseCaseProvider = UpdateUserUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider), provideGetCurrentUserUseCaseProvider);
      // Update-pop-device is read by all three pop-light screens (311, 314, 317). The bulbs-list
      // provider on the next line is also read by MainViewModel at 328.
      this.provideUpdatePopDeviceProvider = UseCasesModule_ProvideUpdatePopDeviceFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideGetBulbsListUseCaseProvider = UseCasesModule_ProvideGetBulbsListUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.popLightDeviceListViewModelProvider = PopLightDeviceListViewModel_Factory.create(provideUpdatePopDeviceProvider, provideGetBulbsListUseCaseProvider, provideGetCurrentUserUseCaseProvider);
      // The available-colors and test-pop-light providers are only consumed by the incoming-call
      // pop-light screen at 314.
      this.provideGetAvailableColorsListUseCaseProvider = UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideTestPopLightUseCaseProvider = UseCasesModule_ProvideTestPopLightUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.popLightDeviceIncomingCallScreenViewModelProvider = PopLightDeviceIncomingCallScreenViewModel_Factory.create(provideApplicationContextProvider, provideUpdatePopDeviceProvider, provideGetAvailableColorsListUseCaseProvider, provideTestPopLightUseCaseProvider, provideGetCurrentUserUseCaseProvider);
      // The color-slots provider is shared by the normal-settings screen (317) and the color
      // picker (319). Both 315 and 316 take the same preferences and Gson providers.
      this.provideGetColorSlotsListProvider = UseCasesModule_ProvideGetColorSlotsListFactory.create(useCasesModuleParam, provideApplicationContextProvider, preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideResetColorSlotsListProvider = UseCasesModule_ProvideResetColorSlotsListFactory.create(useCasesModuleParam, provideApplicationContextProvider, preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.popLightDeviceNormalScreenViewModelProvider = PopLightDeviceNormalScreenViewModel_Factory.create(provideApplicationContextProvider, provideUpdatePopDeviceProvider, provideGetColorSlotsListProvider, provideResetColorSlotsListProvider, provideGetCurrentUserUseCaseProvider);
      // Must be set before 319, which is the only reader of the slot-color update provider.
      this.provideUpdateSlotColorUseCaseProvider = UseCasesModule_ProvideUpdateSlotColorUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.popLightDeviceColorPickerViewModelProvider = PopLightDeviceColorPickerViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, provideUpdateSlotColorUseCaseProvider, provideGetColorSlotsListProvider);
      // Needs only the application context.
      this.logsViewModelProvider = LogsViewModel_Factory.create(provideApplicationContextProvider);
      // The providers from here through 327 exist for MainViewModel at 328 and must all be set
      // before it.
      this.provideNeedToShowWhatsNewUseCaseProvider = UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideGetUnreadVideoMailsCounterUseCaseProvider = UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory.create(useCasesModuleParam, providePurpleMailRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideTrackUser10DNumberChangesUseCaseProvider = UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getIncomingCallUseCaseProvider = GetIncomingCallUseCase_Factory.create(provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider);
      // The registration-events and registration-state use cases both read from the same SIP
      // registration manager provider. MainViewModel receives both, in that order.
      this.observeSIPRegistrationEventsUseCaseProvider = ObserveSIPRegistrationEventsUseCase_Factory.create(provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.observeSIPRegistrationStateUseCaseProvider = ObserveSIPRegistrationStateUseCase_Factory.create(provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.observeFeatureLoggingConfigStateUseCaseProvider = ObserveFeatureLoggingConfigStateUseCase_Factory.create(provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideFirebaseDatabaseLinksProvider);
      // Also reads syncVideoMailsUseCaseProvider, removeUserUseCaseProvider and
      // provideGetPopLightsFeatureStateUseCaseProvider. None of these is assigned in this method,
      // so they must already be set.
      this.mainViewModelProvider = MainViewModel_Factory.create(provideApplicationContextProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideAnalyticsLoggerProvider, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGetCurrentUserUseCaseProvider, provideGetUsersListUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, provideNeedToShowWhatsNewUseCaseProvider, featureConfigListUseCaseProvider, syncVideoMailsUseCaseProvider, provideGetUnreadVideoMailsCounterUseCaseProvider, provideTrackUser10DNumberChangesUseCaseProvider, provideGetBulbsListUseCaseProvider, featureConfigUseCaseProvider, getIncomingCallUseCaseProvider, removeUserUseCaseProvider, observeSIPRegistrationEventsUseCaseProvider, observeSIPRegistrationStateUseCaseProvider, observeFeatureLoggingConfigStateUseCaseProvider);
      // The register/unregister local-video providers are reused after 346 by
      // IncomingCallViewModel (360) and DialPadViewModel (374). The unregister variants also take
      // the SDK manager, which the register variants do not.
      this.provideRegisterLocalVideoViewUseCaseProvider = UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory.create(useCasesModuleParam, provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideUnregisterLocalVideoViewUseCaseProvider = UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory.create(useCasesModuleParam, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideRegisterRemoteVideoViewUseCaseProvider = UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory.create(useCasesModuleParam, provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideUnregisterRemoteVideoViewUseCaseProvider = UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory.create(useCasesModuleParam, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideSendDTMFToneUseCaseProvider = UseCasesModule_ProvideSendDTMFToneUseCaseFactory.create(useCasesModuleParam, provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider);
      // Get-user-by-id and get-contact-by-phone-number are read by CallViewModel (346) and again
      // by IncomingCallViewModel (360). Get-user-by-id is also read by the account screens (381,
      // 383).
      this.provideGetCurrentUserByIDUseCaseProvider = UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getGetContactByPhoneNumberUseCaseProvider = UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideITRSLookupUseCaseProvider = UseCasesModule_ProvideITRSLookupUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      // The encoder-orientation provider feeds CallViewModel, IncomingCallViewModel and
      // DialPadViewModel, so it must precede 346.
      this.provideRequestLocalVideoEncoderOrientationModeUseCaseProvider = UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory.create(useCasesModuleParam, provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideGetLocalVideoPositionUseCaseProvider = UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideChangeLocalVideoPositionUseCaseProvider = UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideSwitchCameraUseCaseProvider = UseCasesModule_ProvideSwitchCameraUseCaseFactory.create(useCasesModuleParam, provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider);
      // The send-second-number provider and the four SIP-message providers through 345 all wrap
      // the same SIP message reader provider. They must all be set before 346, which passes them
      // in the order start, stop, observe, send.
      this.getSendSecondNumberUseCaseProvider = UseCasesModule_GetSendSecondNumberUseCaseFactory.create(useCasesModuleParam, provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider);
      this.startObserveSipMessageUseCaseProvider = StartObserveSipMessageUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider);
      this.stopObserveSipMessageUseCaseProvider = StopObserveSipMessageUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider);
      this.observeStationMessagesUseCaseProvider = ObserveStationMessagesUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider);
      this.sendCommandToStationUseCaseProvider = SendCommandToStationUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider);
      // Takes the largest argument list in this method, and every provider from 329 to 345 must be
      // assigned before it. It also reads getPerformSIPRegistrationUseCaseProvider and
      // provideSubmitReportUseCaseProvider, which this method does not assign.
      this.callViewModelProvider = CallViewModel_Factory.create(provideApplicationContextProvider, provideAppStateHolderProvider, generalConfigProvider, provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider, provideChatManager$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideAnalyticsLoggerProvider, provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideRegisterLocalVideoViewUseCaseProvider, provideUnregisterLocalVideoViewUseCaseProvider, provideRegisterRemoteVideoViewUseCaseProvider, provideUnregisterRemoteVideoViewUseCaseProvider, provideSendDTMFToneUseCaseProvider, provideGetCurrentUserByIDUseCaseProvider, provideIncomingCallAudioUseCaseProvider, provideSetIncomingCallVideoUseCaseProvider, getGetContactByPhoneNumberUseCaseProvider, provideITRSLookupUseCaseProvider, provideRequestLocalVideoEncoderOrientationModeUseCaseProvider, provideGetLocalVideoPositionUseCaseProvider, provideChangeLocalVideoPositionUseCaseProvider, provideSwitchCameraUseCaseProvider, getSendSecondNumberUseCaseProvider, getPerformSIPRegistrationUseCaseProvider, startObserveSipMessageUseCaseProvider, stopObserveSipMessageUseCaseProvider, observeStationMessagesUseCaseProvider, sendCommandToStationUseCaseProvider, featureConfigUseCaseProvider, provideGetLabsModeUseCaseProvider, getSendPortraitVideoUseCaseProvider, provideSubmitReportUseCaseProvider, getDeviceIdUseCaseProvider);
      // Must precede 348, the only reader of the call-statistics provider.
      this.getObserveCallStatisticsUseCaseProvider = UseCasesModule_GetObserveCallStatisticsUseCaseFactory.create(useCasesModuleParam, provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider);
      this.callStatisticsViewModelProvider = CallStatisticsViewModel_Factory.create(provideApplicationContextProvider, getObserveCallStatisticsUseCaseProvider);
      this.chatViewModelProvider = ChatViewModel_Factory.create(provideApplicationContextProvider, provideChatManager$purpleVrsMobile_z5GeneralReleaseProvider);
      // The get-all, favorites, sort and prepare-call providers through 354 must be set before
      // ContactsListViewModel at 355.
      this.provideGetAllContactsUseCaseProvider = UseCasesModule_ProvideGetAllContactsUseCaseFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideGetFavoriteContactsUseCaseProvider = UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideSortContactsUseCaseProvider = UseCasesModule_ProvideSortContactsUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      // The sync-contacts provider is shared with AddEditContactViewModel at 371.
      this.syncContactsUseCaseProvider = SyncContactsUseCase_Factory.create(provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.providePrepareCallFromContactsListUseCaseProvider = UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.contactsListViewModelProvider = ContactsListViewModel_Factory.create(provideGetAllContactsUseCaseProvider, provideGetFavoriteContactsUseCaseProvider, provideSortContactsUseCaseProvider, syncContactsUseCaseProvider, provideGetCurrentUserUseCaseProvider, providePrepareCallFromContactsListUseCaseProvider, provideAnalyticsLoggerProvider);
      // The lookup-URI and contact-details providers must precede 358. That view model also reads
      // providePrepareCallFromCallHistoryUseCaseProvider, which is not assigned here.
      this.provideGetContactLookupURIProvider = UseCasesModule_ProvideGetContactLookupURIFactory.create(useCasesModuleParam, provideApplicationContextProvider);
      this.provideGetContactDetailsUseCaseProvider = UseCasesModule_ProvideGetContactDetailsUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.contactDetailsViewModelProvider = ContactDetailsViewModel_Factory.create(provideApplicationContextProvider, provideGetCurrentUserUseCaseProvider, provideGetContactLookupURIProvider, provideGetContactDetailsUseCaseProvider, providePrepareCallFromCallHistoryUseCaseProvider, provideAnalyticsLoggerProvider);
      // Takes only the application context. The send-second-number use case from 341 goes to
      // CallViewModel, not to this view model.
      this.sendSecondNumberViewModelProvider = SendSecondNumberViewModel_Factory.create(provideApplicationContextProvider);
      // Reuses providers set for the call screen (337, 329, 330, 334, 335) and the auto-answer
      // provider from 296. All of them must come before this line.
      this.incomingCallViewModelProvider = IncomingCallViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider, provideRequestLocalVideoEncoderOrientationModeUseCaseProvider, provideRegisterLocalVideoViewUseCaseProvider, provideUnregisterLocalVideoViewUseCaseProvider, provideGetCurrentUserByIDUseCaseProvider, getGetContactByPhoneNumberUseCaseProvider, provideAutoAnswerSettingUseCaseProvider, provideSetIncomingCallVideoUseCaseProvider);
      // The providers from here through 370 feed AddEditContactViewModel at 371. It also takes the
      // blocked-list and unblock providers from 293–294 and the sync-contacts provider from 353.
      this.getContactUseCaseProvider = GetContactUseCase_Factory.create(provideApplicationContextProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getDeleteContactUseCaseProvider = UseCasesModule_GetDeleteContactUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getBlockNumberUseCaseProvider = UseCasesModule_GetBlockNumberUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.syncBlockedNumbersUseCaseProvider = SyncBlockedNumbersUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getCreateContactUseCaseProvider = UseCasesModule_GetCreateContactUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideApplicationContextProvider);
      this.getUpdateContactUseCaseProvider = UseCasesModule_GetUpdateContactUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideContactRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getGetPhotoOptionsUseCaseProvider = UseCasesModule_GetGetPhotoOptionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
      this.getSelectAvatarOptionUseCaseProvider = UseCasesModule_GetSelectAvatarOptionUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
      // The number-types factory depends on the module instance alone.
      this.getGetNumberTypesListUseCaseProvider = UseCasesModule_GetGetNumberTypesListUseCaseFactory.create(useCasesModuleParam);
      this.getGetAvailableLanguageUseCaseProvider = UseCasesModule_GetGetAvailableLanguageUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
      this.addEditContactViewModelProvider = AddEditContactViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, getContactUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideGetBlockedNumbersUseCaseProvider, getDeleteContactUseCaseProvider, getBlockNumberUseCaseProvider, provideUnblockNumberUseCaseProvider, syncBlockedNumbersUseCaseProvider, getCreateContactUseCaseProvider, getUpdateContactUseCaseProvider, getGetPhotoOptionsUseCaseProvider, syncContactsUseCaseProvider, getSelectAvatarOptionUseCaseProvider, getGetNumberTypesListUseCaseProvider, getGetAvailableLanguageUseCaseProvider);
      // The change-pop-lights and check-permissions providers must be set before 374.
      // DialPadViewModel also reads getItrsCallGroupNumbersUseCaseProvider, which this method does
      // not assign.
      this.getChangePopLightsFeatureStateUseCaseProvider = UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideCheckPermissionsUseCaseProvider = UseCasesModule_ProvideCheckPermissionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
      this.dialPadViewModelProvider = DialPadViewModel_Factory.create(provideApplicationContextProvider, provideGetCurrentUserUseCaseProvider, provideGetUsersListUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, getItrsCallGroupNumbersUseCaseProvider, getChangePopLightsFeatureStateUseCaseProvider, provideRegisterLocalVideoViewUseCaseProvider, provideRequestLocalVideoEncoderOrientationModeUseCaseProvider, provideUnregisterLocalVideoViewUseCaseProvider, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideCheckPermissionsUseCaseProvider, provideAnalyticsLoggerProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, featureConfigUseCaseProvider);
      this.keyboardCallOptionsViewModelProvider = KeyboardCallOptionsViewModel_Factory.create(provideApplicationContextProvider, provideGetCurrentUserUseCaseProvider, provideGetInterpreterLanguagesUseCaseProvider);
      // Must be set before 380, along with the observe-accounts, select-account and local-id
      // providers that follow.
      this.provideGetEnvironmentUseCaseProvider = UseCasesModule_ProvideGetEnvironmentUseCaseFactory.create(useCasesModuleParam, provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getObserveAccountsUseCaseProvider = UseCasesModule_GetObserveAccountsUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider);
      // Passes registrationPushNotificationTokenUseCaseProvider, which is not assigned in this
      // method. The same provider is read at 381 and 383.
      this.provideSelectAccountUseCaseProvider = UseCasesModule_ProvideSelectAccountUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideAnalyticsLoggerProvider, GetPushNotificationTokenUseCase_Factory.create(), registrationPushNotificationTokenUseCaseProvider);
      this.getGetUserLocalIdUseCaseProvider = UseCasesModule_GetGetUserLocalIdUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      // Reuses the sign-out provider from 289 and removeUserUseCaseProvider, which MainViewModel
      // at 328 also reads.
      this.accountListViewModelProvider = AccountListViewModel_Factory.create(provideApplicationContextProvider, provideGetEnvironmentUseCaseProvider, getObserveAccountsUseCaseProvider, provideSelectAccountUseCaseProvider, getGetUserLocalIdUseCaseProvider, provideSignOutUseCaseProvider, removeUserUseCaseProvider);
      this.accountDetailsViewModelProvider = AccountDetailsViewModel_Factory.create(provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideAnalyticsLoggerProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGetUsersListUseCaseProvider, getPerformSIPRegistrationUseCaseProvider, provideGetCurrentUserByIDUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, GetPushNotificationTokenUseCase_Factory.create(), registrationPushNotificationTokenUseCaseProvider);
      // Must precede 383, the only reader of the self-certificate provider in this method.
      this.provideGetSelfCertificateUseCaseProvider = UseCasesModule_ProvideGetSelfCertificateUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      // Also reads the accept-certificate provider (281) and
      // provideGetRememberedUsersUseCaseProvider. Neither is assigned in this method, so both must
      // already be non-null.
      this.addAccountViewModelProvider = AddAccountViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGetCurrentUserByIDUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, provideGetSelfCertificateUseCaseProvider, provideAcceptSelfCertificateUseCaseProvider, getPerformSIPRegistrationUseCaseProvider, provideGetRememberedUsersUseCaseProvider, GetPushNotificationTokenUseCase_Factory.create(), registrationPushNotificationTokenUseCaseProvider);
      // Nothing in this method reads the four E911 providers assigned from here to the end; they
      // are only stored on their fields. 387 fills a field typed for SetE911StateUseCase from the
      // ClearE911State factory.
      this.provideGetE911AddressUseCaseProvider = UseCasesModule_ProvideGetE911AddressUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.provideSaveE911AddressUseCaseProvider = UseCasesModule_ProvideSaveE911AddressUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideResourcesProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getGetE911StateUseCaseProvider = UseCasesModule_GetGetE911StateUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
      this.getClearE911StateUseCaseProvider = UseCasesModule_GetClearE911StateUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
    }
  }
}
