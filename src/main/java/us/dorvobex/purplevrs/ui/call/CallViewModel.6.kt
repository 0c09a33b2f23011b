package us.dorvobex.purplevrs.ui.call

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

class CallViewModel(
    private val callManager: ICallManager,
    private val chatManager: IChatManager,
    private val analyticsLogger: IAnalyticsLogger,
    private val switchCameraUseCase: SwitchCameraUseCase,
    private val stopObserveSipMessageUseCase: StopObserveSipMessageUseCase
) : BaseViewModel() {

    private var counterDisposable: Disposable? = null
    private var callStateDisposable: Disposable? = null
    private var callStatusStateDisposable: Disposable? = null
    private var stationMessagesDisposable: Disposable? = null
    private var callChatStateDisposable: Disposable? = null

    open class Action

    class ShowDialPadAction : Action()

    class HideDialPadAction : Action()

    class ReregisterVideoViewsAction : Action()

    private val _actions = SingleLiveEvent<Action>()
    private val _state = MutableLiveData<State>()

    /**
     * Current state of the call view
     */
    val state: LiveData<State> = _state

    /**
     * Replays the latest handle to each new subscriber. Every firstOrError() on it takes the
     * current handle, or waits until one is emitted if none has been.
     */
    private val callHandleSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

    private fun handleCallProceeding(call: Call) {
        // Emits 0 at once, then every 4 seconds. The % 3 keeps counter cycling 0, 1, 2, 0, and so
        // on. The copy is skipped while _state is still null.
        counterDisposable = Observable.interval(0, 4, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it % 3 }
            .subscribe(
                { counter -> _state.value = _state.value?.copy(counter = counter) },
                { e -> Logger.e(TAG, "handleCallProceeding: error", e) }
            )
        // Also disposed on disconnect, so the counter stops before the view-model is cleared.
        getDisposable().add(counterDisposable!!)
        _state.value = _state.value?.copy(callState = call.callState)
    }

    private fun handleCallDisconnected(call: Call) {
        // log event
        val bundle = Bundle().apply {
            putString(
                "call_direction",
                if (call.direction == CallDirection.Incoming) "incoming" else "outgoing"
            )
            // Throws if a disconnect arrives before any State has been set.
            putString("call_type", _state.value!!.callType.name)
            // Truncates to whole seconds: for example, 65_900 ms gives 65.
            putLong(
                "duration",
                TimeUnit.MILLISECONDS.toSeconds(call.disconnectedTimestamp - call.connectedTimestamp)
            )
        }
        analyticsLogger.logEvent("call_finished", bundle)
        counterDisposable?.dispose()
        stopObserveSipMessageUseCase.execute(call.callHandle)
        stationMessagesDisposable?.dispose()
        getDisposable().add(
            finishChat()
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "handleCallDisconnected success")
                    // The referrer side moves on to the transferred call instead of leaving the
                    // screen.
                    if (call.callTransfer?.transferSide == CallTransferSide.Referrer) {
                        Logger.i(TAG, "Switch calls here transfer: ${call.callTransfer}")
                        switchCall(call)
                    } else {
                        _nav.value = Event(ExitDestination())
                    }
                }, { e ->
                    Logger.e(TAG, "handleCallDisconnected error", e)
                    _nav.value = Event(ExitDestination())
                })
        )
    }

    private fun switchCall(oldCall: Call) {
        // Waits synchronously for the manager to emit the transferred call, and throws if that
        // stream completes empty.
        val call: Call =
            callManager.getCall(oldCall.callTransfer!!.transferCallHandle).firstOrError()
                .blockingGet()
        // call transferred
        _state.value = State(
            destinationUserId = _state.value!!.destinationUserId,
            callHandle = oldCall.callTransfer!!.transferCallHandle,
            direction = CallDirection.Outgoing,
            to = call.to
        )

        // Sent after the state holds the new handle, so observers reacting to it see the
        // transferred call.
        _actions.value = ReregisterVideoViewsAction()

        checkIssueReportEnable()
        checkLocalViewPosition()
        // Each old subscription is disposed before re-observing, so events from the previous call
        // stop updating the state.
        callStatusStateDisposable?.dispose()
        observeCallStatus()
        callStateDisposable?.dispose()
        observeCallState()
        callChatStateDisposable?.dispose()
        observeChatEvents()
        getCallerPartyName(_state.value!!.destinationUserId, _state.value!!.number)
        clarifyCallType(_state.value!!.number)
    }

    fun exitOnCallError() {
        _nav.value = Event(ExitDestination())
    }

    private fun finishChat(): Completable {
        return callHandleSubject.firstOrError().flatMapCompletable {
            chatManager.finishChat(it)
        }
    }

    fun startChat(): Completable {
        return callHandleSubject.firstOrError().flatMapCompletable {
            chatManager.startChat(it)
        }
    }

    fun endCall() {
        getDisposable().add(
            callHandleSubject.firstOrError().flatMapCompletable {
                // The manager call runs when subscribed, on the io scheduler, not when endCall()
                // is invoked.
                Completable.defer {
                    Completable.fromAction {
                        callManager.endCall(it)
                    }
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "endCall success")
                }, { e -> Logger.e(TAG, "endCall error", e) })
        )
    }

    fun openDialPad() {
        // Requires a State to be set already. The dial pad and the call controls are never shown
        // together.
        _state.value = _state.value!!.copy(callControlsOn = false, dialPadOpen = true)
        _actions.value = ShowDialPadAction()
    }

    fun closeDialpad() {
        _state.value = _state.value!!.copy(callControlsOn = true, dialPadOpen = false)
        _actions.value = HideDialPadAction()
    }

    fun switchVideoPrivacy() {
        getDisposable().add(
            Single.zip(callHandleSubject.firstOrError(),
                Single.just(_state.value!!.cameraOn).map {
                    !it
                }, BiFunction { callHandle: Int, newState: Boolean -> callHandle to newState })
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMapCompletable {
                    turnCamera(it.first, it.second)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "switchVideoPrivacy success")
                }, { e -> Logger.e(TAG, "switchVideoPrivacy error", e) })
        )
    }

    fun switchCamera() {
        getDisposable().add(
            switchCameraUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "switchCamera success")
                }, { e -> Logger.e(TAG, "switchCamera error", e) })
        )
    }

    private fun turnCamera(callHandle: Int, state: Boolean): Completable {
        return Completable.defer {
            Completable.fromAction {
                if (state) {
                    callManager.turnCameraOn(callHandle)
                } else {
                    callManager.turnCameraOff(callHandle)
                }
            }
        }
    }

    fun switchCallControls() {
        // value is the current controls flag. Hiding the controls keeps isChatEnabled as it is,
        // while showing them forces it to false. For example, on/true becomes off/true, and
        // off/true becomes on/false.
        val value = _state.value!!.callControlsOn
        val chatEnabled = value && _state.value!!.isChatEnabled
        _state.value = _state.value!!.copy(callControlsOn = !value, isChatEnabled = chatEnabled)
    }

    fun switchMic() {
        getDisposable().add(
            Single.zip(callHandleSubject.firstOrError(), Single.just(_state.value!!.micOn)
                .subscribeOn(Schedulers.io()).map { !it },
                BiFunction { callHandle: Int, newState: Boolean -> callHandle to newState })
                .flatMapCompletable {
                    Completable.defer {
                        Completable.fromAction {
                            if (it.second) {
                                callManager.turnMicOn(it.first)
                            } else {
                                callManager.turnMicOff(it.first)
                            }
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "switchMic success")
                }, { e -> Logger.e(TAG, "switchMic error", e) })
        )
    }

    companion object {
        private const val TAG = "Call.VM"
    }
}
