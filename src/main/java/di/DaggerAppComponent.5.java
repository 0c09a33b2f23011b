package di;

import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import di.module.ActivityBuildersModule_BindBaseActivity;
import di.module.ActivityBuildersModule_BindBlockedNumbersActivity;
import di.module.ActivityBuildersModule_BindIncomingCallActivity;
import di.module.ActivityBuildersModule_BindMainScreenActivity;
import di.module.ActivityBuildersModule_BindVCOSettingsActivity;
import di.module.AppModule;
import di.module.AppModule_ProvideAppStateHolderFactory;
import di.module.AppModule_ProvideApplicationContextFactory;
import di.module.AppModule_ProvideIsEmulatorFactory;
import di.module.DBModule;
import di.module.DBModule_ProvideDataBaseName$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.DBModule_ProvideRoomDatabase$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment;
import di.module.FragmentBuildersModule_BindAboutFragment;
import di.module.FragmentBuildersModule_BindAccountDetailsFragment;
import di.module.FragmentBuildersModule_BindAccountListFragment;
import di.module.FragmentBuildersModule_BindAddAccountFragment;
import di.module.FragmentBuildersModule_BindAddEditContactFragment;
import di.module.FragmentBuildersModule_BindAdvancedSettingsFragment;
import di.module.FragmentBuildersModule_BindAgreementFragment;
import di.module.FragmentBuildersModule_BindBaseTabContentFragment;
import di.module.FragmentBuildersModule_BindCallFragment;
import di.module.FragmentBuildersModule_BindCallHistoryDetailsFragment;
import di.module.FragmentBuildersModule_BindCallHistoryFragment;
import di.module.FragmentBuildersModule_BindCallStatisticsFragment;
import di.module.FragmentBuildersModule_BindCallTransferFragment;
import di.module.FragmentBuildersModule_BindChatFragment;
import di.module.FragmentBuildersModule_BindCommercialFragment;
import di.module.FragmentBuildersModule_BindContactDetailsFragment;
import di.module.FragmentBuildersModule_BindContactsFragment;
import di.module.FragmentBuildersModule_BindCreateAccountFragment;
import di.module.FragmentBuildersModule_BindDetailsPanelFragment;
import di.module.FragmentBuildersModule_BindDialPadFragment;
import di.module.FragmentBuildersModule_BindE911Fragment;
import di.module.FragmentBuildersModule_BindEditVideoMailGreetingFragment;
import di.module.FragmentBuildersModule_BindEulaAgreementFragment;
import di.module.FragmentBuildersModule_BindFireflyConnectFragment;
import di.module.FragmentBuildersModule_BindFireflyTestDeviceFragment;
import di.module.FragmentBuildersModule_BindFormFragment;
import di.module.FragmentBuildersModule_BindIgnoreBatteryOptFragment;
import di.module.FragmentBuildersModule_BindKeyboardCallOptionsFragment;
import di.module.FragmentBuildersModule_BindKeyboardFragment;
import di.module.FragmentBuildersModule_BindLabsFeaturesListFragment;
import di.module.FragmentBuildersModule_BindLaunchFragment;
import di.module.FragmentBuildersModule_BindLoginFragment;
import di.module.FragmentBuildersModule_BindLogsFragment;
import di.module.FragmentBuildersModule_BindMainFragment;
import di.module.FragmentBuildersModule_BindNumberLookupFragment;
import di.module.FragmentBuildersModule_BindNumberLookupSearchFragment;
import di.module.FragmentBuildersModule_BindPlaceDetailsFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceListFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment;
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
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment;
import di.module.FragmentBuildersModule_BindWhatsNewFragment;
import di.module.NavigationModule;
import di.module.NavigationModule_ProvideLocalNavigationHolderFactory;
import di.module.NetworkModule;
import di.module.NetworkModule_ProvideConverter$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.NetworkModule_ProvideGson$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.NetworkModule_ProvideHttpClient$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.NetworkModule_ProvideNetworkManager$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.NotificationModule;
import di.module.NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule;
import di.module.RepositoryModule_PreferencesUtils$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.RepositoryModule_ProvideUserRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule;
import di.module.SIPModule_ProvideCertificateRepository$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.SIPModule_ProvideSdkManager$purpleVrsMobile_z5GeneralReleaseFactory;
import di.module.ServiceBuildersModule_BindFirebasePushNotificationService;
import di.module.UseCasesModule;

import javax.inject.Provider;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.common.AppStateHolder;

/**
 * Scoped instances live in the fields of AppComponentImpl and nowhere else in this class. Two
 * component instances therefore never share them.
 */
public final class DaggerAppComponent {
  /**
   * Holds one provider per binding. Each DoubleCheck field caches its value per AppComponentImpl
   * instance, so a second component would build a second database, HTTP client and SDK manager.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This field is null until initialize assigns it.
     */
    private Provider<FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory> accountListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory> addEditContactFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory> advancedSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory> agreementFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the Application passed to initialize. It feeds the application context provider, so it
     * must be assigned before that provider is built.
     */
    private Provider<Application> applicationProvider;

    private Provider<ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory> baseTabContentFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory> blockedNumbersActivitySubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory> callFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory> callHistoryDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory> callHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory> callStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory> callTransferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory> commercialFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory> contactDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory> detailsPanelFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory> dialPadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory> e911FragmentSubcomponentFactoryProvider;

    /**
     * Holds the IEnvironmentDataSource passed to initialize. Within initialize only the
     * environment repository reads it.
     */
    private Provider<IEnvironmentDataSource> environmentSourceProvider;

    private Provider<FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.Factory> eulaAgreementFragmentSubcomponentFactoryProvider;

    private Provider<ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.Factory> firebasePushNotificationServiceSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory> fireflyConnectFragmentSubcomponentFactoryProvider;

    /**
     * Holds the GeneralConfig passed to initialize. The settings repository, SDK manager and SIP
     * registration manager all receive this same object.
     */
    private Provider<GeneralConfig> generalConfigProvider;

    /**
     * Memoized, so every consumer gets the same AppStateHolder for the life of this component.
     */
    private Provider<AppStateHolder> provideAppStateHolderProvider;

    // Wires the subcomponent factories and the core provider graph.
    private void initialize(final AppModule appModuleParam, final NavigationModule navigationModuleParam,
        final NetworkModule networkModuleParam, final DBModule dbModuleParam,
        final RepositoryModule repositoryModuleParam, final SIPModule sIPModuleParam,
        final UseCasesModule useCasesModuleParam, final NotificationModule notificationModuleParam,
        final Application applicationParam, final AuthConfig pwsAuthParam,
        final GeneralConfig generalConfigParam, final IEnvironmentDataSource environmentSourceParam) {
      // This has no dependencies, so it can be built first. DoubleCheck runs the module on the
      // first get(), not at this line.
      this.provideAppStateHolderProvider = DoubleCheck.provider(AppModule_ProvideAppStateHolderFactory.create(appModuleParam));
      // The anonymous providers below never cache, so each get() returns a new factory holding
      // appComponentImpl. Callers must not rely on getting the same factory twice. These providers
      // read no other field when assigned, so their order among themselves and relative to the
      // core graph does not matter.
      this.baseActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory get() {
          return new BaseActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.blockedNumbersActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory get() {
          return new BlockedNumbersActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.incomingCallActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory get() {
          return new IncomingCallActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.vCOSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory get() {
          return new VCOSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory get() {
          return new MainScreenActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tabContainerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory get() {
          return new TabContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.detailsPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory get() {
          return new DetailsPanelFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.keyboardFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory get() {
          return new KeyboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.callHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory get() {
          return new CallHistoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.callHistoryDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory get() {
          return new CallHistoryDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sendSecondNumberFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory get(
            ) {
          return new SendSecondNumberFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.accountListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory get() {
          return new AccountListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.launchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory get() {
          return new LaunchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.purpleMailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory get(
            ) {
          return new PurpleMailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.purpleMailVideoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory get(
            ) {
          return new PurpleMailVideoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.createAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get(
            ) {
          return new CreateAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.formFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory get() {
          return new FormFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.agreementFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory get(
            ) {
          return new AgreementFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.selfCertificateFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory get(
            ) {
          return new SelfCertificateFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.successRegistrationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory get(
            ) {
          return new SuccessRegistrationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.advancedSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory get(
            ) {
          return new AdvancedSettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.whatsNewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory get(
            ) {
          return new WhatsNewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.logsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory get() {
          return new LogsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.popLightDeviceListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory get(
            ) {
          return new PopLightDeviceListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.contactsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory get(
            ) {
          return new ContactsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.popLightDeviceIncomingCallScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory get(
            ) {
          return new PopLightDeviceIncomingCallScreenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.popLightDeviceNormalScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory get(
            ) {
          return new PopLightDeviceNormalScreenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.popLightDeviceColorPickerScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory get(
            ) {
          return new PopLightDeviceColorPickerScreenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.callFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory get() {
          return new CallFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.callStatisticsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory get(
            ) {
          return new CallStatisticsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory get() {
          return new ChatFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sendDtmfDialPadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory get(
            ) {
          return new SendDtmfDialPadFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.contactDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory get(
            ) {
          return new ContactDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addEditContactFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory get(
            ) {
          return new AddEditContactFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.dialPadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory get() {
          return new DialPadFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.baseTabContentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory get(
            ) {
          return new BaseTabContentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.keyboardCallOptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory get(
            ) {
          return new KeyboardCallOptionsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.accountDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory get(
            ) {
          return new AccountDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory get(
            ) {
          return new AddAccountFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.e911FragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory get() {
          return new E911FragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.statesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory get() {
          return new StatesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.callTransferFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory get(
            ) {
          return new CallTransferFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.numberLookupFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory get(
            ) {
          return new NumberLookupFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.placeDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory get(
            ) {
          return new PlaceDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.numberLookupSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory get(
            ) {
          return new NumberLookupSearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fireflyConnectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory get(
            ) {
          return new FireflyConnectFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fireflyTestDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory get(
            ) {
          return new FireflyTestDeviceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.labsFeaturesListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory get(
            ) {
          return new LabsFeaturesListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.commercialFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory get(
            ) {
          return new CommercialFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module class says EditVideoMailGreeting while the subcomponent and field say
      // VideoMailGreeting, so search by either name.
      this.videoMailGreetingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory get(
            ) {
          return new VideoMailGreetingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.qrCodeScannerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory get(
            ) {
          return new QrCodeScannerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.qrCodeResultTimerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.Factory get(
            ) {
          return new QrCodeResultTimerDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.qrCodeResultPinCodeDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.Factory get(
            ) {
          return new QrCodeResultPinCodeDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.qrCodeResultLocationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.Factory get(
            ) {
          return new QrCodeResultLocationDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.qrCodeResultBeaconDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.Factory get(
            ) {
          return new QrCodeResultBeaconDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vriOnTheFlyToolsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.Factory get(
            ) {
          return new VriOnTheFlyToolsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vriOnTheFlyToolsTimeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.Factory get(
            ) {
          return new VriOnTheFlyToolsTimeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vriOnTheFlyToolsPincodeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory get(
            ) {
          return new VriOnTheFlyToolsPincodeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vriOnTheFlyToolsLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.Factory get(
            ) {
          return new VriOnTheFlyToolsLocationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vriOnTheFlyToolsBeaconFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory get(
            ) {
          return new VriOnTheFlyToolsBeaconFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory get(
            ) {
          return new VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vriOnTheFlyDeepLinkFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.Factory get(
            ) {
          return new VriOnTheFlyDeepLinkFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.selectAudioDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.Factory get(
            ) {
          return new SelectAudioDeviceFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory get(
            ) {
          return new VriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.qrCodeResultEmployeeIdDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory get(
            ) {
          return new QrCodeResultEmployeeIdDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.ignoreBatteryOptFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.Factory get(
            ) {
          return new IgnoreBatteryOptFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.eulaAgreementFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.Factory get(
            ) {
          return new EulaAgreementFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module class says RequestBluetoothPermissions while the subcomponent and field say
      // RequestPermissions, so search by either name.
      this.requestPermissionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.Factory get(
            ) {
          return new RequestPermissionsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.requestPermissionsChainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.Factory get(
            ) {
          return new RequestPermissionsChainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the one service binding among these factories. The push service is injected
      // through it in the same way as the fragments.
      this.firebasePushNotificationServiceSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.Factory get(
            ) {
          return new FirebasePushNotificationServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // From here on, order matters. Each factory's create() keeps the provider objects it is
      // given, so a provider must be assigned before any later line passes it in. Passing a field
      // that is still null hands the factory a null dependency. InstanceFactory.create rejects a
      // null Application with a NullPointerException.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The application context is memoized and is the most shared node. Preferences utils, the
      // environment, SIP properties and certificate repositories, the HTTP client, network
      // manager, database, SDK manager and registration manager all take it.
      this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam, applicationProvider));
      // InstanceFactory.create rejects a null AuthConfig here, as it does for the Application.
      this.pwsAuthProvider = InstanceFactory.create(pwsAuthParam);
      this.generalConfigProvider = InstanceFactory.create(generalConfigParam);
      // One Gson instance is shared by the settings repository, the converter and the Room
      // database. Changing its configuration here changes serialization in all three.
      this.provideGson$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGson$purpleVrsMobile_z5GeneralReleaseFactory.create(networkModuleParam));
      // Must come after the application context provider, which it receives at create time.
      this.preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_PreferencesUtils$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModuleParam, provideApplicationContextProvider));
      // Needs the GeneralConfig, Gson and preferences utils providers already assigned, which is
      // why it sits after all three.
      this.provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModuleParam, generalConfigProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider, preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider));
      // The logging interceptor depends on the settings repository, so building the HTTP client
      // also builds the settings repository.
      this.provideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseFactory.create(networkModuleParam, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider));
      // The first get() here builds the application context, Gson, preferences utils, settings
      // repository, logging interceptor and the client itself, each once. Later calls build
      // nothing. Within initialize, the AuthConfig reaches only this client.
      this.provideHttpClient$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClient$purpleVrsMobile_z5GeneralReleaseFactory.create(networkModuleParam, provideApplicationContextProvider, pwsAuthProvider, provideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseProvider));
      // The converter gets the same Gson as the settings repository and the database.
      this.provideConverter$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideConverter$purpleVrsMobile_z5GeneralReleaseFactory.create(networkModuleParam, provideGson$purpleVrsMobile_z5GeneralReleaseProvider));
      // Assigned just before the environment repository, its only consumer in initialize.
      this.environmentSourceProvider = InstanceFactory.create(environmentSourceParam);
      // Must precede both the network manager and the Room database, which take this repository.
      this.provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModuleParam, provideApplicationContextProvider, environmentSourceProvider));
      // Needs the HTTP client, converter and environment repository already assigned. The
      // certificate and ITRS call-group repositories take this manager, so it must come before
      // them.
      this.provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManager$purpleVrsMobile_z5GeneralReleaseFactory.create(networkModuleParam, provideApplicationContextProvider, provideHttpClient$purpleVrsMobile_z5GeneralReleaseProvider, provideConverter$purpleVrsMobile_z5GeneralReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider));
      // This provider is not wrapped in DoubleCheck, so each get() calls the module again. Within
      // initialize its only consumer is the memoized database, which reads it once when that
      // database is first built.
      this.provideDataBaseName$purpleVrsMobile_z5GeneralReleaseProvider = DBModule_ProvideDataBaseName$purpleVrsMobile_z5GeneralReleaseFactory.create(dbModuleParam);
      // One Room database exists per component, shared by the user and ITRS call-group
      // repositories. Its first get() also builds the environment repository and Gson if they do
      // not exist yet.
      this.provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(DBModule_ProvideRoomDatabase$purpleVrsMobile_z5GeneralReleaseFactory.create(dbModuleParam, provideApplicationContextProvider, provideDataBaseName$purpleVrsMobile_z5GeneralReleaseProvider, provideGson$purpleVrsMobile_z5GeneralReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_z5GeneralReleaseProvider));
      // Must follow the database provider it receives.
      this.provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider));
      // This one is unscoped like the database name, so the module is asked again on every get().
      // Here it feeds only the memoized SDK manager, which reads it once.
      this.provideIsEmulatorProvider = AppModule_ProvideIsEmulatorFactory.create(appModuleParam);
      // Memoized, so the SDK manager sees a single value for the life of the component.
      this.provideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseFactory.create(sIPModuleParam));
      // Needs only the application context. It must still precede the SDK manager, which takes it.
      this.provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModuleParam, provideApplicationContextProvider));
      // Depends on the network manager, so the first certificate repository get() builds the whole
      // HTTP stack.
      this.provideCertificateRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideCertificateRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(sIPModuleParam, provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider));
      // The SDK manager takes seven dependencies, and every one must be assigned above this line.
      // Its first get() pulls in the whole network stack through the certificate repository, plus
      // the settings and SIP properties repositories. Moving this line higher would give its
      // factory a null provider.
      this.provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideSdkManager$purpleVrsMobile_z5GeneralReleaseFactory.create(sIPModuleParam, provideApplicationContextProvider, provideIsEmulatorProvider, provideNotificationHandlerClass$purpleVrsMobile_z5GeneralReleaseProvider, generalConfigProvider, provideSettingsRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideSIPPropertiesRepository$purpleVrsMobile_z5GeneralReleaseProvider, provideCertificateRepository$purpleVrsMobile_z5GeneralReleaseProvider));
      // No dependencies, so its position is free. DoubleCheck still builds it only once.
      this.provideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_z5GeneralReleaseFactory.create(notificationModuleParam));
      // Shares the one database, preferences utils and network manager with the other repositories
      // rather than building its own.
      this.provideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_z5GeneralReleaseFactory.create(repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_z5GeneralReleaseProvider, preferencesUtils$purpleVrsMobile_z5GeneralReleaseProvider, provideNetworkManager$purpleVrsMobile_z5GeneralReleaseProvider));
      // The registration manager comes after the SDK manager and user repository because it takes
      // both. Its first get() can therefore trigger the Room database and the full SDK manager
      // chain.
      this.provideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_z5GeneralReleaseFactory.create(sIPModuleParam, provideApplicationContextProvider, generalConfigProvider, provideSdkManager$purpleVrsMobile_z5GeneralReleaseProvider, provideUserRepository$purpleVrsMobile_z5GeneralReleaseProvider));
      // This provider has no dependencies, so it can sit anywhere in initialize.
      this.provideLocalNavigationHolderProvider = DoubleCheck.provider(NavigationModule_ProvideLocalNavigationHolderFactory.create(navigationModuleParam));
    }
  }
}
