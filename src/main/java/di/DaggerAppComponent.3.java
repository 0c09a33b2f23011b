package di;
import android.content.res.Resources;
import di.module.ActivityBuildersModule_BindVCOSettingsActivity;
import di.module.FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment;
import di.module.FragmentBuildersModule_BindEditVideoMailGreetingFragment;
import di.module.FragmentBuildersModule_BindPurpleMailFragment;
import di.module.FragmentBuildersModule_BindPurpleMailVideoFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultLocationDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultTimerDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeScannerFragment;
import di.module.FragmentBuildersModule_BindRequestBluetoothPermissionsFragment;
import di.module.FragmentBuildersModule_BindRequestPermissionsChainFragment;
import di.module.FragmentBuildersModule_BindSelectAudioDeviceFragment;
import di.module.FragmentBuildersModule_BindSelfCertificateFragment;
import di.module.FragmentBuildersModule_BindSendDtmfDialPadFragment;
import di.module.FragmentBuildersModule_BindSendSecondNumberFragment;
import di.module.FragmentBuildersModule_BindSettingsFragment;
import di.module.FragmentBuildersModule_BindStatesFragment;
import di.module.FragmentBuildersModule_BindSuccessRegistrationFragment;
import di.module.FragmentBuildersModule_BindTabContainerFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment;

import javax.inject.Provider;
import us.dorvobex.core.api.IReportManifestRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.core.database.AppDatabase;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceViewModel;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel;
import us.dorvobex.purplevrs.ui.states.StatesViewModel;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainViewModel;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsViewModel;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase;
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase;
import us.dorvobex.purplevrs.usecase.SetPreferredAudioDeviceUseCase;
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase;
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase;
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetAnnounceReplayUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetInterpreterLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase;
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;
import usecase.numberlookup.SaveLocationUseCase;
import usecase.numberlookup.SearchPlacesUseCase;

/**
 * The outer type is final, so it cannot be subclassed to swap in other bindings. Changes to the
 * wiring have to go through the AppComponent contract that the nested class implements.
 */
public final class DaggerAppComponent {

    /**
     * This class is static nested, so an AppComponentImpl keeps no reference to any
     * DaggerAppComponent instance. Being private, it is visible elsewhere only as AppComponent.
     * Every field below holds a javax.inject.Provider rather than the dependency itself. Holding a
     * Provider does not require an instance to exist yet; one is obtained only when a holder calls
     * get().
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * None of these fields is final or initialized where it is declared, so each one stays
         * null until it is assigned. Calling get() on a field before that assignment throws a
         * NullPointerException.
         */
        private Provider<AuthConfig> pwsAuthProvider;

        private Provider<SyncCallHistoryUseCase> provideSyncCallHistoryUseCaseProvider;

        private Provider<UnregisterLocalVideoViewUseCase> provideUnregisterLocalVideoViewUseCaseProvider;

        private Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider;

        private Provider<SaveLocationUseCase> provideSaveLocationUseCaseProvider;

        private Provider<SaveE911AddressUseCase> provideSaveE911AddressUseCaseProvider;

        private Provider<SelectAccountUseCase> provideSelectAccountUseCaseProvider;

        private Provider<ReLoginUseCase> reLoginUseCaseProvider;

        private Provider<Resources> provideResourcesProvider;

        private Provider<SortContactsUseCase> provideSortContactsUseCaseProvider;

        private Provider<RetrieveCallUseCase> provideRetrieveCallUseCaseProvider;

        private Provider<UnregisterRemoteVideoViewUseCase> provideUnregisterRemoteVideoViewUseCaseProvider;

        /**
         * Several fields carry a $purpleVrsMobile_z5GeneralRelease suffix. In Java, $ is a legal
         * identifier character and the suffix is part of the name, so every reference must spell
         * it out in full.
         */
        private Provider<ISettingsRepository> provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<UnblockNumberUseCase> provideUnblockNumberUseCaseProvider;

        private Provider<SetThemeUseCase> provideSetThemeUseCaseProvider;

        private Provider<UpdateSlotColorUseCase> provideUpdateSlotColorUseCaseProvider;

        private Provider<TestPopLightUseCase> provideTestPopLightUseCaseProvider;

        private Provider<SwitchCameraUseCase> provideSwitchCameraUseCaseProvider;

        private Provider<ISipMessageReader> provideSipMessageReader$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<ISDKManager> provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<SetClearNumberHistoryLookupUseCase> provideSetClearNumberHistoryLookupUseCaseProvider;

        private Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider;

        private Provider<SetChatPreviewLinesOptionUseCase> provideSetChatPreviewLinesOptionUseCaseProvider;

        private Provider<StartObserveSipMessageUseCase> startObserveSipMessageUseCaseProvider;

        private Provider<SwitchEnvironmentUseCase> provideSwitchEnvironmentUseCaseProvider;

        private Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

        private Provider<IUserRepository> provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider;

        /**
         * The field name says SetContactsSort, but the type it holds is ContactsSortUseCase. When
         * wiring consumers, go by the type, not the name.
         */
        private Provider<ContactsSortUseCase> provideSetContactsSortUseCaseProvider;

        private Provider<ResultRouter> provideRouterProvider;

        private Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

        private Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider;

        private Provider<RequestLocalVideoEncoderOrientationModeUseCase> provideRequestLocalVideoEncoderOrientationModeUseCaseProvider;

        private Provider<SetInterpreterLanguageUseCase> provideSetInterpreterLanguageUseCaseProvider;

        private Provider<ISIPPropertiesRepository> provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<SetPreferredAudioDeviceUseCase> setPreferredAudioDeviceUseCaseProvider;

        private Provider<UpdateUserUseCase> updateUserUseCaseProvider;

        private Provider<ResetColorSlotsListUseCase> provideResetColorSlotsListProvider;

        private Provider<UpdatePopDeviceUseCase> provideUpdatePopDeviceProvider;

        private Provider<SetAnnounceReplayUseCase> provideSetAnnounceReplayUseCaseProvider;

        private Provider<SpecialInstructionsUseCase> provideSetSpecialInstructionsUseCaseProvider;

        private Provider<AppDatabase> provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<SendDTMFToneUseCase> provideSendDTMFToneUseCaseProvider;

        private Provider<IVideoManager> provideVideoManager$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<SubmitReportUseCase> provideSubmitReportUseCaseProvider;

        private Provider<RemoveUserUseCase> removeUserUseCaseProvider;

        private Provider<ISIPRegistrationManager> provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

        private Provider<SetMailReadUseCase> provideSetMailReadUseCaseProvider;

        private Provider<TrackUser10DNumberChangesUseCase> provideTrackUser10DNumberChangesUseCaseProvider;

        private Provider<IStatesRepository> provideStateRepository$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<SetDefaultTabUseCase> provideSetDefaultTabUseCaseProvider;

        /**
         * The name says SetIncomingCallVideo, but the provided type is InitialCallVideoUseCase.
         * Consumers receive InitialCallVideoUseCase from this field.
         */
        private Provider<InitialCallVideoUseCase> provideSetIncomingCallVideoUseCaseProvider;

        private Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider;

        private Provider<IReportManifestRepository> provideReportManifestRepository$purpleVrsMobile_z5GeneralReleaseProvider;

        private Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider;

        private Provider<RemoveMailUseCase> provideRemoveMailUseCaseProvider;

        private Provider<SignOutUseCase> provideSignOutUseCaseProvider;

        private Provider<RemoveCallHistoryRecordUseCase> provideRemoveCallHistoryRecordUseCaseProvider;

        private Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider;

        /**
         * The fields from here through the activity factory each provide a Factory for a
         * subcomponent that is nested inside a FragmentBuildersModule_… or
         * ActivityBuildersModule_… type. Because the subcomponent is addressed through its
         * enclosing module type, renaming that module type changes the field's declared type here
         * as well.
         */
        private Provider<FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory> selfCertificateFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory> purpleMailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory> purpleMailVideoFragmentSubcomponentFactoryProvider;

        /**
         * The module type is named BindEditVideoMailGreetingFragment, while its nested
         * subcomponent is named VideoMailGreetingFragmentSubcomponent. A reference needs both
         * names exactly as written.
         */
        private Provider<FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory> videoMailGreetingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory> successRegistrationFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.Factory> vriOnTheFlyToolsLocationFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory> vriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.Factory> vriOnTheFlyToolsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory> vriOnTheFlyToolsBeaconFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory> vriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.Factory> vriOnTheFlyDeepLinkFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory> tabContainerFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory> statesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.Factory> selectAudioDeviceFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory> sendDtmfDialPadFragmentSubcomponentFactoryProvider;

        /**
         * The module type mentions RequestBluetoothPermissions, but its subcomponent is
         * RequestPermissionsFragmentSubcomponent. This factory is separate from the
         * RequestPermissionsChain factory declared further down, and the two must not be swapped.
         */
        private Provider<FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.Factory> requestPermissionsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory> sendSecondNumberFragmentSubcomponentFactoryProvider;

        /**
         * BinQrCodeResultBeaconDialogFragment is the actual name of the module type. References
         * must keep that spelling, which differs from the Bind… prefix used by the neighbouring
         * fields.
         */
        private Provider<FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.Factory> qrCodeResultBeaconDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory> qrCodeResultEmployeeIdDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.Factory> qrCodeResultLocationDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.Factory> qrCodeResultPinCodeDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.Factory> qrCodeResultTimerDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory> qrCodeScannerFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.Factory> requestPermissionsChainFragmentSubcomponentFactoryProvider;

        /**
         * This is the only activity-level factory among these fields. It comes from
         * ActivityBuildersModule, whereas every factory above it comes from
         * FragmentBuildersModule.
         */
        private Provider<ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory> vCOSettingsActivitySubcomponentFactoryProvider;

        /**
         * From here on, the fields provide view models. Each field's type parameter is the
         * concrete view model class a consumer receives from get(), so changing that type changes
         * what every consumer of the field gets.
         */
        private Provider<PurpleMailPlayerViewModel> purpleMailPlayerViewModelProvider;

        private Provider<PurpleMailViewModel> purpleMailViewModelProvider;

        private Provider<VideoMailGreetingViewModel> videoMailGreetingViewModelProvider;

        private Provider<VriOnTheFlyToolsLocationViewModel> vriOnTheFlyToolsLocationViewModelProvider;

        private Provider<VriOnTheFlyToolsEmployeeIdViewModel> vriOnTheFlyToolsEmployeeIdViewModelProvider;

        private Provider<VriOnTheFlyToolsPinCodeViewModel> vriOnTheFlyToolsPinCodeViewModelProvider;

        private Provider<VriOnTheFlyToolsBeaconViewModel> vriOnTheFlyToolsBeaconViewModelProvider;

        private Provider<VriOnTheFlyToolsBeaconEmulationViewModel> vriOnTheFlyToolsBeaconEmulationViewModelProvider;

        private Provider<VriOnTheFlyDeepLinkViewModel> vriOnTheFlyDeepLinkViewModelProvider;

        private Provider<SettingsViewModel> settingsViewModelProvider;

        private Provider<StatesViewModel> statesViewModelProvider;

        private Provider<SelectAudioDeviceViewModel> selectAudioDeviceViewModelProvider;

        private Provider<SendSecondNumberViewModel> sendSecondNumberViewModelProvider;

        private Provider<QrCodeResultBeaconViewModel> qrCodeResultBeaconViewModelProvider;

        private Provider<QrCodeResultEmployeeIdViewModel> qrCodeResultEmployeeIdViewModelProvider;

        private Provider<QrCodeResultLocationViewModel> qrCodeResultLocationViewModelProvider;

        private Provider<QrCodeResultPinCodeViewModel> qrCodeResultPinCodeViewModelProvider;

        private Provider<QrCodeResultTimerViewModel> qrCodeResultTimerViewModelProvider;

        private Provider<QrCodeScannerViewModel> qrCodeScannerViewModelProvider;

        private Provider<VCOSettingsViewModel> vCOSettingsViewModelProvider;

        /**
         * RequestPermissionsViewModel and RequestPermissionsChainViewModel are distinct types with
         * their own providers. They line up with the two separate permission fragment factories
         * declared above.
         */
        private Provider<RequestPermissionsViewModel> requestPermissionsViewModelProvider;

        private Provider<RequestPermissionsChainViewModel> requestPermissionsChainViewModelProvider;
    }
}
