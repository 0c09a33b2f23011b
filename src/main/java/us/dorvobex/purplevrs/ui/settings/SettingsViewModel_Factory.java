/*
 * Builds SettingsViewModel objects on demand from a fixed set of dependency providers, using
 * Dagger's Factory type so that a dependency graph can hand this class out wherever a
 * Provider<SettingsViewModel> is expected. The providers are captured once, through the
 * constructor or the static create method, and are stored in forty-seven final fields. Each call
 * to get() asks every provider for a value and passes the results in one fixed order to
 * newInstance, which calls the SettingsViewModel constructor. The factory keeps no view model and
 * no other mutable state, so one instance can serve any number of get() calls. The one rule
 * everything depends on is that the argument lists of the constructor, get, create and newInstance
 * stay aligned position by position with the SettingsViewModel constructor.
 */
package us.dorvobex.purplevrs.ui.settings;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase;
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
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase;
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetAnnounceReplayUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetInterpreterLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;

/**
 * dagger.internal.Factory extends javax.inject.Provider, so this class can stand in directly for a
 * Provider<SettingsViewModel>. The class is final and has no setters, and each field is assigned
 * exactly once in the constructor, so its state never changes after construction.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each field holds a provider rather than the dependency itself, so nothing is resolved when the
   * factory is built and every lookup waits until get() runs. The fields follow the same order as
   * the constructor parameters and the SettingsViewModel constructor arguments, which lets the
   * lists be compared line by line.
   */
  private final Provider<Context> appContextProvider;

  /**
   * The resources value is requested from its own provider, separate from the context provider,
   * and get() passes it through unchanged, so the view model receives whatever the Resources
   * binding supplies rather than anything derived from the context.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private final Provider<SetInterpreterLanguageUseCase> setInterpreterLanguageUseCaseProvider;

  private final Provider<GetAppLanguagesUseCase> getAppLanguagesUseCaseProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  private final Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider;

  private final Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider;

  private final Provider<GetChatPreviewLinesOptionsUseCase> getChatPreviewLinesOptionsUseCaseProvider;

  private final Provider<SetChatPreviewLinesOptionUseCase> setChatPreviewLinesOptionUseCaseProvider;

  private final Provider<SetDefaultTabUseCase> setDefaultTabUseCaseProvider;

  private final Provider<GetDefaultTabOptionsUseCase> getDefaultTabOptionsUseCaseProvider;

  private final Provider<SetClearNumberHistoryLookupUseCase> setClearNumberHistoryLookupUseCaseProvider;

  private final Provider<SetAnnounceReplayUseCase> setAnnounceReplayUseCaseProvider;

  private final Provider<GetThemeOptionsUseCase> getThemeOptionsUseCaseProvider;

  private final Provider<GetVCOInputsUseCase> getVCOInputsUseCaseProvider;

  private final Provider<GetDefaultTabUseCase> getDefaultTabUseCaseProvider;

  private final Provider<GetThemeUseCase> getThemeUseCaseProvider;

  private final Provider<ContactsSortUseCase> contactsSortUseCaseProvider;

  private final Provider<GetContactSortOptionsUseCase> getContactSortOptionsUseCaseProvider;

  /**
   * The field name drops the Get prefix of its type, GetClearNumberHistoryLookupUseCase, while
   * setClearNumberHistoryLookupUseCaseProvider holds the matching setter. A search by name finds
   * only one of the pair, so search by type when tracing this dependency.
   */
  private final Provider<GetClearNumberHistoryLookupUseCase> clearNumberHistoryLookupUseCaseProvider;

  private final Provider<SetThemeUseCase> setThemeUseCaseProvider;

  private final Provider<PrepareCallToGreetingRecordUseCase> prepareCallToGreetingRecordUseCaseProvider;

  private final Provider<GetChatPreviewLinesSettingsUseCase> getChatPreviewLinesSettingsUseCaseProvider;

  private final Provider<GetFireflyOptionsUseCase> getFireflyOptionsUseCaseProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  private final Provider<GetContactListSourceOptionsListUseCase> getContactListSourceOptionsListUseCaseProvider;

  /**
   * The field name says contactListSetting in the singular, but the type is
   * ContactsListSettingUseCase in the plural. A search for either spelling alone misses the other.
   */
  private final Provider<ContactsListSettingUseCase> contactListSettingUseCaseProvider;

  private final Provider<GetFireflyOptionUseCase> getFireflyOptionUseCaseProvider;

  private final Provider<SpecialInstructionsUseCase> specialInstructionsUseCaseProvider;

  private final Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider;

  private final Provider<ObserveSIPstateUseCase> observeSIPstateUseCaseProvider;

  private final Provider<GetPurplemailGreetingOptionsUseCase> getPurplemailGreetingOptionsUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GetFireflyStatusUseCase> getFireflyStatusUseCaseProvider;

  private final Provider<SubmitReportUseCase> submitReportUseCaseProvider;

  private final Provider<DefaultGreetingUseCase> defaultGreetingUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  /**
   * The portrait video setter and getter sit next to each other here. Most other get and set pairs
   * in this class are spread apart: getThemeUseCaseProvider, for example, is four fields before
   * setThemeUseCaseProvider. Keep pair members at their existing positions, because the view model
   * constructor expects them there.
   */
  private final Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider;

  private final Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  /**
   * This is the last provider. get(), create and newInstance all pass it as the final argument,
   * and the SettingsViewModel constructor receives it in that final position, so it must stay last
   * in every list.
   */
  private final Provider<ISDKManager> sdkManagerProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider is not
   * noticed here. It shows up as a NullPointerException the first time get() calls get() on it.
   * create forwards to this constructor with the same argument order, so both entry points build
   * an identical factory.
   */
  public SettingsViewModel_Factory(
      Provider<Context> appContextProvider, Provider<Resources> resourcesProvider,
      Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider,
      Provider<SetInterpreterLanguageUseCase> setInterpreterLanguageUseCaseProvider,
      Provider<GetAppLanguagesUseCase> getAppLanguagesUseCaseProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider,
      Provider<GetChatPreviewLinesOptionsUseCase> getChatPreviewLinesOptionsUseCaseProvider,
      Provider<SetChatPreviewLinesOptionUseCase> setChatPreviewLinesOptionUseCaseProvider,
      Provider<SetDefaultTabUseCase> setDefaultTabUseCaseProvider,
      Provider<GetDefaultTabOptionsUseCase> getDefaultTabOptionsUseCaseProvider,
      Provider<SetClearNumberHistoryLookupUseCase> setClearNumberHistoryLookupUseCaseProvider,
      Provider<SetAnnounceReplayUseCase> setAnnounceReplayUseCaseProvider,
      Provider<GetThemeOptionsUseCase> getThemeOptionsUseCaseProvider,
      Provider<GetVCOInputsUseCase> getVCOInputsUseCaseProvider,
      Provider<GetDefaultTabUseCase> getDefaultTabUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      Provider<GetContactSortOptionsUseCase> getContactSortOptionsUseCaseProvider,
      Provider<GetClearNumberHistoryLookupUseCase> clearNumberHistoryLookupUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<PrepareCallToGreetingRecordUseCase> prepareCallToGreetingRecordUseCaseProvider,
      Provider<GetChatPreviewLinesSettingsUseCase> getChatPreviewLinesSettingsUseCaseProvider,
      Provider<GetFireflyOptionsUseCase> getFireflyOptionsUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<GetContactListSourceOptionsListUseCase> getContactListSourceOptionsListUseCaseProvider,
      Provider<ContactsListSettingUseCase> contactListSettingUseCaseProvider,
      Provider<GetFireflyOptionUseCase> getFireflyOptionUseCaseProvider,
      Provider<SpecialInstructionsUseCase> specialInstructionsUseCaseProvider,
      Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider,
      Provider<ObserveSIPstateUseCase> observeSIPstateUseCaseProvider,
      Provider<GetPurplemailGreetingOptionsUseCase> getPurplemailGreetingOptionsUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetFireflyStatusUseCase> getFireflyStatusUseCaseProvider,
      Provider<SubmitReportUseCase> submitReportUseCaseProvider,
      Provider<DefaultGreetingUseCase> defaultGreetingUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider,
      Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider) {
    // Each assignment copies one parameter into the field of the same name. Many parameter types
    // differ by only a letter or a prefix, for example GetFireflyOptionUseCase and
    // GetFireflyOptionsUseCase, or SetDefaultTabUseCase and GetDefaultTabUseCase. A new dependency
    // therefore needs a field, a parameter and an assignment here, plus an argument in get(),
    // create and newInstance, all at the same position.
    this.appContextProvider = appContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.getInterpreterLanguagesUseCaseProvider = getInterpreterLanguagesUseCaseProvider;
    this.getUserSettingsUseCaseProvider = getUserSettingsUseCaseProvider;
    this.setInterpreterLanguageUseCaseProvider = setInterpreterLanguageUseCaseProvider;
    this.getAppLanguagesUseCaseProvider = getAppLanguagesUseCaseProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
    this.getLabsModeUseCaseProvider = getLabsModeUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.initialCallAudioUseCaseProvider = initialCallAudioUseCaseProvider;
    this.initialCallVideoUseCaseProvider = initialCallVideoUseCaseProvider;
    this.getChatPreviewLinesOptionsUseCaseProvider = getChatPreviewLinesOptionsUseCaseProvider;
    this.setChatPreviewLinesOptionUseCaseProvider = setChatPreviewLinesOptionUseCaseProvider;
    this.setDefaultTabUseCaseProvider = setDefaultTabUseCaseProvider;
    this.getDefaultTabOptionsUseCaseProvider = getDefaultTabOptionsUseCaseProvider;
    this.setClearNumberHistoryLookupUseCaseProvider = setClearNumberHistoryLookupUseCaseProvider;
    this.setAnnounceReplayUseCaseProvider = setAnnounceReplayUseCaseProvider;
    this.getThemeOptionsUseCaseProvider = getThemeOptionsUseCaseProvider;
    this.getVCOInputsUseCaseProvider = getVCOInputsUseCaseProvider;
    this.getDefaultTabUseCaseProvider = getDefaultTabUseCaseProvider;
    this.getThemeUseCaseProvider = getThemeUseCaseProvider;
    this.contactsSortUseCaseProvider = contactsSortUseCaseProvider;
    this.getContactSortOptionsUseCaseProvider = getContactSortOptionsUseCaseProvider;
    this.clearNumberHistoryLookupUseCaseProvider = clearNumberHistoryLookupUseCaseProvider;
    this.setThemeUseCaseProvider = setThemeUseCaseProvider;
    this.prepareCallToGreetingRecordUseCaseProvider = prepareCallToGreetingRecordUseCaseProvider;
    this.getChatPreviewLinesSettingsUseCaseProvider = getChatPreviewLinesSettingsUseCaseProvider;
    this.getFireflyOptionsUseCaseProvider = getFireflyOptionsUseCaseProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.getContactListSourceOptionsListUseCaseProvider = getContactListSourceOptionsListUseCaseProvider;
    this.contactListSettingUseCaseProvider = contactListSettingUseCaseProvider;
    this.getFireflyOptionUseCaseProvider = getFireflyOptionUseCaseProvider;
    this.specialInstructionsUseCaseProvider = specialInstructionsUseCaseProvider;
    this.prepareCallToCustomerCareUseCaseProvider = prepareCallToCustomerCareUseCaseProvider;
    this.observeSIPstateUseCaseProvider = observeSIPstateUseCaseProvider;
    this.getPurplemailGreetingOptionsUseCaseProvider = getPurplemailGreetingOptionsUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getFireflyStatusUseCaseProvider = getFireflyStatusUseCaseProvider;
    this.submitReportUseCaseProvider = submitReportUseCaseProvider;
    this.defaultGreetingUseCaseProvider = defaultGreetingUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.setSendPortraitVideoUseCaseProvider = setSendPortraitVideoUseCaseProvider;
    this.getSendPortraitVideoUseCaseProvider = getSendPortraitVideoUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  /**
   * Runs once for each requested view model and caches nothing, so two calls return two separate
   * SettingsViewModel objects. Each one is built from whatever the providers return at the moment
   * of that call.
   */
  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // starting with appContextProvider and ending with sdkManagerProvider. If any provider throws,
    // the later ones are never queried and no view model is created. Whether two view models
    // share, for example, one RefreshUserUseCase depends on how that provider is bound, not on
    // this method.
    return newInstance(appContextProvider.get(), resourcesProvider.get(), getInterpreterLanguagesUseCaseProvider.get(), getUserSettingsUseCaseProvider.get(), setInterpreterLanguageUseCaseProvider.get(), getAppLanguagesUseCaseProvider.get(), appLanguageUseCaseProvider.get(), getLabsModeUseCaseProvider.get(), getUsersListUseCaseProvider.get(), initialCallAudioUseCaseProvider.get(), initialCallVideoUseCaseProvider.get(), getChatPreviewLinesOptionsUseCaseProvider.get(), setChatPreviewLinesOptionUseCaseProvider.get(), setDefaultTabUseCaseProvider.get(), getDefaultTabOptionsUseCaseProvider.get(), setClearNumberHistoryLookupUseCaseProvider.get(), setAnnounceReplayUseCaseProvider.get(), getThemeOptionsUseCaseProvider.get(), getVCOInputsUseCaseProvider.get(), getDefaultTabUseCaseProvider.get(), getThemeUseCaseProvider.get(), contactsSortUseCaseProvider.get(), getContactSortOptionsUseCaseProvider.get(), clearNumberHistoryLookupUseCaseProvider.get(), setThemeUseCaseProvider.get(), prepareCallToGreetingRecordUseCaseProvider.get(), getChatPreviewLinesSettingsUseCaseProvider.get(), getFireflyOptionsUseCaseProvider.get(), refreshUserUseCaseProvider.get(), getContactListSourceOptionsListUseCaseProvider.get(), contactListSettingUseCaseProvider.get(), getFireflyOptionUseCaseProvider.get(), specialInstructionsUseCaseProvider.get(), prepareCallToCustomerCareUseCaseProvider.get(), observeSIPstateUseCaseProvider.get(), getPurplemailGreetingOptionsUseCaseProvider.get(), analyticsLoggerProvider.get(), getFireflyStatusUseCaseProvider.get(), submitReportUseCaseProvider.get(), defaultGreetingUseCaseProvider.get(), signOutUseCaseProvider.get(), setSendPortraitVideoUseCaseProvider.get(), getSendPortraitVideoUseCaseProvider.get(), featureConfigUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getDeviceIdUseCaseProvider.get(), sdkManagerProvider.get());
  }

  /**
   * Static entry point that takes the same forty-seven providers in the same order and returns a
   * new factory. It adds no checks and no caching, so calling it twice yields two independent
   * factories over the same providers.
   */
  public static SettingsViewModel_Factory create(
      Provider<Context> appContextProvider, Provider<Resources> resourcesProvider,
      Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider,
      Provider<SetInterpreterLanguageUseCase> setInterpreterLanguageUseCaseProvider,
      Provider<GetAppLanguagesUseCase> getAppLanguagesUseCaseProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<GetLabsModeUseCase> getLabsModeUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider,
      Provider<InitialCallVideoUseCase> initialCallVideoUseCaseProvider,
      Provider<GetChatPreviewLinesOptionsUseCase> getChatPreviewLinesOptionsUseCaseProvider,
      Provider<SetChatPreviewLinesOptionUseCase> setChatPreviewLinesOptionUseCaseProvider,
      Provider<SetDefaultTabUseCase> setDefaultTabUseCaseProvider,
      Provider<GetDefaultTabOptionsUseCase> getDefaultTabOptionsUseCaseProvider,
      Provider<SetClearNumberHistoryLookupUseCase> setClearNumberHistoryLookupUseCaseProvider,
      Provider<SetAnnounceReplayUseCase> setAnnounceReplayUseCaseProvider,
      Provider<GetThemeOptionsUseCase> getThemeOptionsUseCaseProvider,
      Provider<GetVCOInputsUseCase> getVCOInputsUseCaseProvider,
      Provider<GetDefaultTabUseCase> getDefaultTabUseCaseProvider,
      Provider<GetThemeUseCase> getThemeUseCaseProvider,
      Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      Provider<GetContactSortOptionsUseCase> getContactSortOptionsUseCaseProvider,
      Provider<GetClearNumberHistoryLookupUseCase> clearNumberHistoryLookupUseCaseProvider,
      Provider<SetThemeUseCase> setThemeUseCaseProvider,
      Provider<PrepareCallToGreetingRecordUseCase> prepareCallToGreetingRecordUseCaseProvider,
      Provider<GetChatPreviewLinesSettingsUseCase> getChatPreviewLinesSettingsUseCaseProvider,
      Provider<GetFireflyOptionsUseCase> getFireflyOptionsUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<GetContactListSourceOptionsListUseCase> getContactListSourceOptionsListUseCaseProvider,
      Provider<ContactsListSettingUseCase> contactListSettingUseCaseProvider,
      Provider<GetFireflyOptionUseCase> getFireflyOptionUseCaseProvider,
      Provider<SpecialInstructionsUseCase> specialInstructionsUseCaseProvider,
      Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider,
      Provider<ObserveSIPstateUseCase> observeSIPstateUseCaseProvider,
      Provider<GetPurplemailGreetingOptionsUseCase> getPurplemailGreetingOptionsUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetFireflyStatusUseCase> getFireflyStatusUseCaseProvider,
      Provider<SubmitReportUseCase> submitReportUseCaseProvider,
      Provider<DefaultGreetingUseCase> defaultGreetingUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider,
      Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider) {
    // Passes every provider straight through to the constructor. This parameter list and the
    // constructor's must stay identical in order. A change to one without the other stops every
    // call site that builds the factory through create from compiling, or silently misaligns
    // arguments if neighbouring types happen to match.
    return new SettingsViewModel_Factory(appContextProvider, resourcesProvider, getInterpreterLanguagesUseCaseProvider, getUserSettingsUseCaseProvider, setInterpreterLanguageUseCaseProvider, getAppLanguagesUseCaseProvider, appLanguageUseCaseProvider, getLabsModeUseCaseProvider, getUsersListUseCaseProvider, initialCallAudioUseCaseProvider, initialCallVideoUseCaseProvider, getChatPreviewLinesOptionsUseCaseProvider, setChatPreviewLinesOptionUseCaseProvider, setDefaultTabUseCaseProvider, getDefaultTabOptionsUseCaseProvider, setClearNumberHistoryLookupUseCaseProvider, setAnnounceReplayUseCaseProvider, getThemeOptionsUseCaseProvider, getVCOInputsUseCaseProvider, getDefaultTabUseCaseProvider, getThemeUseCaseProvider, contactsSortUseCaseProvider, getContactSortOptionsUseCaseProvider, clearNumberHistoryLookupUseCaseProvider, setThemeUseCaseProvider, prepareCallToGreetingRecordUseCaseProvider, getChatPreviewLinesSettingsUseCaseProvider, getFireflyOptionsUseCaseProvider, refreshUserUseCaseProvider, getContactListSourceOptionsListUseCaseProvider, contactListSettingUseCaseProvider, getFireflyOptionUseCaseProvider, specialInstructionsUseCaseProvider, prepareCallToCustomerCareUseCaseProvider, observeSIPstateUseCaseProvider, getPurplemailGreetingOptionsUseCaseProvider, analyticsLoggerProvider, getFireflyStatusUseCaseProvider, submitReportUseCaseProvider, defaultGreetingUseCaseProvider, signOutUseCaseProvider, setSendPortraitVideoUseCaseProvider, getSendPortraitVideoUseCaseProvider, featureConfigUseCaseProvider, getCurrentUserUseCaseProvider, getDeviceIdUseCaseProvider, sdkManagerProvider);
  }

  /**
   * Builds the view model from objects that are already resolved and uses no providers at all, so
   * a caller holding concrete instances can construct a SettingsViewModel directly. get() is
   * exactly this method applied to one fresh set of provider results. Parameter names match the
   * field names minus the Provider suffix, except res, which corresponds to resourcesProvider.
   */
  public static SettingsViewModel newInstance(Context appContext, Resources res,
      GetInterpreterLanguagesUseCase getInterpreterLanguagesUseCase,
      GetUserSettingsUseCase getUserSettingsUseCase,
      SetInterpreterLanguageUseCase setInterpreterLanguageUseCase,
      GetAppLanguagesUseCase getAppLanguagesUseCase, AppLanguageUseCase appLanguageUseCase,
      GetLabsModeUseCase getLabsModeUseCase, GetUsersListUseCase getUsersListUseCase,
      InitialCallAudioUseCase initialCallAudioUseCase,
      InitialCallVideoUseCase initialCallVideoUseCase,
      GetChatPreviewLinesOptionsUseCase getChatPreviewLinesOptionsUseCase,
      SetChatPreviewLinesOptionUseCase setChatPreviewLinesOptionUseCase,
      SetDefaultTabUseCase setDefaultTabUseCase,
      GetDefaultTabOptionsUseCase getDefaultTabOptionsUseCase,
      SetClearNumberHistoryLookupUseCase setClearNumberHistoryLookupUseCase,
      SetAnnounceReplayUseCase setAnnounceReplayUseCase,
      GetThemeOptionsUseCase getThemeOptionsUseCase, GetVCOInputsUseCase getVCOInputsUseCase,
      GetDefaultTabUseCase getDefaultTabUseCase, GetThemeUseCase getThemeUseCase,
      ContactsSortUseCase contactsSortUseCase,
      GetContactSortOptionsUseCase getContactSortOptionsUseCase,
      GetClearNumberHistoryLookupUseCase clearNumberHistoryLookupUseCase,
      SetThemeUseCase setThemeUseCase,
      PrepareCallToGreetingRecordUseCase prepareCallToGreetingRecordUseCase,
      GetChatPreviewLinesSettingsUseCase getChatPreviewLinesSettingsUseCase,
      GetFireflyOptionsUseCase getFireflyOptionsUseCase, RefreshUserUseCase refreshUserUseCase,
      GetContactListSourceOptionsListUseCase getContactListSourceOptionsListUseCase,
      ContactsListSettingUseCase contactListSettingUseCase,
      GetFireflyOptionUseCase getFireflyOptionUseCase,
      SpecialInstructionsUseCase specialInstructionsUseCase,
      PrepareCallToCustomerCareUseCase prepareCallToCustomerCareUseCase,
      ObserveSIPstateUseCase observeSIPstateUseCase,
      GetPurplemailGreetingOptionsUseCase getPurplemailGreetingOptionsUseCase,
      IAnalyticsLogger analyticsLogger, GetFireflyStatusUseCase getFireflyStatusUseCase,
      SubmitReportUseCase submitReportUseCase, DefaultGreetingUseCase defaultGreetingUseCase,
      SignOutUseCase signOutUseCase, SetSendPortraitVideoUseCase setSendPortraitVideoUseCase,
      GetSendPortraitVideoUseCase getSendPortraitVideoUseCase,
      FeatureConfigUseCase featureConfigUseCase, GetCurrentUserUseCase getCurrentUserUseCase,
      GetDeviceIdUseCase getDeviceIdUseCase, ISDKManager sdkManager) {
    // The argument order here is the contract with the SettingsViewModel constructor, and this
    // class checks it only through Java's type matching. To trace one value: the object returned
    // by getThemeUseCaseProvider.get() in get() is the twenty-first argument there, arrives here
    // as getThemeUseCase, and is passed on as the twenty-first constructor argument.
    return new SettingsViewModel(appContext, res, getInterpreterLanguagesUseCase, getUserSettingsUseCase, setInterpreterLanguageUseCase, getAppLanguagesUseCase, appLanguageUseCase, getLabsModeUseCase, getUsersListUseCase, initialCallAudioUseCase, initialCallVideoUseCase, getChatPreviewLinesOptionsUseCase, setChatPreviewLinesOptionUseCase, setDefaultTabUseCase, getDefaultTabOptionsUseCase, setClearNumberHistoryLookupUseCase, setAnnounceReplayUseCase, getThemeOptionsUseCase, getVCOInputsUseCase, getDefaultTabUseCase, getThemeUseCase, contactsSortUseCase, getContactSortOptionsUseCase, clearNumberHistoryLookupUseCase, setThemeUseCase, prepareCallToGreetingRecordUseCase, getChatPreviewLinesSettingsUseCase, getFireflyOptionsUseCase, refreshUserUseCase, getContactListSourceOptionsListUseCase, contactListSettingUseCase, getFireflyOptionUseCase, specialInstructionsUseCase, prepareCallToCustomerCareUseCase, observeSIPstateUseCase, getPurplemailGreetingOptionsUseCase, analyticsLogger, getFireflyStatusUseCase, submitReportUseCase, defaultGreetingUseCase, signOutUseCase, setSendPortraitVideoUseCase, getSendPortraitVideoUseCase, featureConfigUseCase, getCurrentUserUseCase, getDeviceIdUseCase, sdkManager);
  }
}
