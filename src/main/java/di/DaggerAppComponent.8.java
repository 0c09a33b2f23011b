package di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import di.module.AppModule;
import di.module.DBModule;
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.SIPModule;
import di.module.UseCasesModule;
import di.module.UseCasesModule_GetGetE911StatesListUseCaseFactory;
import di.module.UseCasesModule_ProvideCallTransferUseCaseFactory;
import di.module.UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory;
import di.module.UseCasesModule_ProvideGetDistanceUseCaseFactory;
import di.module.UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory;
import di.module.UseCasesModule_ProvideRetrieveCallUseCaseFactory;
import di.module.UseCasesModule_ProvideSaveLocationUseCaseFactory;
import java.util.Map;

import javax.inject.Provider;
import ui.numberlookup.NumberLookupViewModel;
import ui.numberlookup.NumberLookupViewModel_Factory;
import ui.placedetails.PlaceDetailsViewModel;
import ui.placedetails.PlaceDetailsViewModel_Factory;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceViewModel;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceViewModel_Factory;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.call.CallViewModel;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel_Factory;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel;
import us.dorvobex.purplevrs.ui.commercial.CommercialViewModel;
import us.dorvobex.purplevrs.ui.commercial.CommercialViewModel_Factory;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel;
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel;
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel_Factory;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel_Factory;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel;
import us.dorvobex.purplevrs.ui.login.LoginViewModel;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel;
import us.dorvobex.purplevrs.ui.main.MainViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel;
import us.dorvobex.purplevrs.ui.states.StatesViewModel;
import us.dorvobex.purplevrs.ui.states.StatesViewModel_Factory;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel_Factory;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimerViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel_Factory;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementViewModel;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementViewModel_Factory;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptViewModel;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptViewModel_Factory;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainViewModel;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainViewModel_Factory;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsViewModel;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsViewModel_Factory;
import us.dorvobex.purplevrs.usecase.CallTransferUseCase;
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ConvertLinkToTokenUseCase_Factory;
import us.dorvobex.purplevrs.usecase.SetPreferredAudioDeviceUseCase_Factory;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

import usecase.GetCurrentLocation;
import usecase.GetCurrentLocation_Factory;
import usecase.numberlookup.GetDistanceUseCase;
import usecase.numberlookup.GetPlaceDetailsUseCase;
import usecase.numberlookup.GetPlaceDetailsUseCase_Factory;
import usecase.numberlookup.SearchPlacesUseCase_Factory;

/**
 * Dagger component implementation that builds the app's object graph from the modules and bound
 * instances passed to initialization.
 */
public final class DaggerAppComponent {

    /**
     * Holds one provider field per binding in the graph. Fields are filled in a fixed order across
     * the initialize methods, and a provider may only be handed to a factory after it has been
     * assigned.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AboutViewModel> aboutViewModelProvider;
        private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;
        private Provider<AccountListViewModel> accountListViewModelProvider;
        private Provider<AddAccountViewModel> addAccountViewModelProvider;
        private Provider<AddEditContactViewModel> addEditContactViewModelProvider;
        private Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;
        private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;
        private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;
        private Provider<CallHistoryViewModel> callHistoryViewModelProvider;
        private Provider<CallStatisticsViewModel> callStatisticsViewModelProvider;
        private Provider<CallTransferViewModel> callTransferViewModelProvider;
        private Provider<CallViewModel> callViewModelProvider;
        private Provider<ChatViewModel> chatViewModelProvider;
        private Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;
        private Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider;
        private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;
        private Provider<ContactsListViewModel> contactsListViewModelProvider;
        private Provider<CreateAccountViewModel> createAccountViewModelProvider;
        private Provider<DialPadViewModel> dialPadViewModelProvider;
        private Provider<E911ViewModel> e911ViewModelProvider;
        private Provider<EulaAgreementViewModel> eulaAgreementViewModelProvider;
        private Provider<SetE911StateUseCase> getClearE911StateUseCaseProvider;
        /**
         * Assigned a DoubleCheck-wrapped provider, unlike most fields here, so its value is shared
         * across consumers.
         */
        private Provider<GetCurrentLocation> getCurrentLocationProvider;
        private Provider<GetContactByPhoneNumberUseCase> getGetContactByPhoneNumberUseCaseProvider;
        private Provider<GetE911StateUseCase> getGetE911StateUseCaseProvider;
        private Provider<GetE911StatesListUseCase> getGetE911StatesListUseCaseProvider;
        private Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider;
        private Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider;
        private Provider<IgnoreBatteryOptViewModel> ignoreBatteryOptViewModelProvider;
        private Provider<IncomingCallViewModel> incomingCallViewModelProvider;
        private Provider<KeyboardCallOptionsViewModel> keyboardCallOptionsViewModelProvider;
        private Provider<LabsFeaturesViewModel> labsFeaturesViewModelProvider;
        private Provider<LaunchViewModel> launchViewModelProvider;
        private Provider<LoginViewModel> loginViewModelProvider;
        private Provider<LogsViewModel> logsViewModelProvider;
        private Provider<MainViewModel> mainViewModelProvider;
        /**
         * View model class to provider map consumed by PhoenixViewModelFactory. Its keys are the
         * view model classes, so only classes put into this map can be looked up through it.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<NumberLookupViewModel> numberLookupViewModelProvider;
        /**
         * Scoped through DoubleCheck where it is assigned, so repeated get() calls return one
         * factory instance.
         */
        private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;
        private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;
        private Provider<PopLightDeviceColorPickerViewModel> popLightDeviceColorPickerViewModelProvider;
        private Provider<PopLightDeviceIncomingCallScreenViewModel> popLightDeviceIncomingCallScreenViewModelProvider;
        private Provider<PopLightDeviceListViewModel> popLightDeviceListViewModelProvider;
        private Provider<PopLightDeviceNormalScreenViewModel> popLightDeviceNormalScreenViewModelProvider;
        /**
         * The $purpleVrsMobile_z5GeneralRelease suffix is Kotlin's name mangling for internal
         * module members. It changes if the module or build variant name changes, and these field
         * names would have to follow.
         */
        private Provider<SharedPreferencesUtils> preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;
        private Provider<Context> provideApplicationContextProvider;
        private Provider<ICallManager> provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider;
        private Provider<CallTransferUseCase> provideCallTransferUseCaseProvider;
        private Provider<ChangeEulaAgreementStatusUseCase> provideChangeEulaAgreementStatusUseCaseProvider;
        private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider;
        /**
         * String-to-string map provider. CheckEmployeeIdStateUseCase is its consumer in this
         * method.
         */
        private Provider<Map<String, String>> provideFirebaseDatabaseLinksProvider;
        private Provider<GetCurrentUserUseCase> provideGetCurrentUserUseCaseProvider;
        private Provider<GetDistanceUseCase> provideGetDistanceUseCaseProvider;
        private Provider<GetE911AddressUseCase> provideGetE911AddressUseCaseProvider;
        private Provider<Gson> provideGson$purpleVrsMobile_z5GeneralReleaseProvider;

        /**
         * Wires the E911, number lookup, labs, video mail greeting, VRI tools, audio device and
         * setup wizard view models, then builds the view model map and its factory. Any provider
         * field read here must be assigned before this method runs, because factories capture the
         * provider objects they are given at create() time.
         */
        private void initialize4(final AppModule appModuleParam, final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam, final DBModule dBModuleParam, final RepositoryModule repositoryModuleParam, final SIPModule sIPModuleParam, final UseCasesModule useCasesModuleParam, final NotificationModule notificationModuleParam, final Application applicationParam, final AuthConfig authConfigParam, final GeneralConfig generalConfigParam, final IEnvironmentDataSource ienvironmentDataSourceParam) {
            this.e911ViewModelProvider = E911ViewModel_Factory.create(this.provideGetE911AddressUseCaseProvider, this.provideSaveE911AddressUseCaseProvider, this.getGetE911StateUseCaseProvider, this.getClearE911StateUseCaseProvider);
            // Each local createN is stored in a field and then passed straight to the next
            // factory. The field and the argument are always the same provider object, so either
            // may be read later.
            UseCasesModule_GetGetE911StatesListUseCaseFactory create = UseCasesModule_GetGetE911StatesListUseCaseFactory.create(useCasesModuleParam, this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider);
            this.getGetE911StatesListUseCaseProvider = create;
            // StatesViewModel receives the same getClearE911StateUseCaseProvider that
            // E911ViewModel receives above. It also receives the states list provider through the
            // local, which is the same object just stored in the field.
            this.statesViewModelProvider = StatesViewModel_Factory.create(this.getClearE911StateUseCaseProvider, create);
            this.provideCallTransferUseCaseProvider = UseCasesModule_ProvideCallTransferUseCaseFactory.create(useCasesModuleParam, this.provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider);
            UseCasesModule_ProvideRetrieveCallUseCaseFactory create2 = UseCasesModule_ProvideRetrieveCallUseCaseFactory.create(useCasesModuleParam, this.provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideRetrieveCallUseCaseProvider = create2;
            // The retrieve call use case (create2) and the call transfer use case are both built
            // from provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider. That field must
            // therefore be set before the two use case factories on the lines above are created.
            this.callTransferViewModelProvider = CallTransferViewModel_Factory.create(this.provideApplicationContextProvider, this.provideCallManager$purpleVrsMobile_z5GeneralReleaseProvider, this.getGetContactByPhoneNumberUseCaseProvider, this.provideCallTransferUseCaseProvider, create2);
            this.searchPlacesUseCaseProvider = SearchPlacesUseCase_Factory.create(this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider);
            this.getPlaceDetailsUseCaseProvider = GetPlaceDetailsUseCase_Factory.create(this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider);
            UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory create3 = UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory.create(useCasesModuleParam, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetLatestSearchResultsUseCaseProvider = create3;
            // Number lookup and place details both receive
            // providePrepareCallFromCallHistoryUseCaseProvider. NumberLookupViewModel also
            // receives the latest search results use case built from the settings and Google place
            // repositories.
            this.numberLookupViewModelProvider = NumberLookupViewModel_Factory.create(this.searchPlacesUseCaseProvider, this.getPlaceDetailsUseCaseProvider, create3, this.providePrepareCallFromCallHistoryUseCaseProvider, this.provideAnalyticsLoggerProvider);
            UseCasesModule_ProvideGetDistanceUseCaseFactory create4 = UseCasesModule_ProvideGetDistanceUseCaseFactory.create(useCasesModuleParam, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideGetDistanceUseCaseProvider = create4;
            UseCasesModule_ProvideSaveLocationUseCaseFactory create5 = UseCasesModule_ProvideSaveLocationUseCaseFactory.create(useCasesModuleParam, this.provideGooglePlaceRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideSaveLocationUseCaseProvider = create5;
            // create4 and create5 are the distance and save location providers just stored in
            // fields. PlaceDetailsViewModel gets the same objects.
            this.placeDetailsViewModelProvider = PlaceDetailsViewModel_Factory.create(create4, this.providePrepareCallFromCallHistoryUseCaseProvider, create5);
            this.labsFeaturesViewModelProvider = LabsFeaturesViewModel_Factory.create(this.provideApplicationContextProvider);
            GetVideoMailGreetingURLUseCase_Factory create6 = GetVideoMailGreetingURLUseCase_Factory.create(this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider, this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider);
            this.getVideoMailGreetingURLUseCaseProvider = create6;
            this.videoMailGreetingViewModelProvider = VideoMailGreetingViewModel_Factory.create(this.provideApplicationContextProvider, create6, this.provideGetCurrentUserUseCaseProvider);
            // One SetupVriToolsUseCase_Factory is reused by the scanner, every QR code result view
            // model and every VRI tools view model. It is not wrapped in DoubleCheck, so each
            // get() still builds a separate use case backed by the same preferences provider.
            SetupVriToolsUseCase_Factory create7 = SetupVriToolsUseCase_Factory.create(this.preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider);
            this.setupVriToolsUseCaseProvider = create7;
            // ConvertLinkToTokenUseCase_Factory.create() takes no dependencies and is called again
            // for the deep link view model. This code does not show whether the two calls return
            // the same factory object.
            this.qrCodeScannerViewModelProvider = QrCodeScannerViewModel_Factory.create(create7, ConvertLinkToTokenUseCase_Factory.create());
            this.qrCodeResultTimerViewModelProvider = QrCodeResultTimerViewModel_Factory.create(this.provideApplicationContextProvider, this.setupVriToolsUseCaseProvider);
            this.qrCodeResultPinCodeViewModelProvider = QrCodeResultPinCodeViewModel_Factory.create(this.provideApplicationContextProvider, this.setupVriToolsUseCaseProvider);
            // DoubleCheck memoizes the result, so every consumer of getCurrentLocationProvider
            // shares one GetCurrentLocation for the life of this component. Without the wrapper,
            // each get() would build a new instance.
            Provider<GetCurrentLocation> create8 = DoubleCheck.provider(GetCurrentLocation_Factory.create(this.provideApplicationContextProvider));
            this.getCurrentLocationProvider = create8;
            this.qrCodeResultLocationViewModelProvider = QrCodeResultLocationViewModel_Factory.create(this.provideApplicationContextProvider, this.setupVriToolsUseCaseProvider, create8);
            // This provider is not wrapped in DoubleCheck, so each get() builds a new
            // CheckBluetoothStateUseCase. The beacon, beacon tools and beacon emulation view
            // models therefore never share one instance, although they share this provider.
            CheckBluetoothStateUseCase_Factory create9 = CheckBluetoothStateUseCase_Factory.create(this.provideApplicationContextProvider);
            this.checkBluetoothStateUseCaseProvider = create9;
            this.qrCodeResultBeaconViewModelProvider = QrCodeResultBeaconViewModel_Factory.create(this.provideApplicationContextProvider, create9, this.setupVriToolsUseCaseProvider);
            // The employee ID check depends on the environment repository and the Firebase
            // database links map. Both fields must be assigned before this line, or the factory
            // captures null.
            CheckEmployeeIdStateUseCase_Factory create10 = CheckEmployeeIdStateUseCase_Factory.create(this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider, this.provideFirebaseDatabaseLinksProvider);
            this.checkEmployeeIdStateUseCaseProvider = create10;
            this.qrCodeResultEmployeeIdViewModelProvider = QrCodeResultEmployeeIdViewModel_Factory.create(this.provideApplicationContextProvider, this.setupVriToolsUseCaseProvider, create10);
            this.vriOnTheFlyToolsViewModelProvider = VriOnTheFlyToolsViewModel_Factory.create(this.setupVriToolsUseCaseProvider);
            this.vriOnTheFlyToolsLocationViewModelProvider = VriOnTheFlyToolsLocationViewModel_Factory.create(this.provideApplicationContextProvider, this.setupVriToolsUseCaseProvider);
            this.vriOnTheFlyToolsTimerViewModelProvider = VriOnTheFlyToolsTimerViewModel_Factory.create(this.setupVriToolsUseCaseProvider);
            this.vriOnTheFlyToolsPinCodeViewModelProvider = VriOnTheFlyToolsPinCodeViewModel_Factory.create(this.setupVriToolsUseCaseProvider);
            this.vriOnTheFlyToolsBeaconViewModelProvider = VriOnTheFlyToolsBeaconViewModel_Factory.create(this.provideApplicationContextProvider, this.setupVriToolsUseCaseProvider, this.checkBluetoothStateUseCaseProvider);
            this.vriOnTheFlyToolsBeaconEmulationViewModelProvider = VriOnTheFlyToolsBeaconEmulationViewModel_Factory.create(this.provideApplicationContextProvider, this.checkBluetoothStateUseCaseProvider);
            this.vriOnTheFlyToolsEmployeeIdViewModelProvider = VriOnTheFlyToolsEmployeeIdViewModel_Factory.create(this.setupVriToolsUseCaseProvider);
            this.vriOnTheFlyDeepLinkViewModelProvider = VriOnTheFlyDeepLinkViewModel_Factory.create(this.setupVriToolsUseCaseProvider, ConvertLinkToTokenUseCase_Factory.create());
            // The preferred audio device use case reads the same preferences provider as the VRI
            // tools setup above. SelectAudioDeviceViewModel also needs
            // provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider to be assigned by this
            // point.
            SetPreferredAudioDeviceUseCase_Factory create11 = SetPreferredAudioDeviceUseCase_Factory.create(this.preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider);
            this.setPreferredAudioDeviceUseCaseProvider = create11;
            this.selectAudioDeviceViewModelProvider = SelectAudioDeviceViewModel_Factory.create(create11, this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider);
            this.ignoreBatteryOptViewModelProvider = IgnoreBatteryOptViewModel_Factory.create(this.provideApplicationContextProvider);
            // The EULA status use case comes from the settings repository provider.
            // EulaAgreementViewModel gets the same provider object through create12.
            UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory create12 = UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory.create(useCasesModuleParam, this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider);
            this.provideChangeEulaAgreementStatusUseCaseProvider = create12;
            this.eulaAgreementViewModelProvider = EulaAgreementViewModel_Factory.create(this.provideApplicationContextProvider, create12);
            this.requestPermissionsViewModelProvider = RequestPermissionsViewModel_Factory.create(this.provideApplicationContextProvider);
            this.requestPermissionsChainViewModelProvider = RequestPermissionsChainViewModel_Factory.create(this.provideApplicationContextProvider);
            // The map must be built only after every view model provider it lists has been
            // assigned. Each put stores the field's current value, so a field still null at this
            // point would put null into the map rather than pick up a later assignment. That is
            // why this statement comes last. The builder is sized for 59 entries, and exactly 59
            // puts follow; a view model added or removed here should change that number to match.
            // The map holds providers, not view models, so nothing is constructed until a lookup
            // calls get() on an entry. The raw (Provider) casts are needed because Java generics
            // are invariant: a Provider<LoginViewModel> is not a Provider<ViewModel>, even though
            // LoginViewModel extends ViewModel. Wrapping the factory in DoubleCheck means one
            // PhoenixViewModelFactory serves the whole component. CommercialViewModel needs no
            // dependencies, so its factory is created inline instead of through a field.
            this.phoenixViewModelFactoryProvider = DoubleCheck.provider(PhoenixViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(59).put(LaunchViewModel.class, (Provider) this.launchViewModelProvider).put(CallHistoryViewModel.class, (Provider) this.callHistoryViewModelProvider).put(PurpleMailViewModel.class, (Provider) this.purpleMailViewModelProvider).put(CallHistoryDetailsViewModel.class, (Provider) this.callHistoryDetailsViewModelProvider).put(PurpleMailPlayerViewModel.class, (Provider) this.purpleMailPlayerViewModelProvider).put(LoginViewModel.class, (Provider) this.loginViewModelProvider).put(CreateAccountViewModel.class, (Provider) this.createAccountViewModelProvider).put(SettingsViewModel.class, (Provider) this.settingsViewModelProvider).put(BlockedNumbersViewModel.class, (Provider) this.blockedNumbersViewModelProvider).put(AboutViewModel.class, (Provider) this.aboutViewModelProvider).put(AdvancedSettingsViewModel.class, (Provider) this.advancedSettingsViewModelProvider).put(WhatsNewViewModel.class, (Provider) this.whatsNewViewModelProvider).put(VCOSettingsViewModel.class, (Provider) this.vCOSettingsViewModelProvider).put(PopLightDeviceListViewModel.class, (Provider) this.popLightDeviceListViewModelProvider).put(PopLightDeviceIncomingCallScreenViewModel.class, (Provider) this.popLightDeviceIncomingCallScreenViewModelProvider).put(PopLightDeviceNormalScreenViewModel.class, (Provider) this.popLightDeviceNormalScreenViewModelProvider).put(PopLightDeviceColorPickerViewModel.class, (Provider) this.popLightDeviceColorPickerViewModelProvider).put(LogsViewModel.class, (Provider) this.logsViewModelProvider).put(MainViewModel.class, (Provider) this.mainViewModelProvider).put(CallViewModel.class, (Provider) this.callViewModelProvider).put(CallStatisticsViewModel.class, (Provider) this.callStatisticsViewModelProvider).put(ChatViewModel.class, (Provider) this.chatViewModelProvider).put(ContactsListViewModel.class, (Provider) this.contactsListViewModelProvider).put(ContactDetailsViewModel.class, (Provider) this.contactDetailsViewModelProvider).put(SendSecondNumberViewModel.class, (Provider) this.sendSecondNumberViewModelProvider).put(IncomingCallViewModel.class, (Provider) this.incomingCallViewModelProvider).put(AddEditContactViewModel.class, (Provider) this.addEditContactViewModelProvider).put(DialPadViewModel.class, (Provider) this.dialPadViewModelProvider).put(KeyboardCallOptionsViewModel.class, (Provider) this.keyboardCallOptionsViewModelProvider).put(AccountListViewModel.class, (Provider) this.accountListViewModelProvider).put(AccountDetailsViewModel.class, (Provider) this.accountDetailsViewModelProvider).put(AddAccountViewModel.class, (Provider) this.addAccountViewModelProvider).put(E911ViewModel.class, (Provider) this.e911ViewModelProvider).put(StatesViewModel.class, (Provider) this.statesViewModelProvider).put(CallTransferViewModel.class, (Provider) this.callTransferViewModelProvider).put(NumberLookupViewModel.class, (Provider) this.numberLookupViewModelProvider).put(PlaceDetailsViewModel.class, (Provider) this.placeDetailsViewModelProvider).put(LabsFeaturesViewModel.class, (Provider) this.labsFeaturesViewModelProvider).put(CommercialViewModel.class, (Provider) CommercialViewModel_Factory.create()).put(VideoMailGreetingViewModel.class, (Provider) this.videoMailGreetingViewModelProvider).put(QrCodeScannerViewModel.class, (Provider) this.qrCodeScannerViewModelProvider).put(QrCodeResultTimerViewModel.class, (Provider) this.qrCodeResultTimerViewModelProvider).put(QrCodeResultPinCodeViewModel.class, (Provider) this.qrCodeResultPinCodeViewModelProvider).put(QrCodeResultLocationViewModel.class, (Provider) this.qrCodeResultLocationViewModelProvider).put(QrCodeResultBeaconViewModel.class, (Provider) this.qrCodeResultBeaconViewModelProvider).put(QrCodeResultEmployeeIdViewModel.class, (Provider) this.qrCodeResultEmployeeIdViewModelProvider).put(VriOnTheFlyToolsViewModel.class, (Provider) this.vriOnTheFlyToolsViewModelProvider).put(VriOnTheFlyToolsLocationViewModel.class, (Provider) this.vriOnTheFlyToolsLocationViewModelProvider).put(VriOnTheFlyToolsTimerViewModel.class, (Provider) this.vriOnTheFlyToolsTimerViewModelProvider).put(VriOnTheFlyToolsPinCodeViewModel.class, (Provider) this.vriOnTheFlyToolsPinCodeViewModelProvider).put(VriOnTheFlyToolsBeaconViewModel.class, (Provider) this.vriOnTheFlyToolsBeaconViewModelProvider).put(VriOnTheFlyToolsBeaconEmulationViewModel.class, (Provider) this.vriOnTheFlyToolsBeaconEmulationViewModelProvider).put(VriOnTheFlyToolsEmployeeIdViewModel.class, (Provider) this.vriOnTheFlyToolsEmployeeIdViewModelProvider).put(VriOnTheFlyDeepLinkViewModel.class, (Provider) this.vriOnTheFlyDeepLinkViewModelProvider).put(SelectAudioDeviceViewModel.class, (Provider) this.selectAudioDeviceViewModelProvider).put(IgnoreBatteryOptViewModel.class, (Provider) this.ignoreBatteryOptViewModelProvider).put(EulaAgreementViewModel.class, (Provider) this.eulaAgreementViewModelProvider).put(RequestPermissionsViewModel.class, (Provider) this.requestPermissionsViewModelProvider).put(RequestPermissionsChainViewModel.class, (Provider) this.requestPermissionsChainViewModelProvider).build()));
        }
    }
}
