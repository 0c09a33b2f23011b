package us.dorvobex.purplevrs.ui.settings

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.E911Destination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.settings.SetAnnounceReplayUseCase
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class SettingsViewModel(
    private val setClearNumberHistoryLookupUseCase: SetClearNumberHistoryLookupUseCase,
    private val setAnnounceReplayUseCase: SetAnnounceReplayUseCase,
    private val getThemeOptionsUseCase: GetThemeOptionsUseCase,
    private val getVCOInputsUseCase: GetVCOInputsUseCase,
    private val getThemeUseCase: GetThemeUseCase,
    private val setThemeUseCase: SetThemeUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val specialInstructionsUseCase: SpecialInstructionsUseCase,
    private val prepareCallToCustomerCareUseCase: PrepareCallToCustomerCareUseCase,
    private val observeSIPstateUseCase: ObserveSIPstateUseCase,
    val analyticsLogger: IAnalyticsLogger,
    private val signOutUseCase: SignOutUseCase
) : BaseViewModel() {
    /**
     * Stays uninitialised until observeSIPstate runs, so unsubscribeSIPstate (also reached from
     * onConfirmSignOut) throws if it is called before observeSIPstate.
     */
    private lateinit var sipStateDisposable: Disposable
    private val _actions = SingleLiveEvent<BaseViewModel.Action>()
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    class ShowProgress : Action()
    class HideProgress : Action()
    class HideVCOinputs : Action()
    class ShowVCOinputs : Action()
    class ApplyTheme : Action()
    class ShowThemeList(val data: List<String>) : Action()

    private fun onSendPortraitVideoSettingClick(isChecked: Boolean) {
        Logger.i(TAG, "onSendPortraitVideoSettingClick state: ${isChecked}")
        /**
         * If the state is still null, ?.copy keeps it null and the change is dropped. The same
         * applies to every copy in this class.
         */
        _state.value = _state.value?.copy(
            isSendPortraitVideoSettingEnabled = isChecked
        )
    }

    fun onE911AddressSettingClick() {
        navigation.value = E911Destination()
    }

    fun onClearNumberHistoryLookupSettingClick(isChecked: Boolean) {
        addDisposable(
            setClearNumberHistoryLookupUseCase.execute(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The flag changes in the state only after the use case has stored it. On
                        // error, the state keeps the old value.
                        _state.value = _state.value?.copy(
                            isDeleteNumberHistoryEnabled = isChecked
                        )
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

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
                            announceReplay = isChecked
                        )
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onThemeSettingClick() {
        addDisposable(
            getThemeOptionsUseCase.execute()
                .subscribe(
                    { data -> _actions.value = ShowThemeList(data) },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onThemeSelected(selectedThemeName: String) {
        addDisposable(
            getThemeUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // only continue when the selection differs from the current theme
                .filter { currentTheme -> currentTheme != selectedThemeName }
                .doOnSuccess { Logger.i(TAG, "onThemeSelected: $selectedThemeName") }
                .flatMapCompletable {
                    // No scheduler is applied to this Completable, so it is subscribed on the main
                    // thread, where the filtered value arrives. The state and ApplyTheme change
                    // only after the theme has been saved.
                    setThemeUseCase.execute(selectedThemeName)
                        .doOnComplete {
                            _state.value = _state.value?.copy(
                                theme = selectedThemeName
                            )
                            _actions.value = ApplyTheme()
                        }
                }
                .subscribe(
                    {},
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onVcoItemClick() {
        router?.navigateTo("vco_settings")
    }

    fun onSpecialInstructionsTextChanged(text: String) {
        addDisposable(
            specialInstructionsUseCase
                .setInstructions(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // This changes the current State object in place instead of setting a new
                        // value, so observers of state are not notified. If the state is null, the
                        // text is not stored here.
                        _state.value?.specialInstructions = text
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onConfirmSignOut() {
        // Balanced by the doAfterTerminate below, which runs after both success and error.
        EspressoIdlingResource.incrementWithMessage("sign out")
        analyticsLogger.logEvent("sign_out", null)
        // SIP updates stop before sign-out starts, so no call or registration state reaches the
        // state during sign-out.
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
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onNeedHelpClick() {
        addDisposable(
            prepareCallToCustomerCareUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The call_init event is logged before navigating, with this screen as the
                        // initiation source.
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
                        // The result of the use case is passed to the call screen unchanged.
                        navigation.value = CallDestination(it)
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onAboutClick() {
        router?.navigateTo("about")
    }

    fun observeSIPstate() {
        // No subscribeOn, so the subscription runs on the caller's thread unless the use case sets
        // its own scheduler. result.first is the call state and result.second is the registration
        // state.
        sipStateDisposable = observeSIPstateUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    _state.value = _state.value?.copy(
                        callState = result.first,
                        registrationState = result.second
                    )
                },
                { obj -> obj.printStackTrace() }
            )
        // The disposable is also kept in a field, so unsubscribeSIPstate can remove just this
        // subscription and leave the others running.
        addDisposable(sipStateDisposable)
    }

    fun observeUser() {
        addDisposable(
            refreshUserUseCase.execute(RefreshUserUseCase.Input())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updateSettings() },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun unsubscribeSIPstate() {
        removeDisposable(sipStateDisposable)
    }

    private fun updateVcoSetting(type: Int) {
        // vcoType is stored before branching, so the state holds the type even when the inputs are
        // hidden.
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
                                // The number goes through unformatNumber before
                                // getFormattedPhoneNumber, so the input can be formatted or raw.
                                val number = NumberUtil.getFormattedPhoneNumber(
                                    rawNumber = NumberUtil.unformatNumber(numberToExt.first)
                                )
                                it.copy(
                                    ext = numberToExt.second,
                                    numberToDisplay = number
                                )
                            }
                        },
                        { obj -> obj.printStackTrace() }
                    )
            )
        } else {
            _actions.value = HideVCOinputs()
        }
    }

    companion object {
        private const val TAG = "SettingsFragment"
    }
}
