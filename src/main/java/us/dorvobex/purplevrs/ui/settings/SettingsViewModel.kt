package us.dorvobex.purplevrs.ui.settings

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase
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
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase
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
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * All collaborators are supplied by constructor injection, so the class creates none of its own
 * dependencies. A test can build it by passing each use case directly. analyticsLogger is internal
 * rather than private, so other code in the same module can read it.
 */
class SettingsViewModel @Inject constructor(
    private val appContext: Context,
    private val resources: Resources,
    private val getInterpreterLanguagesUseCase: GetInterpreterLanguagesUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val setInterpreterLanguageUseCase: SetInterpreterLanguageUseCase,
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
    private val appLanguageUseCase: AppLanguageUseCase,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val initialCallAudioUseCase: InitialCallAudioUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase,
    private val getChatPreviewLinesOptionsUseCase: GetChatPreviewLinesOptionsUseCase,
    private val setChatPreviewLinesOptionUseCase: SetChatPreviewLinesOptionUseCase,
    private val setDefaultTabUseCase: SetDefaultTabUseCase,
    private val getDefaultTabOptionsUseCase: GetDefaultTabOptionsUseCase,
    private val setClearNumberHistoryLookupUseCase: SetClearNumberHistoryLookupUseCase,
    private val setAnnounceReplayUseCase: SetAnnounceReplayUseCase,
    private val getThemeOptionsUseCase: GetThemeOptionsUseCase,
    private val getVCOInputsUseCase: GetVCOInputsUseCase,
    private val getDefaultTabUseCase: GetDefaultTabUseCase,
    private val getThemeUseCase: GetThemeUseCase,
    private val contactsSortUseCase: ContactsSortUseCase,
    private val getContactSortOptionsUseCase: GetContactSortOptionsUseCase,
    private val clearNumberHistoryLookupUseCase: GetClearNumberHistoryLookupUseCase,
    private val setThemeUseCase: SetThemeUseCase,
    private val prepareCallToGreetingRecordUseCase: PrepareCallToGreetingRecordUseCase,
    private val getChatPreviewLinesSettingsUseCase: GetChatPreviewLinesSettingsUseCase,
    private val getFireflyOptionsUseCase: GetFireflyOptionsUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val getContactListSourceOptionsListUseCase: GetContactListSourceOptionsListUseCase,
    private val contactListSettingUseCase: ContactsListSettingUseCase,
    private val getFireflyOptionUseCase: GetFireflyOptionUseCase,
    private val specialInstructionsUseCase: SpecialInstructionsUseCase,
    private val prepareCallToCustomerCareUseCase: PrepareCallToCustomerCareUseCase,
    private val observeSIPstateUseCase: ObserveSIPstateUseCase,
    private val getPurplemailGreetingOptionsUseCase: GetPurplemailGreetingOptionsUseCase,
    internal val analyticsLogger: IAnalyticsLogger,
    private val getFireflyStatusUseCase: GetFireflyStatusUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val defaultGreetingUseCase: DefaultGreetingUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val setSendPortraitVideoUseCase: SetSendPortraitVideoUseCase,
    private val getSendPortraitVideoUseCase: GetSendPortraitVideoUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val sdkManager: ISDKManager
) : BaseViewModel() {

    // Live data for triggering one-time actions
    private val _actions = SingleLiveEvent<BaseViewModel.Action>()
    // Only the read-only LiveData type is exposed, so only this view model can emit actions. The
    // SingleLiveEvent backing field is kept private for the same reason.
    val actions: LiveData<BaseViewModel.Action> get() = _actions

    // Live data for the UI state
    private val _state = MutableLiveData<State>()
    // The backing field is created without a value, so state.value is null until the first update.
    // Observers receive nothing until then, and UI code must not assume a state exists before
    // that.
    val state: LiveData<State> get() = _state

    // Disposables for managing subscriptions
    private var labsModeDisposable: Disposable? = null
    // Each subscription is held in its own nullable field, so it can be disposed or replaced
    // without touching the others. This field is null until a subscription is stored.
    private var sipStateDisposable: Disposable? = null
    // This is null until a subscription is stored, so disposal code has to allow for null.
    private var userDisposable: Disposable? = null
    // This is null until a report holder is assigned. Any code reading it must handle null.
    private var currentReportHolder: ReportHolder? = null

	companion object {
		/**
		 * Because this is a const val, its value is inlined at each use site. Code that reads it
		 * picks up a change only after it is recompiled.
		 */
		const val TAG = "SettingsFragment"
	}

}
