package di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import dagger.internal.Preconditions;

import di.module.ActivityBuildersModule_BindBaseActivity;
import di.module.ActivityBuildersModule_BindBlockedNumbersActivity;
import di.module.ActivityBuildersModule_BindIncomingCallActivity;
import di.module.ActivityBuildersModule_BindMainScreenActivity;
import di.module.AppModule;
import di.module.DBModule;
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
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.SIPModule;
import di.module.ServiceBuildersModule_BindFirebasePushNotificationService;
import di.module.UseCasesModule;
import java.util.Map;

import javax.inject.Provider;
import ui.numberlookup.NumberLookupViewModel;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.call.CallViewModel;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel;
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel;
import us.dorvobex.purplevrs.ui.login.LoginViewModel;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel;
import us.dorvobex.purplevrs.ui.main.MainViewModel;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementViewModel;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptViewModel;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase;
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;

import usecase.GetCurrentLocation;
import usecase.numberlookup.GetPlaceDetailsUseCase;

/**
 * Entry point for the application object graph. Obtain it through builder(), set all four bound
 * values, then call build().
 */
public final class DaggerAppComponent {

  /**
   * Private so no instance of this holder class exists. Callers reach the graph only through
   * builder().
   */
  private DaggerAppComponent() {}

  /**
   * Each call returns a fresh Builder with nothing set, so separate callers never share partially
   * filled state.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private, so callers see only the AppComponent.Builder interface. Every setter returns this, so
   * calls can be chained in any order. A later call to the same setter replaces the earlier value.
   */
  private static final class Builder implements AppComponent.Builder {

    /**
     * Stays null until application() is called. build() rejects a null here.
     */
    private Application application;

    private GeneralConfig generalConfig;

    private IEnvironmentDataSource environmentSource;

    /**
     * Held under the name pwsAuth and passed on as the AuthConfig binding. The field name differs
     * from the type name, so search by pwsAuth when tracing it.
     */
    private AuthConfig pwsAuth;

    @Override
    public Builder application(Application application) {
      // A null argument throws NullPointerException here, at the call site, rather than later
      // inside build(). That keeps the failing caller on the stack trace.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder pwsAuth(AuthConfig pwsAuth) {
      // Same null rule as application(): a null AuthConfig fails immediately instead of being
      // stored.
      this.pwsAuth = Preconditions.checkNotNull(pwsAuth);
      return this;
    }

    @Override
    public Builder generalConfig(GeneralConfig generalConfig) {
      // Same null rule: a null GeneralConfig throws here and the field keeps its previous value.
      this.generalConfig = Preconditions.checkNotNull(generalConfig);
      return this;
    }

    @Override
    public Builder environmentSource(IEnvironmentDataSource environmentDataSource) {
      // The parameter is named environmentDataSource but is stored as environmentSource. That
      // field is what build() checks and forwards.
      this.environmentSource = Preconditions.checkNotNull(environmentDataSource);
      return this;
    }

    /**
     * Builds a new, independent graph on every call. Calling build() twice gives two
     * AppComponentImpl instances that share no module objects.
     */
    @Override
    public AppComponent build() {
      // Each required value is checked in this order. The first one never set throws
      // IllegalStateException naming its class, so a builder missing both application and pwsAuth
      // reports only Application. Nulls cannot reach this point because the setters reject them,
      // so only a missing call fails here.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(pwsAuth, AuthConfig.class);
      Preconditions.checkBuilderRequirement(generalConfig, GeneralConfig.class);
      Preconditions.checkBuilderRequirement(environmentSource, IEnvironmentDataSource.class);
      // Eight modules are created fresh for this graph, followed by the four bound values. The
      // argument order must match the AppComponentImpl constructor parameter list. In particular,
      // pwsAuth comes before generalConfig here even though the fields are declared in the other
      // order, and swapping same-position arguments of different types would not compile.
      return new AppComponentImpl(
          new AppModule(),
          new NavigationModule(),
          new NetworkModule(),
          new DBModule(),
          new RepositoryModule(),
          new SIPModule(),
          new UseCasesModule(),
          new NotificationModule(),
          application,
          pwsAuth,
          generalConfig,
          environmentSource);
    }
  }

  /**
   * Holds one Provider per binding instead of the objects themselves. A consumer obtains an
   * instance only when it calls get(), so nothing behind these fields is constructed just by
   * holding the field.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Supplies the Application passed to Builder.application(). That value was null-checked before
     * build(), so get() on this provider cannot yield a null Application.
     */
    private Provider<Application> applicationProvider;

    private Provider<GetCurrentLocation> getCurrentLocationProvider;

    private Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider;

    private Provider<GeneralConfig> generalConfigProvider;

    private Provider<IEnvironmentDataSource> environmentSourceProvider;

    /**
     * Activity entries hold Factory providers, not activities. Each factory creates a subcomponent
     * for one activity instance, so state in that subcomponent does not outlive or cross
     * activities.
     */
    private Provider<ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory>
        blockedNumbersActivitySubcomponentFactoryProvider;

    /**
     * ViewModel providers sit next to the factory of the screen that uses them.
     * BlockedNumbersActivity and IncomingCallActivity have one; MainScreenActivity and
     * BaseActivity do not.
     */
    private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;

    private Provider<ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory>
        mainScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory>
        incomingCallActivitySubcomponentFactoryProvider;

    private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

    private Provider<ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory>
        baseActivitySubcomponentFactoryProvider;

    /**
     * Services follow the same pattern as activities: a factory per service instance, obtained
     * through this provider.
     */
    private Provider<ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.Factory>
        firebasePushNotificationServiceSubcomponentFactoryProvider;

    /**
     * Use-case providers are kept as separate fields so that several ViewModel providers can
     * depend on the same binding. Removing one requires removing every reference to it in this
     * class.
     */
    private Provider<AddDeviceInventoryUseCase> getAddDeviceInventoryUseCaseProvider;

    private Provider<ObserveAccountsUseCase> getObserveAccountsUseCaseProvider;

    private Provider<GetNumberTypesListUseCase> getGetNumberTypesListUseCaseProvider;

    private Provider<GetContactUseCase> getContactUseCaseProvider;

    private Provider<ObserveCallStatisticsUseCase> getObserveCallStatisticsUseCaseProvider;

    private Provider<DeleteContactUseCase> getDeleteContactUseCaseProvider;

    private Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;

    private Provider<GetE911StateUseCase> getGetE911StateUseCaseProvider;

    private Provider<GetE911StatesListUseCase> getGetE911StatesListUseCaseProvider;

    /**
     * The field is named getClearE911StateUseCaseProvider but is typed SetE911StateUseCase. Match
     * on the type when wiring a consumer.
     */
    private Provider<SetE911StateUseCase> getClearE911StateUseCaseProvider;

    private Provider<GetContactByPhoneNumberUseCase> getGetContactByPhoneNumberUseCaseProvider;

    private Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider;

    private Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

    private Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

    private Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider;

    private Provider<GetAvailableLanguageUseCase> getGetAvailableLanguageUseCaseProvider;

    private Provider<UpdateContactUseCase> getUpdateContactUseCaseProvider;

    private Provider<GetUserLocalIdUseCase> getGetUserLocalIdUseCaseProvider;

    private Provider<CreateContactUseCase> getCreateContactUseCaseProvider;

    private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

    private Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

    private Provider<PerformSIPRegistrationUseCase> getPerformSIPRegistrationUseCaseProvider;

    private Provider<BlockNumberUseCase> getBlockNumberUseCaseProvider;

    private Provider<ObserveFeatureLoggingConfigStateUseCase>
        observeFeatureLoggingConfigStateUseCaseProvider;

    private Provider<ChangePopLightsFeatureStateUseCase> getChangePopLightsFeatureStateUseCaseProvider;

    private Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider;

    private Provider<GetCurrentLogLevelUseCase> getGetCurrentLogLevelUseCaseProvider;

    private Provider<GetLogLevelsUseCase> getGetLogLevelsUseCaseProvider;

    private Provider<SetLogLevelUseCase> getSetLogLevelUseCaseProvider;

    private Provider<SelectAvatarOptionUseCase> getSelectAvatarOptionUseCaseProvider;

    private Provider<GetPhotoOptionsUseCase> getGetPhotoOptionsUseCaseProvider;

    private Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider;

    private Provider<SendSecondNumberUseCase> getSendSecondNumberUseCaseProvider;

    /**
     * Lookup table from ViewModel class to a provider for that class. Looking up a class does not
     * create a ViewModel; only get() on the returned provider does. A class with no entry yields
     * null from Map.get, so every ViewModel requested by class needs an entry here.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Fragment factories follow the activity pattern. Where a fragment has a view model, its
     * provider field follows the factory. DetailsPanel, Form, BaseTabContent, Commercial,
     * NumberLookupSearch, Keyboard, both Firefly fragments and Agreement have no view model field
     * of their own.
     */
    private Provider<FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory>
        dialPadFragmentSubcomponentFactoryProvider;

    private Provider<DialPadViewModel> dialPadViewModelProvider;

    private Provider<FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory>
        keyboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory>
        keyboardCallOptionsFragmentSubcomponentFactoryProvider;

    private Provider<KeyboardCallOptionsViewModel> keyboardCallOptionsViewModelProvider;

    private Provider<FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory>
        accountListFragmentSubcomponentFactoryProvider;

    private Provider<AccountListViewModel> accountListViewModelProvider;

    private Provider<FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory>
        detailsPanelFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory>
        callFragmentSubcomponentFactoryProvider;

    private Provider<CallViewModel> callViewModelProvider;

    private Provider<FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory>
        callTransferFragmentSubcomponentFactoryProvider;

    private Provider<CallTransferViewModel> callTransferViewModelProvider;

    private Provider<FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory>
        contactsFragmentSubcomponentFactoryProvider;

    private Provider<ContactsListViewModel> contactsListViewModelProvider;

    private Provider<FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory>
        addAccountFragmentSubcomponentFactoryProvider;

    private Provider<AddAccountViewModel> addAccountViewModelProvider;

    private Provider<FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>
        createAccountFragmentSubcomponentFactoryProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory>
        chatFragmentSubcomponentFactoryProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory>
        formFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory>
        baseTabContentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory>
        accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory>
        callHistoryFragmentSubcomponentFactoryProvider;

    private Provider<CallHistoryViewModel> callHistoryViewModelProvider;

    private Provider<FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory>
        callHistoryDetailsFragmentSubcomponentFactoryProvider;

    private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;

    private Provider<FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory>
        callStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<CallStatisticsViewModel> callStatisticsViewModelProvider;

    private Provider<FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory>
        labsFeaturesListFragmentSubcomponentFactoryProvider;

    private Provider<LabsFeaturesViewModel> labsFeaturesViewModelProvider;

    private Provider<FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory>
        logsFragmentSubcomponentFactoryProvider;

    private Provider<LogsViewModel> logsViewModelProvider;

    private Provider<FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory>
        contactDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    private Provider<FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory>
        addEditContactFragmentSubcomponentFactoryProvider;

    private Provider<AddEditContactViewModel> addEditContactViewModelProvider;

    private Provider<FragmentBuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory>
        advancedSettingsFragmentSubcomponentFactoryProvider;

    private Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;

    private Provider<FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory>
        e911FragmentSubcomponentFactoryProvider;

    private Provider<E911ViewModel> e911ViewModelProvider;

    private Provider<FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory>
        commercialFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory>
        numberLookupSearchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory>
        numberLookupFragmentSubcomponentFactoryProvider;

    /**
     * NumberLookupViewModel is imported from the ui.numberlookup package rather than
     * us.dorvobex.purplevrs.ui like the other view models. Moving it means updating that import.
     */
    private Provider<NumberLookupViewModel> numberLookupViewModelProvider;

    private Provider<FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory>
        fireflyTestDeviceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory>
        fireflyConnectFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory>
        agreementFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.Factory>
        ignoreBatteryOptFragmentSubcomponentFactoryProvider;

    private Provider<IgnoreBatteryOptViewModel> ignoreBatteryOptViewModelProvider;

    private Provider<FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.Factory>
        eulaAgreementFragmentSubcomponentFactoryProvider;

    private Provider<EulaAgreementViewModel> eulaAgreementViewModelProvider;

    private Provider<FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory>
        launchFragmentSubcomponentFactoryProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;
  }
}
