/*
 * Backs an About screen whose values come from several use cases and settings stores. init seeds
 * one immutable State in LiveData, then starts independent loads on the io scheduler; each result
 * is merged on the main thread with copy, so the loads can finish in any order without overwriting
 * each other's fields. User actions write settings back and report one-off outcomes through the
 * actions stream, kept apart from State. Every subscription is handed to the base class through
 * addDisposable or disposable.
 */
package us.dorvobex.purplevrs.ui.about

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import notification.GetPushNotificationTokenUseCase

import ru.terrakok.cicerone.Router

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * The router and the navigation LiveData come from BaseViewModel; the router is only set once init
 * runs.
 */
class AboutViewModel @Inject constructor(
    private val resources: Resources,
    private val analyticsLogger: IAnalyticsLogger,
    private val autoAnswerSettingUseCase: AutoAnswerSettingUseCase,
    private val diagnosticControlsSettingUseCase: DiagnosticControlsSettingUseCase,
    private val codecSettingsInteractor: CodecSettingsInteractor,
    private val getBuildVersionUseCase: GetBuildVersionUseCase,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    private val getAccountEncryptionState: GetAccountEncryptionState,
    private val getLogLevelsUseCase: GetLogLevelsUseCase,
    private val getCurrentLogLevelUseCase: GetCurrentLogLevelUseCase,
    private val setLogLevelUseCase: SetLogLevelUseCase,
    private val featureConfigListUseCase: FeatureConfigListUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase
) : BaseViewModel() {

    /**
     * Carries one-off events (alerts for toggles and the copied push token), kept out of State so
     * they are not part of the screen's lasting values.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Stays null until init runs, so the !! copies in the log-level and what's-new handlers need
     * init to have been called first.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Call this before the other methods: it stores the router and starts every load that fills
     * State.
     */
    fun init(router: Router) {
        this.router = router

        // Seeding must come before the loads, because each result handler copies the current
        // value; with null, the ?.copy updates would be dropped and the !! updates would throw.
        _state.value = State()

        getBuildVersionUseCase
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { buildVersion -> _state.value = _state.value?.copy(buildVersion = buildVersion) },
                { error -> error.printStackTrace() }
            )
            .let { addDisposable(it) }

        diagnosticControlsSettingUseCase.getValue()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isDiagnosticControlsEnabled ->
                    _state.value = _state.value?.copy(
                        isDiagnosticToolsVisible = isDiagnosticControlsEnabled
                    )
                },
                { error -> error.printStackTrace() }
            )
            .let { addDisposable(it) }

        getLabsModeUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isLabsModeOn ->
                    _state.value = _state.value?.copy(
                        isCodecToolsVisible = isLabsModeOn
                    )
                },
                { error ->
                    error.printStackTrace()
                }
            )
            .let { addDisposable(it) }

        getAccountEncryptionState.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isAccountEncryted ->
                    _state.value = _state.value?.copy(
                        isEncryptedLockVisible = isAccountEncryted
                    )
                },
                { error ->
                    error.printStackTrace()
                }
            )
            .let { addDisposable(it) }

        // Wrapping the getter in fromCallable moves the call onto the io thread and turns any
        // exception into the error callback instead of throwing in init.
        Single.fromCallable {
            codecSettingsInteractor.getH264Value()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isH264Allowed ->
                    _state.value = _state.value?.copy(
                        h264value = isH264Allowed
                    )
                },
                { error ->
                    error.printStackTrace()
                }
            )
            .let { addDisposable(it) }

        Single.fromCallable {
            codecSettingsInteractor.getH265Value()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isH265Allowed ->
                    _state.value = _state.value?.copy(
                        h265value = isH265Allowed
                    )
                },
                { error ->
                    error.printStackTrace()
                }
            )
            .let { addDisposable(it) }

        Single.fromCallable {
            codecSettingsInteractor.getPreferredCodecPosition()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { preferredCodecPosition ->
                    _state.value = _state.value?.copy(
                        preferredCodecPosition = preferredCodecPosition
                    )
                },
                { error -> error.printStackTrace() }
            )
            .let { addDisposable(it) }

        // Turns the current log level into its position in the level list, e.g. levels [A, B, C]
        // with current B gives 1. If the current level is not in the list, indexOf yields -1 and
        // that is stored. Until this finishes, State keeps its default of 1.
        disposable.add(
            getLogLevelsUseCase.execute()
                .flatMap { logLevels ->
                    getCurrentLogLevelUseCase.execute()
                        .map { currentLogLevel -> logLevels.indexOf(currentLogLevel) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currentLogLevelposition ->
                        _state.value = _state.value!!.copy(selectedLogLevelPostition = currentLogLevelposition)
                    },
                    { error -> Logger.e(TAG, "getLogLevelsUseCase err: ", error) }
                )
        )

        // Runs last, after State has been seeded, because its handler uses !! on the state value.
        showWhatsNewIfNeeded()
    }

    /**
     * Asks for the "popLights" feature for the current user's username and checks whether the
     * returned list contains it. A failure anywhere becomes false, and the filter drops false, so
     * the handler only ever runs for true. That means whatsNewEnabled can only change from its
     * default false to true, never back.
     */
    private fun showWhatsNewIfNeeded() {
        disposable.add(
            getCurrentUserUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { user ->
                    featureConfigListUseCase.execute(
                        FeatureConfigListUseCase.Params(
                            listOf("popLights"),
                            user.username
                        )
                    )
                }
                .map { enabledFeatures -> enabledFeatures.contains("popLights") }
                .onErrorReturnItem(false)
                .filter { isEnabled -> isEnabled }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { enabledFlat ->
                        _state.value = _state.value!!.copy(whatsNewEnabled =  enabledFlat)
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    /**
     * Logs the analytics event first, then posts the destination to the base class's navigation
     * LiveData.
     */
    fun whatsNew() {
        analyticsLogger.logEvent("whats_new")
        navigation.value = WhatsNewDestination()
    }

    /**
     * Does nothing if init has not set the router yet.
     */
    fun showLogs() {
        router?.navigateTo("logs")
    }

    /**
     * Reads the stored flag and writes its negation, then emits the new value. For example, stored
     * false leads to setValue(true) and then ShowAutoAnswerAlert(true). toSingle only emits after
     * the write completes, so no alert is shown if the write fails. State is not changed here.
     */
    fun onAutoAnswererStateChanged() {
        autoAnswerSettingUseCase.getValue()
        .flatMap { oldValue -> autoAnswerSettingUseCase.setValue(!oldValue).toSingle { !oldValue } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newValue -> _actions.value = ShowAutoAnswerAlert(newValue) },
                { error -> error.printStackTrace() }
            )
            .let { addDisposable(it) }
    }

    /**
     * Same read-then-negate toggle as auto-answer. On success it also updates
     * isDiagnosticToolsVisible, so the tools section follows the new value along with the alert.
     */
    fun onDiagnosticControlsStateChanged() {
        diagnosticControlsSettingUseCase.getValue()
            .flatMap { oldValue ->
                diagnosticControlsSettingUseCase
                    .setValue(!oldValue)
                    .toSingle { !oldValue }
            }
            .subscribe(
                { newValue ->

                    _state.value = _state.value?.copy(isDiagnosticToolsVisible =  newValue)
                    _actions.value = ShowDiagnosticToolsAlert(newValue)
                },
                { error -> error.printStackTrace() }
            )
            .let { addDisposable(it) }
    }

    /**
     * Only persists the choice on io, and errors are only logged. State.h264value is not updated
     * here or rolled back on failure.
     */
    fun setH264value(isOn: Boolean) {
        Completable.fromAction {
            codecSettingsInteractor.setH264Value(isOn)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success
                },
                { error ->
                    Logger.e(TAG, "setH264value: err", error)
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Works like setH264value for H.265: it persists on io, only logs errors, and leaves
     * State.h265value unchanged.
     */
    fun setH265value(isOn: Boolean) {
        Completable.fromAction {
            codecSettingsInteractor.setH265Value(isOn)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success
                },
                { error ->
                    Logger.e(TAG, "setH265value: err", error)
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Persists the chosen position without updating State.preferredCodecPosition; subscribe() is
     * given no handlers.
     */
    fun setPreferredCodecPosition(position: Int) {
        codecSettingsInteractor.setPreferredCodec(position)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .let { addDisposable(it) }
    }

    /**
     * Fetches the level list again and maps the position by index, e.g. position 2 sets
     * logLevels[2]. A position outside the list throws inside flatMapCompletable and ends up in
     * the logged error path. State changes only after the level has been set.
     */
    fun selectLogLevel(position: Int) {
        disposable.add(
            getLogLevelsUseCase.execute()
                .flatMapCompletable { logLevels ->
                    setLogLevelUseCase.execute(logLevels[position])
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Stores the position the caller passed, not a fresh index lookup, so it
                        // matches the list used just above.
                        _state.value = _state.value!!.copy(selectedLogLevelPostition = position)
                    },
                    { error -> Logger.e(TAG, "selectLogLevel: error ", error) }
                )
        )
    }

    /**
     * defer delays calling execute until subscription, so the use case is invoked on the io thread
     * rather than on the caller's thread. On success the token is sent as a ShowCopyTokenAlert
     * action for the view to handle.
     */
    fun copyPushToken() {
        disposable.add(Single.defer { getPushNotificationTokenUseCase.execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pushToken ->
                    _actions.setValue(ShowCopyTokenAlert(pushToken))
                },
                {
                    // The throwable is not passed on, so only this message is logged.
                    Logger.e(TAG, "Can't copy token")
                }))
    }

    /**
     * The defaults are what the screen shows until each load in init completes. Fields whose load
     * fails keep their default, for example an empty buildVersion.
     */
    data class State(
        val buildVersion: String = "",
        val isDiagnosticToolsVisible: Boolean = false,
        val isCodecToolsVisible: Boolean = false,
        val isEncryptedLockVisible: Boolean = false,
        val h264value: Boolean = false,
        val h265value: Boolean = false,
        val preferredCodecPosition: Int = 0,
        val selectedLogLevelPostition: Int = 1,
        val whatsNewEnabled: Boolean = false
    )

    /**
     * Open base type so actions can hold any of the alert subclasses below. Each subclass carries
     * the value to show.
     */
    open class Action
    class ShowAutoAnswerAlert(val value: Boolean): Action()
    class ShowDiagnosticToolsAlert(val value: Boolean): Action()
    class ShowCopyTokenAlert(val message: String) : Action()

    companion object {
        /**
         * Tag passed to Logger for this class's error messages.
         */
        const val TAG = "AboutViewModel"
    }
}
