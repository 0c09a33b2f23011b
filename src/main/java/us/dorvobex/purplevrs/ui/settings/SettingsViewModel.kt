/*
 * Backs the settings screen by loading stored preferences, feature flags and audio state into one
 * immutable State held in LiveData, and by turning user taps into use-case calls. Each result
 * either updates that State or emits a one-shot Action for the fragment. Nearly every method
 * follows one shape: run the use case on the IO scheduler, observe on the main thread, then copy
 * the current State with the changed field, so all State writes happen one at a time on the main
 * thread. init must run first, because it sets the router and the initial State, and every later
 * `_state.value?.copy` does nothing while the State is null. Screens open either through the
 * Cicerone router by string key or through the base class's navigation LiveData, and issue
 * reporting is a multi-step flow whose steps share currentReportHolder.
 */
package us.dorvobex.purplevrs.ui.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.terrakok.cicerone.Router

import javax.inject.Inject

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.E911Destination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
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
import us.dorvobex.sdk.api.API

/**
 * Each injected use case wraps one setting or one action, and this class only chains them with
 * RxJava and maps their results into State fields or Actions. Every subscription is handed to
 * addDisposable, so the base class owns its lifetime. analyticsLogger is internal rather than
 * private, so other code in the same module can reach it.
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
    // Read-only view of _actions for the fragment, so that only this class can post Actions.
    val actions: LiveData<BaseViewModel.Action> get() = _actions

    // Live data for the UI state
    private val _state = MutableLiveData<State>()
    // Holds no value until init assigns a fresh State. While it is null, every
    // `_state.value?.copy` in this class yields null, so results that arrive before init are
    // dropped.
    val state: LiveData<State> get() = _state

    // Kept apart from the base disposables so that unsubscribeSIPstate can remove just this
    // subscription. Only observeSIPstate assigns it, and as a lateinit property, reading it before
    // then throws UninitializedPropertyAccessException.
    private lateinit var sipStateDisposable: Disposable
    // Only observeLabsMode assigns it. unsubscribeObserveLabsMode disposes it directly, so
    // observeLabsMode must have run before that call.
    private lateinit var labsModeDisposable: Disposable
    // displayAccount assigns it on each call. A new value replaces the reference, but the earlier
    // subscription stays registered through addDisposable.
    private lateinit var userDisposable: Disposable
    // Shared between the steps of an issue report: startIssueReport creates it, and both
    // addScreenshot variants and submitIssueReport read its report id or comment, so those steps
    // are valid only after a report has started.
    private lateinit var currentReportHolder: ReportHolder

	companion object {
		/**
		 * Log tag used by onThemeSelected; the text names the fragment rather than this class.
		 */
		const val TAG = "SettingsFragment"
		/**
		 * Router keys: onFireflyOptionSelected navigates to this one and the next, and
		 * onLabsFeaturesItemClick navigates to FEATURE_CALL_HIDDEN.
		 */
		private const val FEATURE_FIREFLY_CONNECTION = "connect_firefly_device"
		private const val FEATURE_FIREFLY_TEST = "test_firefly_device"
		private const val FEATURE_CALL_HIDDEN = "labs_mode_hidden_features"
	}

    // One-shot commands posted to _actions for the fragment to carry out. The classes with a data
    // or languages list carry the option strings to present, and the rest carry nothing.
    class ShowVCOinputs : BaseViewModel.Action()
    class HideVCOinputs : BaseViewModel.Action()
    class RequestScreenshot : BaseViewModel.Action()
    class ShowProgress : BaseViewModel.Action()
    class HideProgress : BaseViewModel.Action()
    class ShowAddAccount : BaseViewModel.Action()
    class ShowSetDefaultGreetingAlert : BaseViewModel.Action()
    class ShowThemeList(val data: List<String>) : BaseViewModel.Action()
    class ShowAppLanguages(val data: List<String>) : BaseViewModel.Action()
    class ApplyAppLanguage : BaseViewModel.Action()
    class ApplyTheme : BaseViewModel.Action()
    class ShowFireflyOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowChatPreviewLinesOptionsList(val data: List<String>) : BaseViewModel.Action()
    class ShowInterpreterLanguages(val languages: List<String>) : BaseViewModel.Action()
    class ShowContactListSourceOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowDefaultTabOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowPurplemailGreetingOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowContactSortOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowSubmitReportError : BaseViewModel.Action()

    // Stores the router in the base class and replaces the State with defaults, which wipes any
    // values loaded earlier. It then listens for successful SDK audio-device events for the life
    // of the view model.
    fun init(router: Router) {
        this.router = router
        /**
         * Must come before any other call, since every later update copies this State.
         */
        _state.value = State()
        // Re-read the current audio devices and echo suppressor a second after a matching SDK event
        addDisposable(sdkManager.getAPIEvents()
            .filter { it.type == APIEvent.Type.AUDIO_DEVICE }
            .filter { it.isSuccess }
            .delay(1, TimeUnit.SECONDS)
            .flatMapSingle {
                // Each event defers a fresh read of the SDK's current output, input and echo
                // suppressor. delay emits on RxJava's computation scheduler by default, so the
                // callable runs there, not on the IO scheduler set below. An error ends the whole
                // subscription, and later audio events go unheard until init runs again.
                Single.defer {
                    Single.fromCallable {
                        val utils = AudioDeviceUtils()
                        val sdk = sdkManager.getSDK()
                        // The Triple's order (output, input, echo suppressor) differs from the
                        // destructuring names below, which map each part to the matching State
                        // field by name.
                        Triple(
                            utils.getCurrentAudioOutput(sdk),
                            utils.getCurrentAudioInput(sdk),
                            utils.getEchoSuppressor(sdk)
                        )
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (output, input, echoSuppressor) ->
                    _state.value = _state.value?.copy(
                        audioInput = input.name,
                        audioOutput = output.name,
                        echoSuppressor = echoSuppressor
                    )
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Loads the interpreter language options off the main thread and asks the fragment to show
    // them; the choice comes back through onInterpreterLanguageSelected.
    fun onInterpreterLanguageSettingClick() {
        addDisposable(getInterpreterLanguagesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { languages ->
                    _actions.value = ShowInterpreterLanguages(languages)
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Loads the app language options for display; the choice comes back through
    // onAppLanguageSelected.
    fun onAppLanguageClick() {
        addDisposable(getAppLanguagesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { languages ->
                    _actions.value = ShowAppLanguages(languages)
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Saves the interpreter language and shows progress while the request runs. doOnEvent fires on
    // both completion and error, so the progress indicator is hidden either way.
    fun onInterpreterLanguageSelected(language: String) {
        addDisposable(setInterpreterLanguageUseCase.execute(
                SetInterpreterLanguageUseCase.Input(language)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actions.value = ShowProgress() }
            .doOnEvent { _actions.value = HideProgress() }
            .subscribe(
                {
                    // Reached only on success, so a failed save leaves the old value. This stores
                    // the raw selected string, whereas updateSettings stores a localized label.
                    _state.value = _state.value?.copy(
                        viLanguage = language
                    )
                },
                { error -> error.printStackTrace() }
            ))
    }

    fun onAppLanguageSelected(language: String) {
        addDisposable(
            appLanguageUseCase.setValue(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Sent only after the value is stored, so the fragment applies a language
                        // that has already been saved. State.appLanguage is refreshed only by
                        // updateSettings.
                        _actions.value = ApplyAppLanguage()
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    // Persists the initial microphone choice for calls. The State's micOn changes only after the
    // write succeeds, so on failure it keeps its previous value.
    fun onIncomingCallAudioSettingClick(isChecked: Boolean) {
        addDisposable(initialCallAudioUseCase.setValue(isChecked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        micOn = isChecked
                    )
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Same pattern as the audio toggle, for the initial video choice stored in videoOn.
    fun onIncomingCallVideoSettingClick(isChecked: Boolean) {
        addDisposable(initialCallVideoUseCase.setValue(isChecked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        videoOn = isChecked
                    )
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Loads the chat preview line options for display; the choice returns through
    // onChatPreviewLinesSelected.
    fun onChatPreviewLinesSettingClick() {
        addDisposable(getChatPreviewLinesOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { options ->
                    _actions.value = ShowChatPreviewLinesOptionsList(options)
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Stores the chosen option, then mirrors it into chatPreviewLines. updateSettings fills the
    // same field from the stored value turned into a string.
    fun onChatPreviewLinesSelected(option: String) {
        addDisposable(setChatPreviewLinesOptionUseCase.execute(
                option
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        chatPreviewLines = option
                    )
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Loads the default tab options for display; the choice returns through onOpenScreenSelected
    // as a tab name.
    fun onOpenScreenSettingClick() {
        addDisposable(getDefaultTabOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { defaultTabOptions ->
                    _actions.value = ShowDefaultTabOptions(defaultTabOptions)
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Stores the tab name and, on success, keeps it in openedScreenSetting.
    fun onOpenScreenSelected(tabName: String) {
        addDisposable(setDefaultTabUseCase.execute(
                tabName
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        openedScreenSetting = tabName
                    )
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Stores the portrait video choice. initPortraitLayoutFeature also writes sendPortraitVideo,
    // so whichever result lands last wins.
    fun onSendPortraitVideoSettingClick(state: Boolean) {
        addDisposable(setSendPortraitVideoUseCase.execute(state)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        sendPortraitVideo = state
                    )
                },
                { error -> error.printStackTrace() }
            ))
    }

    // Uses the base class's navigation LiveData instead of the router, as the call and launch
    // destinations do.
    fun onE911AddressSettingClick() {
        navigation.value = E911Destination()
    }

    // Stores the clear-number-history choice and mirrors it into State after the write succeeds.
    fun onClearNumberHistoryLookupSettingClick(isChecked: Boolean) {
        addDisposable(
            setClearNumberHistoryLookupUseCase.execute(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(
                            isClearNumberHistoryLookup = isChecked
                        )
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    // The State field updated here is isAnnounceRelay, which updateSettings loads from
    // settings.announceVRS. The progress pair behaves as in onInterpreterLanguageSelected.
    fun onAnnounceReplayClick(isChecked: Boolean) {
        addDisposable(
            setAnnounceReplayUseCase.execute(SetAnnounceReplayUseCase.Input(isChecked))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doOnEvent { _actions.value = HideProgress() }
                .subscribe(
                    {
                        _state.value = _state.value?.copy(
                            isAnnounceRelay = isChecked
                        )
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    // Unlike the other list loaders, this chain sets no schedulers, so the options are fetched and
    // posted on whatever thread getThemeOptionsUseCase emits on.
    fun onThemeSettingClick() {
        addDisposable(
            getThemeOptionsUseCase.execute()
                .subscribe(
                    { data -> _actions.value = ShowThemeList(data) },
                    { error -> error.printStackTrace() }
                )
        )
    }

    // Example: if the stored theme is "Dark" and the user picks "Dark", the filter drops it and
    // the chain completes with nothing saved or applied. Picking "Light" logs, saves it, copies it
    // into State and emits ApplyTheme.
    fun onThemeSelected(selectedThemeName: String) {
        addDisposable(
            getThemeUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // only continue when the selection differs from the current theme
                .filter { currentTheme -> currentTheme != selectedThemeName }
                .doOnSuccess { Logger.i(TAG, "onThemeSelected: $selectedThemeName") }
                .flatMapCompletable {
                    // The save is subscribed on the main thread, where the filtered value arrives,
                    // so its completion callback runs there unless the use case switches threads
                    // itself.
                    setThemeUseCase.execute(selectedThemeName)
                        .doOnComplete {
                            _state.value = _state.value?.copy(
                                selectedThemeName = selectedThemeName
                            )
                            // Emitted after the State copy, so the fragment sees the new theme
                            // name when it applies the theme.
                            _actions.value = ApplyTheme()
                        }
                }
                .subscribe(
                    {},
                    { error -> error.printStackTrace() }
                )
        )
    }

    // Opens the screen registered with the router under this key; onAboutClick,
    // onBlockedNumbersClick and onAdvancedSettingsClick work the same way.
    fun onVcoItemClick() {
        router?.navigateTo("vco_settings")
    }

    // Each call starts its own save of the full text, so typing several characters issues several
    // independent writes.
    fun onSpecialInstructionsTextChanged(text: String) {
        addDisposable(
            specialInstructionsUseCase
                .setInstructions(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Writes the field in place instead of posting a copied State, so
                        // observers get no new emission. Later copies of this State carry the text
                        // along.
                        _state.value?.specialInstructions = text
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    // Marks the app busy for Espresso tests until sign-out ends and logs the analytics event. It
    // stops SIP state updates before the request starts, which needs observeSIPstate to have run
    // earlier. doAfterTerminate lowers the counter after success or error, and only success
    // navigates to the launch screen.
    fun onConfirmSignOut() {
        EspressoIdlingResource.incrementWithMessage("sign out")
        analyticsLogger.logEvent("sign_out", null)
        unsubscribeSIPstate()
        addDisposable(
            signOutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doOnEvent { _actions.value = HideProgress() }
                .doAfterTerminate { EspressoIdlingResource.decrementWithMessage("sign out finished") }
                .subscribe(
                    { navigation.value = LaunchDestination() },
                    { error -> error.printStackTrace() }
                )
        )
    }

    // Prepares a customer-care call, logs a call_init event tagged with source settings and
    // direction outbound, then opens the call screen. A failure is only printed and no event is
    // logged.
    fun onNeedHelpClick() {
        addDisposable(
            prepareCallToCustomerCareUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val eventData = Bundle()
                        eventData.putString(
                            "initiation_source",
                            "settings"
                        )
                        eventData.putString(
                            "call_direction",
                            "outbound"
                        )
                        analyticsLogger.logEvent(
                            "call_init",
                            eventData
                        )
                        // it is the value emitted by the prepare use case, passed unchanged to
                        // CallDestination.
                        navigation.value = CallDestination(it)
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    fun onAboutClick() {
        router?.navigateTo("about")
    }

    // Each emission is a pair: first becomes connectionInfo and second becomes registrationStatus.
    // With no subscribeOn, the use case's own thread does the work, and only delivery is moved to
    // the main thread.
    fun observeSIPstate() {
        sipStateDisposable = observeSIPstateUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    _state.value = _state.value?.copy(
                        connectionInfo = result.first,
                        registrationStatus = result.second
                    )
                },
                { error -> error.printStackTrace() }
            )
        // Also registered with the base class, so it is disposed with the rest if
        // unsubscribeSIPstate is never called.
        addDisposable(sipStateDisposable)
    }

    // Refreshes the user, then reloads every setting through updateSettings. If the refresh fails,
    // nothing is reloaded.
    fun observeUser() {
        addDisposable(
            refreshUserUseCase.execute(RefreshUserUseCase.Input())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateSettings() },
                    { error -> error.printStackTrace() }
                )
        )
    }

    // Removes only the SIP subscription, which ends it through the base class while leaving the
    // others running.
    fun unsubscribeSIPstate() {
        removeDisposable(sipStateDisposable)
    }

    // Stores the type before branching, so vcoType is current even when the inputs are hidden.
    private fun updateVcoSetting(type: Int) {
        _state.value = _state.value?.copy(
            vcoType = type
        )
        // type 2 is the only one that shows the VCO number inputs
        if (type == 2) {
            _actions.value = ShowVCOinputs()
            addDisposable(
                getVCOInputsUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { numberToExt ->
                            _state.value = _state.value?.let {
                                // numberToExt.first is the number, passed through unformatNumber
                                // and then getFormattedPhoneNumber before display; second is the
                                // extension, stored as given.
                                val number = NumberUtil.getFormattedPhoneNumber(
                                    NumberUtil.unformatNumber(numberToExt.first)
                                )
                                it.copy(
                                    vcoExt = numberToExt.second,
                                    vcoNumber = number
                                )
                            }
                        },
                        { error -> error.printStackTrace() }
                    )
            )
        } else {
            _actions.value = HideVCOinputs()
        }
    }

    // Reloads each setting as a separate stream that writes one or a few State fields. All writes
    // copy the latest State on the main thread, so they merge whatever order they arrive in. Each
    // error handler is empty, so a failing read silently keeps that field's previous value.
    // getUserSettingsUseCase runs four times, once for each field derived from it.
    fun updateSettings() {
        // VI language
        getUserSettingsUseCase.execute()
            .map { settings ->
                if (settings.viLanguage == "Spanish") {
                    // Only the exact stored value "Spanish" selects the Spanish label; any other
                    // value, null included, shows the English one.
                    resources.getString(R.string.spanish_lang)
                } else {
                    resources.getString(R.string.english_lang)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { language ->
                    _state.value = _state.value?.copy(viLanguage = language)
                },
                {}
            ).also { addDisposable(it) }


        // A null pbs block counts as captions not allowed, so showCaptionToggle becomes false.
        getUserSettingsUseCase.execute()
            .map { settings ->
                settings.pbs?.isCaptionsAllowed ?: false
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showCaptionToggle ->
                    _state.value = _state.value?.copy(showCaptionToggle = showCaptionToggle)
                },
                {}
            ).also { addDisposable(it) }

        // Announce VRS
        getUserSettingsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { settings ->
                    _state.value = _state.value?.copy(isAnnounceRelay = settings.announceVRS)
                },
                {}
            ).also { addDisposable(it) }

        // OutgoingCallsVCO - Voice Carry Over
        getUserSettingsUseCase.execute()
            .map { settings ->
                settings.callingCoinPreference
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { type ->
                    updateVcoSetting(type)
                },
                {}
            ).also { addDisposable(it) }

        // Special Instructions
        specialInstructionsUseCase.getInstructions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { currentInstructions ->
                    _state.value = _state.value?.copy(specialInstructions = currentInstructions)
                },
                {}
            ).also { addDisposable(it) }

        // Call Audio
        initialCallAudioUseCase.getValue()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isAudioCallEnabled ->
                    _state.value = _state.value?.copy(micOn = isAudioCallEnabled)
                },
                {}
            ).also { addDisposable(it) }

        // Getting the Initial Call Video Status
        initialCallVideoUseCase.getValue()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isVideoCallEnabled ->
                    _state.value = _state.value?.copy(videoOn = isVideoCallEnabled)
                },
                {}
            ).also { addDisposable(it) }

        // Preview Chat Lines
        getChatPreviewLinesSettingsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toString() }
            .subscribe(
                { chatLines ->
                    _state.value = _state.value?.copy(chatPreviewLines = chatLines)
                },
                {}
            ).also { addDisposable(it) }

        // A missing or failed value leaves isClearNumberHistoryLookup unchanged rather than
        // resetting it.
        clearNumberHistoryLookupUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled ->
                    _state.value = _state.value?.copy(isClearNumberHistoryLookup = enabled)
                },
                {}
            ).also { addDisposable(it) }

        // Theme
        getThemeUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { theme ->
                    _state.value = _state.value?.copy(selectedThemeName = theme)
                },
                {}
            ).also { addDisposable(it) }

        // Default Tab
        getDefaultTabUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { defTab ->
                    _state.value = _state.value?.copy(openedScreenSetting = defTab)
                },
                {}
            ).also { addDisposable(it) }

        // Contact List Sort
        contactsSortUseCase.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sort ->
                    _state.value = _state.value?.copy(contactsSort = sort)
                },
                {}
            ).also { addDisposable(it) }

        // Contact List Default
        contactListSettingUseCase.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { contactListSetting ->
                    _state.value = _state.value?.copy(contactListSetting = contactListSetting)
                },
                {}
            ).also { addDisposable(it) }

        // Purplemail: default greeting
        defaultGreetingUseCase.getPurplemailGreetingType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { currentType ->
                    _state.value = _state.value?.copy(greetingType = currentType)
                },
                {}
            ).also { addDisposable(it) }

        // Current Call Answering Service Status
        getFireflyStatusUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (status, needAction) ->
                    _state.value = _state.value?.copy(
                        fireflyConnectionStatus = status,
                        firefly = needAction
                    )
                },
                {}
            ).also { addDisposable(it) }

        // App Language - English/Spanish
        appLanguageUseCase.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { useSpanish ->
                    _state.value = _state.value?.copy(appLanguage = useSpanish)
                },
                {}
            ).also { addDisposable(it) }

        // Same labs-mode read as observeLabsMode, but held only through addDisposable, so
        // unsubscribeObserveLabsMode has no effect on it.
        getLabsModeUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isLabsModeEnabled ->
                    _state.value = _state.value?.copy(labsMode = isLabsModeEnabled)
                },
                {}
            ).also { addDisposable(it) }

        // Starts its own streams right away, alongside the reads above, and writes the two
        // portrait video fields when they finish.
        initPortraitLayoutFeature()

        // Only the first user emitted is used. If that stream completes without a user,
        // firstOrError fails, and issueReportingEnabled keeps its previous value.
        getCurrentUserUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // Looks up the issueReporting flag for the first user's username. Only the flag's
                // first emission is used, and an empty flag stream fails into the empty error
                // handler.
                featureConfigUseCase.execute(FeatureConfigUseCase.Params("issueReporting", it.username)).firstOrError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabledIssueReporting ->
                    _state.value = _state.value?.copy(issueReportingEnabled = isEnabledIssueReporting)
                },
                {}
            ).also { addDisposable(it) }

        // Same pattern for the vriTools flag. The two lookups are independent, so one failing
        // leaves the other unaffected.
        getCurrentUserUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                featureConfigUseCase.execute(FeatureConfigUseCase.Params("vriTools", it.username)).firstOrError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabledVriTools ->
                    _state.value = _state.value?.copy(vriToolsEnabled = isEnabledVriTools)
                },
                {}
            ).also { addDisposable(it) }

        // Waits for the SDK asynchronously, then reads the same audio triple that init's event
        // listener refreshes; either path may write the audio fields last.
        sdkManager.getSDKAsync()
            .flatMap {
                getAudioCallSettings(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (audioOutput, audioInput, enableEchoSuppressor) ->
                    Logger.i("WTF_AUDIO","settings updateSettings() audioOutput: ${audioOutput.name} audioInput: ${audioInput.name} echoSuppressor: $enableEchoSuppressor")

                    // Output and input are stored by name, so those State fields hold strings and
                    // stay null until the first read arrives.
                    _state.value = _state.value?.copy(
                        audioOutput = audioOutput.name,
                        audioInput = audioInput.name,
                        echoSuppressor = enableEchoSuppressor
                    )
                },
                {}
            ).also { addDisposable(it) }
    }

    // fromCallable defers the read until subscription, so in updateSettings it runs on the IO
    // scheduler set there.
    private fun getAudioCallSettings(sdk: API) = Single.fromCallable {
        val utils = AudioDeviceUtils()
        Triple(utils.getCurrentAudioOutput(sdk), utils.getCurrentAudioInput(sdk), utils.getEchoSuppressor(sdk))
    }

	// Decides both whether the portrait video switch is shown and its value. The feature config
	// says whether portraitLayout is available to the first user, and the stored choice supplies
	// the value.
	fun initPortraitLayoutFeature() {

		// A failed read of the stored choice becomes false through onErrorReturnItem. A failure in
		// the user or feature lookup still reaches the error branch below.
		val portraitLayoutSingle = getCurrentUserUseCase.execute().firstOrError()
			.flatMap { user: UserEntity ->
				return@flatMap featureConfigUseCase.execute(
					FeatureConfigUseCase.Params(
						"portraitLayout",
						user.username
					)
				).firstOrError()
					.zipWith(
						getSendPortraitVideoUseCase.execute().firstOrError()
							.onErrorReturnItem(false)
					) { isFeatureAvailble, featureValue ->
						// first: stored portrait video value, second: feature availability
						Pair(featureValue, isFeatureAvailble)
					}
			}.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { EspressoIdlingResource.increment() }

		// The Espresso counter raised in doOnSubscribe is lowered in both branches, so the count
		// stays balanced.
		val disposable = portraitLayoutSingle.subscribe({ featureValueToVisibility ->
			EspressoIdlingResource.decrementWithMessage("Successful request has pop lights")

			// init must have set the State first, because `!!` throws when state.value is null.
			_state.value = state.value!!.copy(
				sendPortraitVideo = featureValueToVisibility.first,
				sendPortraitVideoVisibility = featureValueToVisibility.second
			)

		}, { err ->
			Logger.e("SettingsFragment", "error:initPortraitLayoutFeature ", err)
			// Lowered with the error message so test logs show why the request ended.
			EspressoIdlingResource.decrementWithMessage("Error request has pop lights error: " + err.message)

			// Any error both unchecks and hides the switch.
			_state.value = state.value!!.copy(
				sendPortraitVideo = false,
				sendPortraitVideoVisibility = false
			)
		})

		addDisposable(disposable)
	}

	// Loads the contact sort options for display; the choice returns through
	// onContactsSortSelected.
	fun changeContactsSort() {

		val single = getContactSortOptionsUseCase.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		val disposable = single.subscribe({ options ->
			_actions.value = ShowContactSortOptions(options)
		}, { err ->
			err.printStackTrace()
		})

		addDisposable(disposable)
	}

	// The State's contactsSort changes only after the new sort is stored.
	fun onContactsSortSelected(selectedSort: String) {

		val completable = contactsSortUseCase.setValue(selectedSort)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		val disposable = completable.subscribe({
			_state.value = state.value?.copy(
				contactsSort = selectedSort
			)
		}, { err ->
			err.printStackTrace()
		})

		addDisposable(disposable)
	}

	// Loads the greeting options; the fragment reports the chosen index to
	// onPurplemailGreetingSelected.
	fun changePurplemailGreeting() {
		val single = getPurplemailGreetingOptionsUseCase.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		val disposable = single.subscribe({ options ->
			_actions.value = ShowPurplemailGreetingOptions(options)
		}, { err ->
			err.printStackTrace()
		})

		addDisposable(disposable)
	}

	fun onPurplemailGreetingSelected(selectedOption: Int) {
		// The index follows the order of the option list; any index other than 0, 1 or 2 does
		// nothing.
		when (selectedOption) {
			// Edit greeting
			0 -> {
				router?.navigateTo("edit_purple_mail_greeting")
			}
			// Record greeting
			1 -> {
				// Prepares a recording call and opens it once the call info is ready; a failure is
				// only printed.
				val single = prepareCallToGreetingRecordUseCase.execute()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())

				val disposable = single.subscribe({ callInfo ->
					navigation.value = CallDestination(callInfo)
				}, { err ->
					err.printStackTrace()
				})

				addDisposable(disposable)
			}
			// Set default greeting
			2 -> {
				// Only asks for confirmation; onConfirmSetDefaultGreeting makes the actual change.
				_actions.value = ShowSetDefaultGreetingAlert()
			}
		}
	}

	// The Espresso counter rises before the request and falls in doAfterTerminate after success or
	// error, with progress shown while it runs. The State takes the greeting type the use case
	// returns, and an error's message is shown through the router.
	fun onConfirmSetDefaultGreeting() {

		EspressoIdlingResource.increment()
		val single = defaultGreetingUseCase.setDefaultGreeting()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { _actions.value = ShowProgress() }
			.doOnEvent { _, _ -> _actions.value = HideProgress() }
			.doAfterTerminate { EspressoIdlingResource.decrement() }

		val disposable = single.subscribe({ greetingType ->
			_state.value = state.value?.copy(
				greetingType = greetingType
			)
		}, { err ->
			router?.showSystemMessage(err.message)
		})

		addDisposable(disposable)
	}

	fun onBlockedNumbersClick() {
		router?.navigateTo("blocked_numbers")
	}

	fun onAdvancedSettingsClick() {
		router?.navigateTo("advanced_settings")
	}

	// An error here is ignored entirely, so no options dialog appears.
	fun onContactSourceClick() {

		val single = getContactListSourceOptionsListUseCase.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		val disposable = single.subscribe({ options ->
			_actions.value = ShowContactListSourceOptions(options)
		}, {})

		addDisposable(disposable)
	}

	fun onContactSourceOptionSelected(option: String) {
		// The choice is matched against the localized resource text, so the fragment must pass the
		// exact string from the options list. Picking the device option without READ_CONTACTS
		// opens the permission wizard instead of saving, and onContactPermissionResult saves
		// afterwards.
		if (option == resources.getString(R.string.contact_source_option_with_device)) {
			if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
				setContactListSetting(option)
			} else {
				// Each explanation string takes the app name twice as format arguments.
				navigation.value = WizardRequestPermissionsDestination(Manifest.permission.READ_CONTACTS,
					resources.getString(R.string.contact_permissions_explanation_text, resources.getString(R.string.app_name), resources.getString(R.string.app_name)),
					resources.getString(R.string.contact_permissions_denied_explanation_text, resources.getString(R.string.app_name), resources.getString(R.string.app_name)))
			}
		} else {
			// Other options need no permission and are saved directly.
			setContactListSetting(option)
		}
	}

	// Rechecks the permission after the wizard. If granted, it saves the device option; if denied,
	// it falls back to contact_source_option_only_purple and shows a snackbar, so this path never
	// saves the device option without the permission.
	fun onContactPermissionResult() {
		if (ContextCompat.checkSelfPermission(PhoenixApp.getInstance(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
			setContactListSetting(resources.getString(R.string.contact_source_option_with_device))
		} else {
			setContactListSetting(resources.getString(R.string.contact_source_option_only_purple))
			_actions.value = ShowSnackbarAction(resources.getString(R.string.error_contact_permission_request_denied))
		}
	}

    /***********************************************************************************************
     * User interaction
     **********************************************************************************************/
    fun onFireflyClick() {
        // Loads the option texts for display; the chosen text returns through
        // onFireflyOptionSelected.
        addDisposable(
            getFireflyOptionsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        _actions.value = ShowFireflyOptions(data)
                    },
                    { error -> error.printStackTrace() },
                )
        )
    }

    // The use case maps the chosen text to an index: 0 opens the connection screen, 1 opens the
    // test screen, and any other value does nothing.
    fun onFireflyOptionSelected(selectedOption: String) {
        addDisposable(
            getFireflyOptionUseCase.execute(selectedOption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ option ->
                    when (option) {
                        0 -> router?.navigateTo(FEATURE_FIREFLY_CONNECTION)
                        1 -> router?.navigateTo(FEATURE_FIREFLY_TEST)
                    }
                }, { error -> error.printStackTrace() })
        )
    }

    // Only the first emitted users list counts. Example: a list with two entries sends
    // ShowAddAccount, while an empty list is filtered out and the chain completes with no action.
    fun displayAccount() {
        userDisposable =
            getUsersListUseCase.execute()
                .firstOrError()
                .filter { users: List<UserEntity> -> users.isNotEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _actions.value = ShowAddAccount()
                    },
                    { error -> error.printStackTrace() },
                )
        addDisposable(userDisposable)
    }

    fun onLabsFeaturesItemClick() {
        router?.navigateTo(FEATURE_CALL_HIDDEN)
    }

    // Reads labs mode once and keeps the disposable, so unsubscribeObserveLabsMode can cancel it.
    fun observeLabsMode() {
        labsModeDisposable =
            getLabsModeUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { labsMode ->
                        _state.value = _state.value?.copy(labsMode = labsMode)
                    },
                    { error -> error.printStackTrace() },
                )
        addDisposable(labsModeDisposable)
    }

    /***********************************************************************************************
     * Internal logic
     **********************************************************************************************/
    fun unsubscribeObserveLabsMode() = labsModeDisposable.dispose()

    // Shared by the selection and permission-result paths; the State changes only after the store
    // succeeds.
    private fun setContactListSetting(option: String) {
        addDisposable(
            contactListSettingUseCase.setValue(option)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(contactListSetting = option)
                    },
                    { error -> error.printStackTrace() },
                )
        )
    }

    /***********************************************************************************************
     * Issue reporting logic
     **********************************************************************************************/
    fun startIssueReport(
        comment: String,
        attachScreenshot: Boolean,
    ) {
        // Opens a report and keeps its id, comment and screenshot flag in currentReportHolder.
        // With a screenshot on API 21 or higher, the fragment is asked to capture one and the flow
        // continues in addScreenshot(resultCode, data). Below API 21, the screenshot is added
        // directly, and without a screenshot the report is submitted at once.
        addDisposable(
            submitReportUseCase.startReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { reportId ->
                        currentReportHolder =
                            ReportHolder(
                                reportId = reportId,
                                comment = comment,
                                attachScreenshot = attachScreenshot,
                            )

                        if (currentReportHolder.attachScreenshot) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                _actions.value = RequestScreenshot()
                            } else {
                                addScreenshot()
                            }
                        } else {
                            submitIssueReport()
                        }
                    },
                    { error -> error.printStackTrace() },
                )
        )
    }

    // Adds a screenshot by report id alone, with no activity result; startIssueReport calls it on
    // the path below API 21.
    private fun addScreenshot() {
        addDisposable(
            submitReportUseCase.addScreenshot(currentReportHolder.reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error -> error.printStackTrace() })
        )
    }

    // Receives the capture result. When data is present, the screenshot is attached and then the
    // report is submitted, while null data shows ShowSubmitReportError and leaves the report
    // unsent.
    fun addScreenshot(
        resultCode: Int,
        data: Intent?,
    ) {
        if (data != null) {
            addDisposable(
                submitReportUseCase.addScreenshot(currentReportHolder.reportId, resultCode, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ submitIssueReport() }, { error -> error.printStackTrace() })
            )
        } else {
            _actions.value = ShowSubmitReportError()
        }
    }

    // Submits with the first emitted device id and sends a null comment as an empty string. Needs
    // currentReportHolder from startIssueReport, and a failure is only printed.
    private fun submitIssueReport() {
        addDisposable(
            getDeviceIdUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    submitReportUseCase.submitReport(
                        currentReportHolder.reportId,
                        currentReportHolder.comment ?: "",
                        it,
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    { error -> error.printStackTrace() },
                )
        )
    }

    /**
     * State model for the settings screen.
     * State defaults to empty strings, false flags, vcoType 0 and registration in progress. audioInput
     * and audioOutput are the only nullable fields and start as null.
     */
    data class State(
        val appLanguage: String = "",
        val micOn: Boolean = false,
        val videoOn: Boolean = false,
        val labsMode: Boolean = false,
        val fireflyConnectionStatus: Boolean = false,
        val firefly: Boolean = false,
        val vcoType: Int = 0,
        val isAnnounceRelay: Boolean = false,
        val isClearNumberHistoryLookup: Boolean = false,
        val vcoExt: String = "",
        val vcoNumber: String = "",
        val chatPreviewLines: String = "",
        val openedScreenSetting: String = "",
        var specialInstructions: String = "",
        val connectionInfo: String = "",
        val registrationStatus: RegistrationEvent = RegistrationEvent.RegistrationProgress,
        val selectedThemeName: String = "",
        val viLanguage: String = "",
        val greetingType: String = "",
        val contactListSetting: String = "",
        val contactsSort: String = "",
        val sendPortraitVideoVisibility: Boolean = false,
        val sendPortraitVideo: Boolean = false,
        val issueReportingEnabled: Boolean = false,
        val vriToolsEnabled: Boolean = false,
        val audioInput: String? = null,
        val audioOutput: String? = null,
        val echoSuppressor: Boolean = false,
        val showCaptionToggle: Boolean = false,
    )
}
