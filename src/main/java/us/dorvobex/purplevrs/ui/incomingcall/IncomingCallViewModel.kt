/*
 * Drives the incoming-call screen: setupIncomingCall stores the call's identifiers in State and
 * starts several Rx subscriptions, all held in the shared disposable. Three of them watch
 * callManager.getCall for the same handle, leaving the screen when the call is not alerting, is
 * answered elsewhere, or disconnects (the last also posts a missed-call notification action). The
 * others apply the default camera setting, ring Firefly devices, load the local account and caller
 * name and avatar, and accept the call at once if auto-answer is on. The UI observes state,
 * one-shot actions and navigation events, and calls accept or reject, which read the handle stored
 * by setupIncomingCall, so setup must come first; onCleared stops the ringing.
 */
package us.dorvobex.purplevrs.ui.incomingcall

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.SurfaceView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.firefly.FireflyUtility
import us.dorvobex.purplevrs.model.AccountItem
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

/**
 * Every collaborator is injected. The view model keeps no per-call data outside _state, so the
 * screen's inputs must reach it through setupIncomingCall.
 */
class IncomingCallViewModel @Inject constructor(
    private val appContext: Context,
    private val analyticsLogger : IAnalyticsLogger,
    private val callManager: ICallManager,
    private val requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase,
    private val registerLocalVideoViewUseCase: RegisterLocalVideoViewUseCase,
    private val unregisterLocalVideoViewUseCase: UnregisterLocalVideoViewUseCase,
    private val getUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
    private val autoAnswerSettingUseCase: AutoAnswerSettingUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase
): BaseViewModel() {

    companion object {
        const val TAG = "IncomingCallViewModel"
    }

    /**
     * Actions is a list of one-time events
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Holds a single immutable State snapshot. Each change replaces it with a copy, and observers
     * on the main thread see every replacement.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Seeding a default State here is what lets every later `_state.value!!` succeed, even before
     * setupIncomingCall runs.
     */
    init {
        _state.value = State()
    }

    /**
     * Subscriptions switch to the main thread before they write _state or _nav. The Rx work and
     * the logging run on io threads.
     */
    fun setupIncomingCall(destinationUserId: Long, callHandle: Int, callDirection : CallDirection, number: String, callerName: String) {
        Logger.i(TAG, "setupIncomingCall()")

        // The timestamp recorded here is the start point for ring_duration in
        // logIncomingCallAlertEvent.
        _state.value = _state.value!!.copy(incomingCallStarted = System.currentTimeMillis(), destinationUserId = destinationUserId, callHandle = callHandle, callDirection = callDirection, number = number, callerName = callerName)

        // This result is fire-and-forget. initVideoPrivacyDefaults swallows its own confirmation
        // timeout, so only a failure to read the setting reaches this error log.
        disposable.add(
            initVideoPrivacyDefaults()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {},
                    { Logger.e(TAG, "Error while init video privacy defaults", it) }
                )
        )

        // This is a sanity check on the call's first emission. If it does not arrive within one
        // second, timeout errors and the screen exits; if it arrives in any state other than
        // CallAlerting (for example already connected or disconnected), the screen also exits.
        disposable.add(
            callManager.getCall(callHandle)
                .timeout(1, TimeUnit.SECONDS)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i(TAG, "Call for callHandle: $callHandle was found! callState: ${it.callState}")
                        if (it.callState != CallState.CallAlerting) {
                            _nav.value = Event(ExitDestination())
                        }
                    },
                    {
                        Logger.e(TAG, "Call for callHandle: $callHandle was not found", it)
                        _nav.value = Event(ExitDestination())
                    }
                )
        )

        // This is the missed-call path. The comparator returns true for equal states, so repeated
        // emissions in the same state are dropped, and the first CallDisconnected ends the chain.
        // If the stream completes without a disconnect, firstOrError fails and the error is only
        // logged.
        disposable.add(
            callManager.getCall(callHandle)
                //We need this in order for filter() to emit elements, only when call fields change
                .distinctUntilChanged { previous, current -> previous.callState == current.callState }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { it.callState == CallState.CallDisconnected }
                .firstOrError()
                .doOnSuccess {
                    // This records the ring as "ignored". A call accepted through accept() logs
                    // "accepted" there instead.
                    logIncomingCallAlertEvent(false)
                }
                .flatMap { call ->
                    Single.zip(
                        getUserByIDUseCase
                            .execute(_state.value!!.destinationUserId)
                            .firstOrError()
                            .map { AccountItem(it) },
                        getContactByPhoneNumberUseCase
                            .execute(GetContactByPhoneNumberUseCase.Params(_state.value!!.destinationUserId, _state.value!!.number))
                            .firstOrError()
                            .onErrorReturnItem(emptyList())
                    ) { account, contacts ->
                        var from =
                            if(contacts.isNotEmpty()) "${contacts[0].firstName} ${contacts[0].lastName}".trim() else ""
                        // The recipient shown in the notification is the local account's name, not
                        // the dialed number.
                        val to: String = account.name
                        // Example: a contact with firstName "Ann" and an empty lastName gives "Ann
                        // " trimmed to "Ann"; with no contact, from becomes the formatted caller
                        // number.
                        if(from.isEmpty()) {
                            from = NumberUtil.getFormattedPhoneNumber(_state.value!!.number)
                        }
                        // Contact lookup errors were already turned into an empty list, so the
                        // placeholder pair below replaces this pair only when the account lookup
                        // fails.
                        Pair(from, to)
                    }
                        .onErrorReturnItem(
                            // return a place holder pair
                            Pair(
                                NumberUtil.getFormattedPhoneNumber(_state.value!!.number),
                                NumberUtil.getFormattedPhoneNumber(call.to)
                            )
                        )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    // The action is posted before navigation so the observer can raise the
                    // notification before the screen exits.
                    _actions.value = ShowNotificationAction(
                        from = it.first,
                        to = it.second
                    )
                    _nav.value = Event(ExitDestination())
                },
                    { Logger.e(TAG, "Error while showing missed call notification", it) }
                )
        )

        // In case of CallConnected event close screen. Call was accepted somewhere else
        disposable.add(
            callManager.getCall(callHandle)
                .distinctUntilChanged { previous, current -> previous.callState == current.callState }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { it.callState == CallState.CallConnected }
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Being accepted elsewhere raises no notification and logs no analytics
                        // event, unlike the disconnect path.
                        Logger.i(TAG, "In case of CallConnected event close screen. Call was accepted somewhere else")
                        _nav.value = Event(ExitDestination())
                    },
                    {Logger.e(TAG, "In case of CallConnected event close screen ERROR", it)}
                )
        )

        // Ringing started here is stopped only in onCleared.
        disposable.add(
            startPluggedDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {},
                    { Logger.e(TAG, "Error while starting plugged devices", it) }
                )
        )

        // getDestinationAccount has already blanked the initials when an avatar file path exists,
        // so the UI gets either an image or initials.
        disposable.add(
            getDestinationAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { i->
                    _state.value = _state.value!!.copy(
                        destinationAccountName = i.first.name ?: "",
                        destinationAccountAvatar = i.second,
                        destinationAccountInitials = i.first.initials ?: ""
                    )
                },
                { Logger.e(TAG, "getDestinationAccount() Error", it) }
            ))

        //check for auto answer
        disposable.add(
            autoAnswerSettingUseCase.getValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter{ it }
                .subscribe(
                    {accept()},
                    {Logger.e(TAG, "Error getting auto answerer state", it)}
                )
        )

        // This resolves the displayed caller. It reads destinationUserId and number right after
        // the copy on the setup line, so the lookup uses this call's values; lookup errors become
        // an empty list, which leads to the fallbacks.
        disposable.add(
            getContactByPhoneNumberUseCase.execute(GetContactByPhoneNumberUseCase.Params(_state.value!!.destinationUserId, _state.value!!.number))
                .firstOrError()
                .onErrorReturnItem(emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { i ->

                        if(i.isNotEmpty() && i[0].avatarHashCode != 0) {
                            // The avatar loads asynchronously and lands in callerAvatar later. A
                            // zero hash means no stored image, so nothing is fetched.
                            getContactAvatar(i[0])
                        }
                        // Trimming keeps a missing first or last name from leaving a stray space.
                        // When both are blank, the result is "", which triggers the fallback
                        // below.
                        var name =
                            if(i.isNotEmpty()) "${i[0].firstName} ${i[0].lastName}".trim() else ""

                        //If no contact name was found, fall back to the given caller name,
                        //then to the formatted number
                        if(name.isEmpty()) name = if(callerName.isNotEmpty()) callerName else NumberUtil.getFormattedPhoneNumber(_state.value!!.number)

                        // This replaces the callerName given to setup. accept() forwards whichever
                        // value is in State at the moment it runs.
                        _state.value = _state.value!!.copy(callerName = name)
                    },
                    { Logger.e(TAG, "Error while getting contact by number", it) }
                )
        )
    }

    /**
     * Reads the initial-video setting, switches the camera on or off to match, then waits for the
     * call to report the same cameraOn value. The timeout fires when no matching emission arrives
     * within three seconds, and onErrorComplete turns that into normal completion.
     */
    private fun initVideoPrivacyDefaults(): Completable =
        initialCallVideoUseCase
                .getValue()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { video ->
                    Completable
                        .defer {
                            // defer postpones reading callHandle from State until subscription
                            // rather than when the chain is assembled.
                            Completable
                                .fromAction {
                                    Logger.i(TAG, "initVideoPrivacyDefaults video: $video")
                                    if (video) {
                                        callManager.turnCameraOn(_state.value!!.callHandle)
                                    } else {
                                        callManager.turnCameraOff(_state.value!!.callHandle)
                                    }
                                }
                        }
                        .andThen(
                            callManager.getCall(_state.value!!.callHandle)
                                .filter { it.cameraOn == video }
                                .timeout(3, TimeUnit.SECONDS)
                                .doOnNext {
                                    Logger.i(TAG, "initVideoPrivacyDefaults getCall: ${it.cameraOn} = $video")
                                }
                                .ignoreElements()
                                .onErrorComplete()
                        )
                }


    /**
     * Loads the local account for destinationUserId and pairs it with its avatar path,
     * filesDir/avatar/<avatar>.jpg. For example, avatar 42 gives avatar/42.jpg. The file's
     * existence is not checked here, and an avatar of 0 means no image, so null is returned and
     * the initials are kept.
     */
    private fun getDestinationAccount(): Single<Pair<AccountItem, File?>> =
        getUserByIDUseCase
            .execute(_state.value!!.destinationUserId)
            .firstOrError()
            .map { AccountItem(it) }
            .map {
                if(it.avatar != 0) {
                    val imgFile = File(File(appContext.filesDir, "avatar"), (it.avatar).toString() + ".jpg")

                    it.initials = ""
                    Pair(it, imgFile)
                } else {
                    Pair(it, null)
                }
            }

    /**
     * Decodes the contact's stored image from its hash using the cache directory. The subscription
     * is tied to the same disposable as the setup work.
     */
    private fun getContactAvatar(contact: ContactItem){
        disposable.add(
            FilesConverterUtils.getImageFromStoredHash(contact.avatarHashCode, appContext.cacheDir)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { i ->
                        _state.value = _state.value!!.copy(callerAvatar = i)
                    },
                    { Logger.e(TAG, "Error while fetching contact avatar", it) }
                )
        )
    }

    /**
     * Stops the Firefly ringing that setupIncomingCall started, before the base class clears.
     */
    override fun onCleared() {
        addDisposable(
            stopPluggedDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {},
                    { Logger.e(TAG, "Error stop plugged device", it) }
                )
        )

        super.onCleared()
    }

    /**
     * andThen registers the preview view only after the encoder orientation request completes; if
     * that request fails, the view is never registered and the error is only logged.
     */
    fun registerSelfPreviewView(view: SurfaceView, mode: VideoEncoderOrientationMode) {
        disposable.add(
            requestLocalVideoEncoderOrientationModeUseCase
                .execute(mode)
                .andThen(
                    registerLocalVideoViewUseCase
                        .execute(RegisterLocalVideoViewUseCase.Param(view, Color.BLACK))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i(TAG, "registerLocalView success") },
                    { Logger.e(TAG, "registerLocalView error", it) }
                )
        )
    }

    /**
     * This is the counterpart to registerSelfPreviewView for the same SurfaceView.
     */
    fun unregisterSelfPreviewView(view: SurfaceView) {
        disposable.add(
            unregisterLocalVideoViewUseCase
                .execute(view)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i(TAG, "unregisterLocalView success") },
                    { Logger.e(TAG, "unregisterLocalView error", it) }
                )
        )
    }

    /**
     * Auto-answer also calls this method. It logs the call_init event and the "accepted" ring
     * event, then navigates to the call screen with a CallInfo built from the current State.
     */
    fun accept() {
        Logger.i(TAG, "accept()")
        // Log analytics for call being answered
        val bundle = Bundle()
        bundle.putString("initiation_source", "incoming_call_screen")
        bundle.putString("call_direction", "incoming")
        analyticsLogger.logEvent("call_init", bundle)

        // The ring duration here covers the time from setup to the moment of acceptance.
        logIncomingCallAlertEvent(true)
        disposable.add(
            Single.defer {
                // CallInfo is built inside fromCallable on an io thread. The navigation event is
                // then posted back on the main thread.
                Single.fromCallable {
                    CallInfo(
                        _state.value!!.callHandle,
                        _state.value!!.callDirection,
                        _state.value!!.number
                    ).apply {
                        destinationUserId = _state.value!!.destinationUserId
                        callerName = _state.value!!.callerName
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callInfo ->
                        _nav.value = Event(CallDestination(callInfo))
                    },
                    { Logger.e(TAG, "Error while accept call", it) }
                )
        )
    }

    /**
     * This method does not end the call itself. It posts a RejectCallAction carrying the handle,
     * and the observer acts on it.
     */
    fun reject() {
        Logger.i(TAG, "reject()")
        disposable.add(
            Single.defer {
                Single.fromCallable {
                    Bundle().apply {
                        // The handle travels under the literal key "CallInfoExtras.CALL_HANDLE",
                        // so the reading side must use the same string.
                        putInt("CallInfoExtras.CALL_HANDLE", _state.value!!.callHandle)
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { extras ->
                        Logger.i(TAG, "reject()")
                        _actions.value = RejectCallAction(extras)
                    },
                    { Logger.e(TAG, "Error while reject call", it) }
                )
        )
    }

    /**
     * Starts a Firefly scan, waits one second, then rings the devices listed in fireflyThreads at
     * that moment, passing a main-looper Handler.
     */
    private fun startPluggedDevice() =
        Completable
            .fromAction { FireflyScanner.getInstance(appContext).beginScanNow() }
            .delay(1, TimeUnit.SECONDS)
            .andThen(
                Completable.fromAction {

                    FireflyUtility.startRingFireflyDevices(
                        FireflyScanner.getInstance(appContext).fireflyThreads,
                        Handler(Looper.getMainLooper())
                    )
                }
            )

    /**
     * Stops ringing on whatever devices fireflyThreads holds when this runs.
     */
    private fun stopPluggedDevice() =
        Completable
            .fromAction { FireflyUtility.stopRingFireflyDevices(FireflyScanner.getInstance(appContext).fireflyThreads) }

    //Analytics
    private fun logIncomingCallAlertEvent(isAccepted: Boolean) {
        // ring_duration is whole seconds, truncated by integer division. For example, 4,500 ms
        // since setup gives 4.
        val bundle = Bundle().apply {
            putLong(
                "ring_duration",
                (System.currentTimeMillis() - _state.value!!.incomingCallStarted) / 1000
            )
            putString(
                "call_status",
                if (isAccepted) "accepted"
                else "ignored"
            )
        }
        // This runs from two paths: "accepted" from accept() and "ignored" when the call
        // disconnects.
        analyticsLogger.logEvent("IncomingCall", bundle)
    }


    /**
     * A value of -1 for destinationUserId or callHandle means setupIncomingCall has not yet filled
     * them in.
     */
    data class State(
        val incomingCallStarted: Long = 0,
        val destinationUserId: Long = -1,
        val destinationAccountName: String = "",
        val destinationAccountAvatar: java.io.File? = null,
        val destinationAccountInitials: String = "",
        val callHandle: Int = -1,
        val callDirection: CallDirection = CallDirection.Incoming,
        val number: String = "",
        val callerName: String = "",
        val callerAvatar: java.io.File? = null
    )

    /**
     * The base type lets one SingleLiveEvent carry both kinds of one-shot UI command.
     */
    open class Action
    /**
     * extras holds the call handle that the observer needs in order to reject the call.
     */
    class RejectCallAction(val extras: Bundle) : Action()
    /**
     * from and to are display strings, either resolved names or formatted numbers.
     */
    class ShowNotificationAction(val from: String, val to: String) : Action()

}
