/*
 * Runs one call screen. It starts an outgoing call or picks up an incoming one, then folds every
 * update the call manager reports into one State snapshot that the screen observes, plus one-off
 * Action events and navigation events. Nearly every call operation starts from callHandleSubject,
 * which gets the call handle once the call exists and again after a transfer. Requests made before
 * that wait until the handle arrives. Work runs on the IO scheduler, and almost every State write
 * is a copy made on the main thread, so a writer keeps the fields other writers set. init must run
 * once before anything else: it starts the call, all the observers, video defaults and app-state
 * tracking.
 */
package us.dorvobex.purplevrs.ui.call

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.SurfaceView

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

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.chat.HvuAvailableStationMessage
import us.dorvobex.core.models.chat.HvuConnectedStationMessage
import us.dorvobex.core.models.chat.HvuConnectionFailureMessage
import us.dorvobex.core.models.chat.HvuDialingMessage
import us.dorvobex.core.models.chat.StationMessage
import us.dorvobex.core.models.chat.VIStationConnectedMessage
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallOnHoldType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.core.util.Utils
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.navigation.CallTransferDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.SendSecondNumberDestination
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

/**
 * The three internal collaborators are internal rather than private because portraitSupportSingle,
 * a top-level function at the end of the file, reads them through the view model instance.
 */
class CallViewModel @Inject constructor(
    private val appContext: Context,
    private val appStateHolder: AppStateHolder,
    private val generalConfig: GeneralConfig,
    private val callManager: ICallManager,
    private val chatManager: IChatManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val sdkManager: ISDKManager,
    private val contactRepository: IContactRepository,
    private val analyticsLogger: IAnalyticsLogger,
    private val environmentRepository: IEnvironmentRepository,

    private val registerLocalVideoViewUseCase: RegisterLocalVideoViewUseCase,
    private val unregisterLocalVideoViewUseCase: UnregisterLocalVideoViewUseCase,
    private val registerRemoteVideoViewUseCase: RegisterRemoteVideoViewUseCase,
    private val unregisterRemoteVideoViewUseCase: UnregisterRemoteVideoViewUseCase,
    private val sendDTMFToneUseCase: SendDTMFToneUseCase,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val initialCallAudioUseCase: InitialCallAudioUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase,
    private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
    private val itrsLookupUseCase: ITRSLookupUseCase,
    internal val requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase,
    private val getLocalVideoPositionUseCase: GetLocalVideoPositionUseCase,
    private val changeLocalVideoPositionUseCase: ChangeLocalVideoPositionUseCase,
    private val switchCameraUseCase: SwitchCameraUseCase,
    private val sendSecondNumberUseCase: SendSecondNumberUseCase,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val startObserveSipMessage: StartObserveSipMessageUseCase,
    private val stopObserveSipMessageUseCase: StopObserveSipMessageUseCase,
    private val observeStationMessagesUseCase: ObserveStationMessagesUseCase,
    private val sendCommandToStationUseCase: SendCommandToStationUseCase,
    internal val featureConfigUseCase: FeatureConfigUseCase,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    internal val getSendPortraitVideoUseCase: GetSendPortraitVideoUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase
) : BaseViewModel() {

    // Both constants hold the same text, so lines logged under either tag, or under the literal
    // "Call.VM" used elsewhere, end up in one log stream.
    companion object {
        const val TAG = "Call.VM"
        const val LOG_TAG = "Call.VM"
    }

    // One-off commands for the screen, such as showing the dial pad, asking for a screenshot or
    // re-binding video surfaces. They are kept apart from State so they are not part of the
    // snapshot the screen renders.
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    // Most methods read _state.value with !!, which relies on the init block below setting a State
    // before any method can run.
    internal val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    // Emits only when the new State is unequal to the previous one. State is a data class, so any
    // field change counts, including the timer text that changes every second while connected.
    val videoViewsState: LiveData<State> =
        LiveDataHelper.distinctUntilChanged(_state) { old, new -> old == new }

    // A BehaviorSubject replays its latest handle to each new subscriber. firstOrError on it waits
    // for the first handle and then takes the current one. Pipelines that already took a handle
    // keep the old one after a transfer, so switchCall must dispose and restart them.
    private val callHandleSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    // Shared by the connected-call timer and the proceeding animation. Whichever was started last
    // owns the reference, and handleCallConnected disposes it before starting the timer.
    private var counterDisposable: Disposable? = null
    // Kept apart from the shared container so switchCall can dispose this observer and start a new
    // one for the transferred call's handle.
    private var callStateDisposable: Disposable? = null
    // Chat observer subscription. It is kept separately for the same restart reason as
    // callStateDisposable.
    private var callChatStateDisposable: Disposable? = null
    // Subscription that routes call-state transitions to the connected, proceeding and
    // disconnected handlers. It is disposed and recreated on transfer.
    private var callStatusStateDisposable: Disposable? = null
    // Station-message subscription opened in startObserveMessages and disposed when the call
    // disconnects.
    private var stationMessagesDisposable: Disposable? = null
    /**
     * Only this class sets it, and appMovedToForeground clears it. The getter is public so the
     * screen can tell that it is resuming from the screen-capture flow.
     */
    var isAfterScreenCapture: Boolean = false
        private set
    // Holds the report id, comment and screenshot choice between startIssueReport and
    // submitIssueReport. The screenshot and submit paths dereference it with !!, and it goes back
    // to null once a submit ends, whether it succeeded or failed.
    private var currentReportHolder: ReportHolder? = null
    // Set from the saved initial-video setting when the call starts and from the live camera state
    // when the app goes to the background. appMovedToForeground turns the camera back on or off to
    // match it.
    var turnOnCameraWhenBecomeForaground = true
    // flag that indicates that we already have shown a user a tooltip at least once
    private var wasTooltipShown = false

    // Gives _state a default snapshot at construction, so the !! reads elsewhere hold before
    // initializeCall fills in real values.
    init {
        _state.value = State()
    }

    fun initializeCall(callInfo: CallInfo) {
        Logger.i(TAG, "initializeCall: $callInfo")
        // This copy must land before the branch below and before init's later steps, because all
        // of them read destinationUserId, number and callType back from _state rather than from
        // callInfo.
        _state.value = _state.value!!.copy(
            destinationUserId = callInfo.destinationUserId,
            // -1 means no call handle yet
            callHandle = callInfo.callHandle,
            callDirection = callInfo.callDirection,
            callType = callInfo.callType,
            number = callInfo.number,
            otherNumber = NumberUtil.getFormattedPhoneNumber(_state.value!!.number)
        )

        when (callInfo.callDirection) {
            CallDirection.Outgoing -> {
                Logger.i(TAG, "Start outgoing call")
                // defer chooses the branch when the chain is subscribed. A known destinationUserId
                // wins over call type: a VRI call with user id 42 still goes through initCall, and
                // only a call with no user (-1) falls through to the customer-care or VRI paths.
                disposable.add(Completable.defer {
                        if (_state.value!!.destinationUserId != -1L) {
                            initCall(callInfo)
                        } else if (_state.value!!.callType == CallType.CUSTOMER_CARE_CALL) {
                            initCustomerCare()
                        } else if (_state.value!!.callType == CallType.VRI) {
                            initVriCall()
                        } else {
                            // An outgoing call with no user and any type other than customer care
                            // or VRI cannot be placed. The error reaches the subscriber below and
                            // turns into ShowCallErrorAlert.
                            Completable.error { IllegalStateException("Can't initialize call") }
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                       Logger.i(TAG, "init call success")
                    }, {
                        Logger.e(TAG, "init call error", it)
                        // Any failure on any outgoing path, including a failed SIP registration or
                        // makeCall throwing, ends here. The screen gets an alert instead of being
                        // closed.
                        _actions.value = ShowCallErrorAlert()
                    }))
            }
            else -> {
                Logger.i(TAG, "Process incoming call")
                // Every direction other than Outgoing is handled as incoming, using the handle
                // already stored above.
                processIncomingCall(_state.value!!.callHandle)
            }
        }
    }

    // Takes the call's first update, waiting at most one second. A ringing call is accepted, a
    // connected one is used as it is, and any other state is an error. The call type is then
    // refined and only after that is the handle published. Until then, every observer started by
    // init is still waiting on callHandleSubject.
    private fun processIncomingCall(callHandle: Int) {
        callManager.getCall(callHandle).firstOrError()
            .timeout(1, TimeUnit.SECONDS)
            .doOnSuccess { Logger.i(LOG_TAG, "processIncomingCall: $it") }
            .flatMapCompletable { call ->
                when (call.callState) {
                    // Call is still ringing: accept it
                    CallState.CallAlerting ->
                        Completable.fromAction { callManager.acceptCall(call.callHandle, 7) }
                    // Call is already connected
                    CallState.CallConnected -> Completable.complete()
                    else -> Completable.error(IllegalStateException("Try to open call screen but call was in incorrect state"))
                }
            }
            .andThen(
                Completable.defer {
                    Completable.fromAction {
                        // clarifyCallType runs here on the IO thread but only subscribes its own
                        // lookup. The State write it makes happens later on the main thread,
                        // possibly after the handle below is published.
                        clarifyCallType(_state.value!!.number)
                    }
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(LOG_TAG, "processIncomingCall success")
                callHandleSubject.onNext(callHandle)
            }, {
                Logger.e(LOG_TAG, "processIncomingCall error", it)
                // On a timeout, an unexpected state or an accept failure, the handle is never
                // published, so the screen is closed instead of waiting for a call that will not
                // arrive.
                exitOnCallError()
            })
    }

    // Decides between P2P and VRS from the lookup result; a failed lookup counts as false.
    // Example: a true result stores callType P2P with isVrsCall false, and false or an error
    // stores VRS with isVrsCall true.
    private fun clarifyCallType(dialedNumber: String) {
        disposable.add(
            itrsLookupUseCase.execute(dialedNumber).firstOrError()
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isP2P ->
                    Logger.i(LOG_TAG, "clarifyCallType success")
                    _state.value = _state.value!!.copy(
                        callType = if (isP2P) CallType.P2P else CallType.VRS,
                        isVrsCall = !isP2P
                    )
                }, { Logger.e(LOG_TAG, "clarifyCallType error", it) })
        )
    }

    // Waits for the SDK, registers this device by its device id against the current environment's
    // server, places the call and publishes the returned handle. The server is given as
    // "server:port", so server host and port 5061 become "host:5061".
    private fun initCustomerCare(): Completable =
        sdkManager.getSDKAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                Logger.i("secretTitan", "secretTitanRegistration: performSecretTitanSipRegistration()")
                sipRegistrationManager.performDeviceSipRegistrationAsync(
                    DeviceUtil.getDeviceId(appContext),
                    environmentRepository.currentEnvironment
                        .let { "${it.mscServer}:${it.mscPort}" }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // Reads the number from _state on an IO thread. It was written on the main thread
                // in initializeCall before this chain was subscribed.
                Single.fromCallable {
                    callManager.makeCall(
                        to = _state.value!!.number,
                        callType = getCallType(_state.value!!.number)
                    )
                }
            }
            .flatMapCompletable { callHandle ->
                Completable.defer {
                    Completable.fromAction {
                        callHandleSubject.onNext(callHandle)
                    }
                }
            }

    // Same sequence as initCustomerCare: device registration, makeCall with the type from
    // getCallType, then the handle is published. Only the log text differs.
    private fun initVriCall(): Completable =
        sdkManager.getSDKAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                Logger.i(LOG_TAG, "Device SIP reg")
                sipRegistrationManager.performDeviceSipRegistrationAsync(
                    DeviceUtil.getDeviceId(appContext),
                    environmentRepository.currentEnvironment
                        .let { "${it.mscServer}:${it.mscPort}" }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                Single.fromCallable {
                    callManager.makeCall(
                        to = _state.value!!.number,
                        callType = getCallType(_state.value!!.number)
                    )
                }
            }
            .flatMapCompletable { callHandle ->
                Completable.defer {
                    Completable.fromAction {
                        callHandleSubject.onNext(callHandle)
                    }
                }
            }

    // Registers the user's SIP account, checks whether the number is an ITRS number, which makes
    // the call P2P. It then loads the user and merges the call settings, copies those settings
    // into the live State on the main thread and places the call. The handle is published last.
    // Each step runs only if the one before it succeeded, and any error fails the whole
    // Completable handed to initializeCall.
    private fun initCall(callInfo: CallInfo) =
        // start from a snapshot of the current state
        Single.just(_state.value!!.copy())
            .flatMap { waitForSipRegistration().toSingleDefault(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { state ->
                itrsLookupUseCase.execute(state.number).firstOrError()
                    .onErrorReturnItem(false) // if the lookup somehow errors, fall back to false
                    .map { isItrsNumber -> if (isItrsNumber) state.copy(callType = CallType.P2P) else state }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { state ->
                getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                    .firstOrError()
                    .map(CallUserStateMapper(callInfo, this, state.copy(number = callInfo.number ?: state.number)))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { pair ->
                contactRepository.searchContactByNumber(pair.first.id, NumberUtil.unformatNumber(pair.second.number) ?: "")
                    .onErrorReturnItem(listOf())
                    .doOnSuccess { contacts -> Logger.d("Call.VM", "contacts found: ${contacts.size}") }
                    .map { pair }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { pair ->
                // copy the resolved call settings into the live state, on the main thread, so the
                // caller's name set there meanwhile is kept
                _state.value = _state.value!!
                    .copy(
                        viLanguage = pair.second.viLanguage,
                        vcoNumber = pair.second.vcoNumber,
                        vcoExt = pair.second.vcoExt,
                        vcoType = pair.second.vcoType,
                        isAnnounceRelay = pair.second.isAnnounceRelay,
                        specialInstructions = pair.second.specialInstructions,
                        callType = pair.second.callType,
                        isSendSecondNumberEnable = pair.second.isSendSecondNumberEnable
                    )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // The caller identity is the first ten-digit number followed by "@" and the user's
                // SIP domain. An empty number list throws here and fails the call setup.
                val sipDomain = it.first.sipDomain
                val sipUsername = "${it.first.tenDigitNumbers[0].number}@$sipDomain"
                Logger.d("Call.VM",
                    "start ${it.second.callType} call from: $sipUsername to: ${it.second.number}")

                // P2P calls go out with an empty reservation header. Every other type gets the
                // encoded ReserveCall header, which getReservationString builds from _state.
                if (it.second.callType == CallType.P2P) {
                    Single.fromCallable {
                        callManager.makeCall(null,
                            it.second.number,
                            sipUsername,
                            7,
                            ""
                        )
                    }
                } else {
                    // getReservationString reads VCO, language and instruction fields from _state,
                    // so it depends on the doOnSuccess above having copied them in first.
                    Single.fromCallable {
                        callManager.makeCall(null,
                            it.second.number,
                            sipUsername,
                            7,
                            getReservationString(it.first, it.second.number)
                        )
                    }
                }
            }
            .flatMapCompletable { callHandle ->
                Completable.defer {
                    // Publishing the handle releases every pipeline waiting on
                    // callHandleSubject.firstOrError, including the status, state and chat
                    // observers started in init.
                    Completable.fromAction {
                        callHandleSubject.onNext(callHandle)
                    }
                }
            }
            .doOnComplete { initCallTransferFeature() }

    // Looks up the user, then reads the "issueReporting" feature flag keyed by username. On any
    // failure the error is logged and issueReportEnable keeps its previous value, false by
    // default.
    private fun checkIssueReportEnable() {
        disposable.add(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
            .firstOrError()
            .flatMap { user -> featureConfigUseCase.execute(FeatureConfigUseCase.Params("issueReporting", user.username)).firstOrError() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ issueReportEnable ->
                _state.value = _state.value?.copy(issueReportEnable = issueReportEnable)
            }) {
                Logger.d("Call.VM", "issue report check failed: ${it.message}")
            }
        )
    }

    // The saved position is read as a Corner name. An unknown name makes valueOf throw, and then
    // the position stays at the State default, TopLeft.
    private fun checkLocalViewPosition(){
        disposable.add(getLocalVideoPositionUseCase.execute()
            .map { Corner.valueOf(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pos ->
                _state.value = _state.value?.copy(localVideoPosition = pos)
            }){
                Logger.d("Call.VM", "local view position failed: ${it.message}")
            }
        )
    }

    // distinctUntilChanged compares only callState, so each handler runs once per transition.
    // Updates such as a mic toggle that keep the same state do not call handleCallConnected again.
    private fun observeCallStatus() {
        callStatusStateDisposable = callHandleSubject.firstOrError()
            .flatMapObservable { callHandle ->
                callManager.getCall(callHandle)
            }
            .distinctUntilChanged { o1, o2 -> o1.callState == o2.callState }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ call ->
                when (call.callState) {
                    // Disconnect first stops timers and message observers, then either exits or
                    // moves to a transferred call.
                    CallState.CallDisconnected -> handleCallDisconnected(call)
                    CallState.CallConnected -> handleCallConnected(call)
                    CallState.CallProceeding -> handleCallProceeding(call)
                    else -> {}
                }
            },
            {
                Logger.d("Call.VM", "call status failed: ${it.message}")
            })
        // Also tracked in the shared container, while callStatusStateDisposable lets switchCall
        // stop just this observer.
        disposable.add(callStatusStateDisposable!!)
    }

    private fun observeCallState() {
        // Mirrors each call update into State with no filtering, so camera, mic, hold, encryption,
        // chat channels and transfer details always follow the call manager's latest report.
        callStateDisposable = callHandleSubject.firstOrError()
            .flatMapObservable { (callManager.getCall(it)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ call ->
                // Text channels in either direction mean chat is available
                val isChatActive = call.channels.contains(ChannelType.TextOut) ||
                    call.channels.contains(ChannelType.TextIn)
                // The shown number is always the remote party: "to" for outgoing calls and "from"
                // otherwise. transferNumber is formatted from an empty string when no transfer
                // is active.
                _state.value = _state.value?.copy(
                    callHandle = call.callHandle,
                    callState = call.callState,
                    callEncrypted = call.encrypted,
                    callOnHoldType = call.callOnHoldType.value,
                    number = if (call.direction == CallDirection.Outgoing) call.to else call.from,
                    cameraOn = call.cameraOn,
                    micOn = call.micOn,
                    isChatShown = isChatActive,
                    isCallTransferEnable = call.isCallTransferSupported,
                    transferInProcess = call.callTransfer != null,
                    transferNumber = NumberUtil.getFormattedPhoneNumber(call.callTransfer?.number ?: ""),
                    transferSide = call.callTransfer?.transferSide
                )
            }, {
                Logger.e("Call.VM", "Error getting the call info $it")
            })
        disposable.add(callStateDisposable!!)
    }

    private fun observeChatEvents() {
        // Waits for the first update that shows a text channel in either direction, starts chat
        // once for the current handle, then ends. Later channel changes do not start chat again.
        callChatStateDisposable = callHandleSubject.firstOrError()
            .flatMapObservable { (callManager.getCall(it)) }
            .map { call -> call.channels.contains(ChannelType.TextOut) || call.channels.contains(ChannelType.TextIn) }
            .filter { isChatEnable -> isChatEnable}
            .firstOrError()
            .flatMap { isChatEnable -> startChat().toSingleDefault(isChatEnable) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isChatEnable ->
                Logger.i("Call.VM", "startChat() success")
                // Video windows are swapped only when chat becomes available while call controls
                // are hidden. Example: callControlsOn false and chat on gives isSwapActive true;
                // with controls shown it stays false.
                val shouldSwapVideoWindows = !_state.value!!.callControlsOn && isChatEnable
                _state.value = _state.value?.copy(
                    isChatShown = isChatEnable,
                    isSwapActive = shouldSwapVideoWindows
                )
            },{ t: Throwable? ->
            Logger.e("Call.VM", t as Any)
        })
        disposable.add(callChatStateDisposable!!)
    }

    // Builds a display name from the first matching contact's first and last names. Missing parts
    // become empty and the result is trimmed. A blank result falls back to the callerName argument
    // before formatting with the number. If the lookup fails, State is left as it is.
    private fun getCallerPartyName(userId: Long, number: String, callerName: String = "") {
        disposable.add(getContactByPhoneNumberUseCase.execute(
            GetContactByPhoneNumberUseCase.Params(userId, number))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reads the number from State when the result arrives, not the number argument.
                // observeCallState may have replaced it with the call's remote party by then.
                val number = _state.value!!.number
                _state.value = _state.value?.copy(callerName = NumberUtil.getFormattedNumber(
                    (it.firstOrNull()?.let { c -> "${c.firstName ?: ""} ${c.lastName ?: ""}".trim() } ?: "").ifEmpty { callerName }, number))
            }, {
                // Keep the current caller name
            }))
    }

    // Order matters: initializeCall fills in destinationUserId and number, which the checks and
    // getCallerPartyName below read straight from State. The observers can subscribe at once
    // because they wait for the call handle before doing anything.
    fun init(callInfo: CallInfo){
        Logger.i("Call.VM", "init: $callInfo")
        initializeCall(callInfo)
        checkIssueReportEnable()
        checkLocalViewPosition()
        observeCallStatus()
        observeCallState()
        observeChatEvents()
        observeLabsMode()
        observeSendPortraitVideo()
        getCallerPartyName(_state.value!!.destinationUserId,_state.value!!.number, callInfo.callerName)

        // Once the handle exists, the initial video setting is applied. Any failure or timeout
        // there is swallowed. After that, the chain follows foreground and background changes, and
        // repeated equal states are dropped so the camera is not toggled twice.
        disposable.add(callHandleSubject.firstOrError()
            .flatMapCompletable { callHandle ->
                Completable.defer { initVideoPrivacyDefaults(callHandle) }
            }
            .onErrorComplete()
            .doOnComplete { Logger.i("Call.VM", "initVideoPrivacyDefaults successfully") }
            .andThen(appStateHolder.state)
            .distinctUntilChanged { t1, t2 -> t1 == t2 }
            .doOnEach { Logger.i("Call.VM", "app state: ${it.value}") }
            .subscribe({
                // Any state other than Foreground counts as background and turns the camera off.
                if (it == AppStateHolder.State.Foreground) appMovedToForeground()
                else appMovedToBackground()
            },{t -> Logger.e("Call.VM", t)}))
    }

    private fun initCallTransferFeature() {
        disposable.add(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
            .firstOrError()
            .flatMap { user ->
                featureConfigUseCase.execute(
                    FeatureConfigUseCase.Params(
                        "callTransfer",
                        user.username
                    )
                ).firstOrError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isCallTransferAvailable ->
                Logger.i("Call.VM", "initCallTransferFeature isCallTransferAvailable: $isCallTransferAvailable")
                _state.value = _state.value?.copy(isCallTransferAvailable = isCallTransferAvailable)
                // Called on the main thread inside the subscriber, so the SDK line change happens
                // after the State update.
                sdkManager.setLineEnabled(2,isCallTransferAvailable)
            }, {
                Logger.e("Call.VM", it)
            }))
    }

    // Pairs the current handle with the saved initial-audio setting and applies it entirely on the
    // IO thread. It runs from handleCallConnected, so the default is applied again each time the
    // call reaches Connected.
    private fun initMicPrivacyDefaults() {
        disposable.add(Single.zip(callHandleSubject.firstOrError(),
            initialCallAudioUseCase.getValue(), { t1: Int, t2: Boolean -> Pair(t1, t2) })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({

                val callHandle = it.first
                val micOn = it.second

                Logger.i("Call.VM", "initMicPrivacyDefaults mic: $micOn")

                // The mic is set on the call manager only. micOn in State changes later, when
                // observeCallState sees the call's updated mic state.
                if (micOn) callManager.turnMicOn(callHandle) else callManager.turnMicOff(callHandle)
            }, { t ->
                Logger.e("Call.VM", t)
            }))
    }

    // Applies the saved initial-video setting to the camera and records it for foreground restore.
    // It then watches the call for an update showing that camera state, or a connected or finished
    // call. If no matching update comes within 3 seconds, the timeout raises an error, which init
    // turns into completion.
    private fun initVideoPrivacyDefaults(callHandle: Int): Completable {
        return initialCallVideoUseCase.getValue().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable { videoOn ->
                Completable.defer {
                    Completable.fromAction {
                        Logger.i("Call.VM", "initVideoPrivacyDefaults video: $videoOn")

                        // Stored before the camera command so an app-background event that arrives
                        // meanwhile still has the right value to restore.
                        turnOnCameraWhenBecomeForaground = videoOn

                        if (videoOn) callManager.turnCameraOn(callHandle) else callManager.turnCameraOff(callHandle)
                    }
                }.andThen(
                    // Wait up to 3 seconds for the call to reflect the requested camera state
                    callManager.getCall(callHandle)
                    .filter { call ->
                        val isCorrectVideoState = if (videoOn) call.cameraOn else !call.cameraOn
                        // A connected or finished call also satisfies the wait, so the camera
                        // state is not waited on once the call has moved past setup.
                        val isCorrectCallStatus = call.isCallConnected() || call.isCallFinished()

                        isCorrectVideoState || isCorrectCallStatus
                    }.timeout(3L, TimeUnit.SECONDS).doOnNext { call ->
                        Logger.i("Call.VM", "initVideoPrivacyDefaults video: $videoOn, camera: ${call.cameraOn}")
                    }.ignoreElements()
                )
            }
    }

    // Waits for the SDK, loads the user and registers their SIP account. Registration errors are
    // ignored so the call is attempted anyway. A null SIP field, domain, settings or proxy, or an
    // empty number list, throws through !! and fails initCall.
    private fun waitForSipRegistration(): Completable {
        return sdkManager.getSDKAsync()
                .ignoreElement()
                .andThen(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId).firstOrError())
                .flatMapCompletable { user ->
                    Completable.defer {
                        // defer builds the request only after the user has loaded, so the user
                        // fields are read on the thread that received them.
                        performSIPRegistrationUseCase.execute(
                                PerformSIPRegistrationUseCase.Params(
                                        user.tenDigitNumbers[0].number!!,
                                        user.sipDomain!!,
                                        "${user.firstName} ${user.lastName}".trim(),
                                        user.sipUsername!!,
                                        user.sipPassword!!,
                                        user.userSettings!!.isEncryptedProxy,
                                        user.userSettings!!.encryptedProxy!!
                                )
                        ).onErrorComplete()
                    }
                }
    }

    // Saves the corner as an index into the use case's CORNERS list and updates State only after
    // the save succeeds. A failed save is logged and the window stays where it was.
    fun changeLocalVideoPosition(position: Corner) {
        disposable.add(
                Single.just(position)
                        .map(::cornerToIndex)
                        .flatMapCompletable { changeLocalVideoPositionUseCase.execute(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    _state.value = _state.value?.copy(localVideoPosition = position)
                                },
                                ::onChangeLocalVideoPositionError
                        )
        )
    }

    // building reservation string
    private fun getReservationString(user: UserEntity, number: String): String {

        // Starting values come from the call settings that initCall copied into State. The vcoType
        // switch below may override the VCO string and flag.
        var vcoString = _state.value!!.vcoNumber
        var specialInstructionString = _state.value!!.specialInstructions
        // Any non-zero vcoType starts with the VCO flag on. Types other than 0, 1 and 2 keep it on
        // and send the stored vcoNumber unchanged.
        var vcoFlag = _state.value!!.vcoType != 0
        // DNA is sent as the inverse of isAnnounceRelay, so announcing the relay gives DNA=false.
        val dnaFlag = !_state.value!!.isAnnounceRelay
        var vcoLanguage = _state.value!!.viLanguage

        // Only "english" in any letter case is upper-cased. Example: "English" becomes "ENGLISH",
        // while other language names go out exactly as stored.
        if (vcoLanguage.equals("english", ignoreCase = true))
            vcoLanguage = vcoLanguage.toUpperCase()

        // 0 clears the VCO number and flag. 1 replaces the number with the fixed text "1LEG". 2
        // keeps the stored number and turns the flag on only when an extension exists, so type 2
        // with an empty extension sends isVCO=0.
        when (_state.value!!.vcoType) {
            0 -> { // VCO is not selected
                vcoString = ""
                vcoFlag = false
            }
            1 -> {// 1 Leg
                vcoString = "1LEG"
                vcoFlag = true
            }
            // The extension goes at the front of the special instructions. Example: extension "12"
            // and instructions "call me" give "VCO extension:12 call me"; with no instructions it
            // is just "VCO extension:12".
            2 -> { // VCO Extension
                if (_state.value!!.vcoExt.isNotEmpty()) {
                    vcoFlag = true
                    specialInstructionString = if (specialInstructionString.isNotEmpty()) {
                        "VCO extension:" + _state.value!!.vcoExt + " " + specialInstructionString
                    } else {
                        "VCO extension:" + _state.value!!.vcoExt
                    }
                }
            }
        }

        // fields of the ReserveCall message, separated by "||"
        val sb = StringBuilder().apply {

            append("myMethod=")
            append("ReserveCall")
            append("||")

            append("ocxVersion=")
            // The app's version code is written as a decimal integer.
            append(Utils.getVersionCode(appContext).toString())
            append("||")

            append("Lang=")
            append(vcoLanguage)
            append("||")

            append("callType=")
            // The callType field carries the platform endpoint identifier from config, not the
            // CallType chosen for this call.
            append(generalConfig.platformEndpointIdentifier)
            append("||")

            append("10D=")
            // Throws if the user's first ten-digit number is null, which fails the call setup in
            // initCall.
            append(user.tenDigitNumbers[0].number!!)
            append("||")

            append("DNA=")
            // The Boolean is written as the text "true" or "false".
            append(dnaFlag)
            append("||")

            append("phNumber=")
            append(number)
            append("||")

            append("vcoNumber=")
            append(vcoString)
            append("||")

            append("isVCO=")
            // Unlike DNA, the VCO flag is written as "0" or "1".
            append(
                    when {
                        !vcoFlag -> "0"
                        else -> "1"
                    }
            )
            append("||")

            append("spInstruct=")
            append(specialInstructionString)
            append("||")

            // hvuEnabled is always sent as true
            append("hvuEnabled=")
            append("true")
            append("||")

            append("myDeviceID=")
            append(DeviceUtil.getDeviceId(appContext))
            // The last field ends with a NUL character instead of the separator, and that NUL is
            // part of the encoded bytes.
            append("\u0000")
        }

        Logger.d("Call.VM", "Reservation string (before encoding) = $sb")

        // Kotlin's toByteArray encodes as UTF-8. NO_WRAP keeps the Base64 output on one line so
        // the whole value fits in a single header line after the header name.
        val buffer = sb.toString().toByteArray()
        val encodedReservationStr = "X-PurpleVRS-ReserveCall: " + Base64.encodeToString(buffer, Base64.NO_WRAP)

        Logger.d("Call.VM", "Reservation string (after encoding) = $encodedReservationStr")
        return encodedReservationStr
    }

    // Order: mic defaults, then station-message observation, then the call timer is restarted,
    // then State is updated and the transfer flag refreshed. The timer restart also stops the
    // proceeding animation, because both share counterDisposable.
    private fun handleCallConnected(call: Call) {
        initMicPrivacyDefaults()
        startObserveMessages(call)

        // Stops the timer of an earlier connect so only one counter updates timer.
        counterDisposable?.dispose()

        // Also drops the old timer from the shared container, so that container does not keep a
        // reference to a finished subscription.
        counterDisposable?.let {
            disposable.remove(it)
        }

        // The first tick comes after one second with value 0, and toSeconds turns it into 1. The
        // timer shows "00:01" one second after connect, "01:05" after 65 seconds and "1:02:05"
        // after 3725 seconds.
        counterDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(::toSeconds)
                .map(::toCounter)
                .map(::toTimerText)
                .subscribe({

                    // Timer ticks are applied on the main thread, like every other State write.
                    _state.value = _state.value?.copy(timer = it)


                }, ::onCounterError)

        disposable.add(counterDisposable!!)

        // Only handle, state and transfer support are written here. Other call fields arrive
        // through observeCallState's own copy of the same update.
        _state.value = _state.value?.copy(
                callHandle = call.callHandle,
                callState = call.callState,
                isCallTransferEnable = call.isCallTransferSupported)

        initCallTransferFeature()
    }

    private fun startObserveMessages(call: Call) {
        // Asks the SDK to start delivering SIP messages for this handle before subscribing.
        // handleCallDisconnected stops both the SDK observation and this subscription.
        startObserveSipMessage.execute(call.callHandle)
        // observe for station messages
        stationMessagesDisposable =
                observeStationMessagesUseCase.execute(call.callHandle)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ message ->
                            if (message is HvuDialingMessage ||
                                    message is HvuAvailableStationMessage ||
                                    message is HvuConnectedStationMessage ||
                                    message is HvuConnectionFailureMessage ||
                                    message is VIStationConnectedMessage) {
                                // Only the four HVU message types and the VI-station-connected
                                // message reach processHVUEvents. Every other station message is
                                // ignored.
                                processHVUEvents(message)
                            }
                        }, ::onStationMessageError)
    }

    // Maps each HVU message to a connection state. Disconnect and failure are each set and then
    // immediately replaced by Available, so the visible state settles back to Available. A VI
    // station connection sends the HVU enable command instead of changing State.
    private fun processHVUEvents(message: StationMessage) {
        if (message is HvuDialingMessage) {
            _state.value = _state.value?.copy(
                    hvuConnectionState = HVUConnectionState.Dialing
            )
        } else if (message is HvuAvailableStationMessage) {
            _state.value = _state.value?.copy(
                    hvuConnectionState = if (message.hvuAvailable) {
                        HVUConnectionState.Available
                    } else {
                        HVUConnectionState.NotAvailable
                    }
            )
            // show the HVU tooltip only the first time HVU becomes available
            if (message.hvuAvailable && !wasTooltipShown) {
                // Flagging before posting means a later availability message does not show the
                // tooltip again during the life of this view model.
                wasTooltipShown = true
                _actions.value = ShowHVUTooltipAction()
            }

        } else if (message is HvuConnectedStationMessage) {
            if (message.hvuConnected) {
                _state.value = _state.value?.copy(
                        hvuConnectionState = HVUConnectionState.Connected
                )
            } else {
                // Both copies run back to back on the main thread, so State ends at Available.
                _state.value = _state.value?.copy(
                        hvuConnectionState = HVUConnectionState.Disconnected
                )
                // after event that HVU is disconnected, we need update the state to "Available"
                _state.value = _state.value?.copy(
                        hvuConnectionState = HVUConnectionState.Available
                )
            }

        } else if (message is HvuConnectionFailureMessage) {
            // Only connection failures are reported to analytics here; a normal HVU disconnect is
            // not logged.
            analyticsLogger.logEvent("sivo_callfailure")

            _state.value = _state.value?.copy(
                    hvuConnectionState = HVUConnectionState.Failed
            )
            // after event that HVU is disconnected, we need update the state to "Available"
            _state.value = _state.value?.copy(
                    hvuConnectionState = HVUConnectionState.Available
            )
        } else if (message is VIStationConnectedMessage) {
            // send HVU enable request
            sendHvuEnableRequest()
        }
    }

    // Cycles proceedingCounter through 0, 1, 2 with a step every 4 seconds, starting immediately:
    // 0 at 0 s, 1 at 4 s, 2 at 8 s and 0 again at 12 s.
    private fun handleCallProceeding(call: Call) {
        // Overwrites counterDisposable, so handleCallConnected's dispose on that field stops this
        // animation when the call connects.
        counterDisposable = Observable.interval(0, 4, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it % 3 }
            .subscribe(
                { counter -> _state.value = _state.value?.copy(proceedingCounter = counter) },
                { e -> Logger.e(TAG, "handleCallProceeding: error", e) }
            )
        // Tracked in the shared container too, alongside the field used for the connect-time
        // dispose.
        disposable.add(counterDisposable!!)
        _state.value = _state.value?.copy(callState = call.callState)
    }

    // Logs the finished call, stops the timer and station messages, and ends chat, ignoring chat
    // errors. It then exits the screen, or moves to the new call if this side referred a transfer.
    private fun handleCallDisconnected(call: Call) {
        // log event
        val bundle = Bundle().apply {
            putString(
                "call_direction",
                if (call.direction == CallDirection.Incoming) "incoming" else "outgoing"
            )
            putString("call_type", _state.value!!.callType.name)
            // Duration is the gap between the disconnect and connect timestamps in whole seconds.
            // Example: connected at 10000 ms and disconnected at 75500 ms gives 65.
            putLong(
                "duration",
                TimeUnit.MILLISECONDS.toSeconds(call.disconnectedTimestamp - call.connectedTimestamp)
            )
        }
        analyticsLogger.logEvent("call_finished", bundle)
        // Stops whichever counter is running, the connected timer or the proceeding animation.
        counterDisposable?.dispose()
        stopObserveSipMessageUseCase.execute(call.callHandle)
        stationMessagesDisposable?.dispose()
        // finishChat errors are turned into completion, so the success branch always decides
        // between switching calls and exiting.
        disposable.add(
            finishChat()
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "handleCallDisconnected success")
                    // Only the referring side switches to the transferred call. Every other
                    // disconnect, including the other transfer sides, closes the screen.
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

    // Blocks the main thread until the transferred call's first update arrives. It then starts a
    // fresh State that holds only the user, the new handle, an outgoing direction and the number.
    // Every other field goes back to its default until the checks and observers below fill it in
    // again.
    private fun switchCall(oldCall: Call) {
        // Throws if the call manager emits nothing for the transfer handle, since firstOrError
        // then fails inside blockingGet.
        val call: Call =
            callManager.getCall(oldCall.callTransfer!!.transferCallHandle).firstOrError()
                .blockingGet()
        // call transferred
        _state.value = State(
            destinationUserId = _state.value!!.destinationUserId,
            callHandle = oldCall.callTransfer!!.transferCallHandle,
            callDirection = CallDirection.Outgoing,
            number = call.to,
            to = call.to
        )
        // Publishing the new handle makes every later firstOrError on callHandleSubject, such as
        // endCall, switchMic or chat, act on the transferred call.
        callHandleSubject.onNext(oldCall.callTransfer!!.transferCallHandle)

        // Video surfaces are bound to the old handle, so the screen is asked to unregister and
        // register them again for the new one.
        _actions.value = ReregisterVideoViewsAction()

        checkIssueReportEnable()
        checkLocalViewPosition()
        // Each observer is disposed and restarted because its firstOrError already took the old
        // handle. Without a restart it would keep reporting the finished call.
        callStatusStateDisposable?.dispose()
        observeCallStatus()
        callStateDisposable?.dispose()
        observeCallState()
        callChatStateDisposable?.dispose()
        observeChatEvents()
        // The default caller name is empty here, so the name comes only from a contact lookup for
        // the new number.
        getCallerPartyName(_state.value!!.destinationUserId, _state.value!!.number)
        clarifyCallType(_state.value!!.number)
    }

    // Navigation goes through _nav, which is not declared here and is used as it stands.
    fun exitOnCallError() {
        _nav.value = Event(ExitDestination())
    }

    // Ends chat on the current handle, waiting for one to exist.
    private fun finishChat(): Completable {
        return callHandleSubject.firstOrError().flatMapCompletable {
            chatManager.finishChat(it)
        }
    }

    // Public so the screen can start chat too. It waits for the handle, like finishChat.
    fun startChat(): Completable {
        return callHandleSubject.firstOrError().flatMapCompletable {
            chatManager.startChat(it)
        }
    }

    // Only asks the call manager to hang up. The screen closes later, when observeCallStatus sees
    // CallDisconnected and handleCallDisconnected navigates.
    fun endCall() {
        disposable.add(
            callHandleSubject.firstOrError().flatMapCompletable {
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

    // Call controls and the dial pad are shown one at a time.
    fun openDialPad() {
        _state.value = _state.value!!.copy(callControlsOn = false, isDialPadShown = true)
        _actions.value = ShowDialPadAction()
    }

    // Restores call controls when the dial pad closes.
    fun closeDialpad() {
        _state.value = _state.value!!.copy(callControlsOn = true, isDialPadShown = false)
        _actions.value = HideDialPadAction()
    }

    // Sends the opposite of the camera state that State holds when this is called. State itself
    // changes only when observeCallState reports the call's new camera state.
    fun switchVideoPrivacy() {
        disposable.add(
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

    // Switches between device cameras. No handle or State is involved.
    fun switchCamera() {
        disposable.add(
            switchCameraUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "switchCamera success")
                }, { e -> Logger.e(TAG, "switchCamera error", e) })
        )
    }

    // Wraps the on or off command so it runs when subscribed, on whatever thread the chain is on.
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

    // Hiding the controls keeps isChatEnabled as it is, and showing them sets it to false.
    // Example: controls on and chat enabled gives controls off with chat still enabled; controls
    // off gives controls on with chat disabled.
    fun switchCallControls() {
        val value = _state.value!!.callControlsOn
        val chatEnabled = value && _state.value!!.isChatEnabled
        _state.value = _state.value!!.copy(callControlsOn = !value, isChatEnabled = chatEnabled)
    }

    // Inverts micOn as State holds it when called and sends it for the current handle. State's
    // micOn follows later from observeCallState.
    fun switchMic() {
        disposable.add(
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

    // Blocks the calling thread until the setting has been read.
    val isHardwareRendering: Boolean
        get() = settingsRepository.isHardwareRendering().blockingGet()

    // Returns 3 only for the exact text "108" and 7 for everything else, with no number formatting
    // applied first.
    fun getCallType(numberToCall: String): Int = if (numberToCall == "108") {
        3
    } else {
        7
    }

    // Chooses portrait encoding only when the portrait feature applies to the user and the screen
    // is not landscape, sets that on the local video encoder, and then attaches the surface with a
    // black background. Example: feature on and landscape gives LANDSCAPE.
    fun registerLocalView(view: SurfaceView, isLandscape: Boolean) {
        // The local view does not wait for the call handle, so it can be attached before the call
        // exists.
        disposable.add(
            checkSendPortraitVideoFeatureState(_state.value!!.destinationUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // portrait video is only sent when the feature is enabled and the device is not in landscape
                .map { isPortraitVideoEnabled ->
                    if (isPortraitVideoEnabled && !isLandscape) {
                        VideoEncoderOrientationMode.PORTRAIT
                    } else {
                        VideoEncoderOrientationMode.LANDSCAPE
                    }
                }
                .flatMapCompletable { orientation ->
                    requestLocalVideoEncoderOrientationModeUseCase
                        .execute(orientation)
                }
            .andThen(
              registerLocalVideoViewUseCase.execute(
                RegisterLocalVideoViewUseCase.Param(
                  view,
                  Color.BLACK
                )
              )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i(TAG, "registerLocalView success") },
                    { Logger.e(TAG, "registerLocalView error: $it") }
                )
        )
    }

    // Detaches the local surface. It does not depend on the call handle or State.
    fun unregisterLocalView(view: SurfaceView) {
        disposable.add(
            unregisterLocalVideoViewUseCase.execute(view)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i(TAG, "unregisterLocalView success") },
                    { Logger.e(TAG, "unregisterLocalView error: $it") }
                )
        )
    }

    // Waits for the call handle, applies the same orientation rule to the local encoder and then
    // binds the surface to that handle's remote video. The bind is done on the main thread.
    fun registerRemoteView(view: SurfaceView, isLandscape: Boolean) {
        disposable.add(
            callHandleSubject
                .firstOrError()
                .flatMapCompletable { callHandle ->
                    checkSendPortraitVideoFeatureState(_state.value!!.destinationUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map { isPortraitVideoEnabled ->
                            if (isPortraitVideoEnabled && !isLandscape) {
                                VideoEncoderOrientationMode.PORTRAIT
                            } else {
                                VideoEncoderOrientationMode.LANDSCAPE
                            }
                        }
                        .flatMapCompletable { orientation ->
                            requestLocalVideoEncoderOrientationModeUseCase
                                .execute(orientation)
                        }
                        .andThen(registerRemoteVideoViewUseCase.execute(
                            RegisterRemoteVideoViewUseCase.Param(
                                callHandle!!,
                                view,
                                Color.BLACK
                            )).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()))
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i(TAG, "registerRemoteView success") },
                    { Logger.e(TAG, "registerRemoteView error: $it") }
                )
        )
    }

    // Detaches the remote surface by view alone, without a handle.
    fun unregisterRemoteView(view: SurfaceView) {
        disposable.add(
            unregisterRemoteVideoViewUseCase.execute(view)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i(TAG, "unregisterRemoteView success") },
                    { Logger.e(TAG, "unregisterRemoteView error: $it") }
                )
        )
    }

    // Remembers whether the camera was on, then turns it off for the handle in State. Example:
    // camera on when backgrounded gives a stored true, so the next foreground turns it back on.
    fun appMovedToBackground() {
        disposable.add(
            Single.just(_state.value!!.cameraOn)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { turnOnCameraWhenBecomeForaground = it }
                .doOnSuccess {
                    Logger.i(
                        TAG,
                        "appMovedToBackground turnOnCameraWhenBecomeForaground: ${turnOnCameraWhenBecomeForaground}"
                    )
                }
                .flatMapCompletable { turnCamera(_state.value!!.callHandle, false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i(TAG, "appMovedToBackground success") },
                    { Logger.e(TAG, "appMovedToBackground error: $it") }
                )
        )
    }

    // When the app returns after a screen capture, filter empties the chain, so the camera is left
    // alone. Completion still runs, clearing isAfterScreenCapture so the next foreground restores
    // the camera normally.
    fun appMovedToForeground() {
        Logger.i(
            TAG,
            "appMovedToForeground turnOnCameraWhenBecomeForaground: ${turnOnCameraWhenBecomeForaground}"
        )
        disposable.add(
            Single.just(turnOnCameraWhenBecomeForaground)
                .filter { !isAfterScreenCapture }
                .flatMapCompletable { turnCamera(_state.value!!.callHandle, turnOnCameraWhenBecomeForaground) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i(TAG, "appMovedToForeground success")
                        // Cleared in both cases, whether the camera was restored or skipped.
                        isAfterScreenCapture = false
                    },
                    { Logger.e(TAG, "appMovedToForeground error: $it") }
                )
        )
    }

    // Toggles the statistics overlay in State only; nothing is sent to the call.
    fun switchCallStatistics() {
        val statisticsShown = _state.value!!.isStatisticsShown
        Logger.i(
            TAG,
            "switchCallStatistics() current isStatisticsShown: $statisticsShown ---> ${!statisticsShown}"
        )
        _state.value = _state.value!!.copy(isStatisticsShown = !statisticsShown)
    }

    // The character is sent as a one-character string. The call handle is not used.
    fun sendTone(tone: Char) {
        disposable.add(
            sendDTMFToneUseCase.execute(tone.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Logger.i(TAG, "sendTone: $tone success") },
                    { Logger.e(TAG, "sendTone: $tone error: $it") }
                )
        )
    }

    // Logs analytics when subscribed and hides the second-number UI once the send ends, whether it
    // succeeded or failed. Errors are dropped without logging.
    fun sendSecondNumber(secondNumber: String) {
        addDisposable(
            callHandleSubject
                .firstOrError()
                .flatMapCompletable { callHandle ->
                    sendSecondNumberUseCase.execute(
                        SendSecondNumberUseCase.Params(
                            callHandle,
                            secondNumber
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    analyticsLogger.logEvent(
                        "send_second_number"
                    )
                }
                .doAfterTerminate { _actions.value = HideSendSecondNumberAction() }
                .subscribe({}, {})
        )
    }



    // Opens the second-number screen through navigation. hideSendSecondNumber closes it through an
    // Action instead.
    fun showSendSecondNumber() {
        _nav.value = Event(SendSecondNumberDestination())
    }

    fun hideSendSecondNumber() {
        _actions.value = HideSendSecondNumberAction()
    }

    // Reads the labs-mode setting once at init. Later changes are not picked up. Errors are logged
    // and the flag stays false.
    private fun observeLabsMode() {
        disposable.add(
            getLabsModeUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ labsModeEnabled ->
                    _state.value = _state.value?.copy(isLabsMode = labsModeEnabled)
                }, { Logger.e(TAG, "observeLabsMode error: $it") })
        )
    }

    // Reads once at init whether portrait video applies. Any error sets sendPortraitVideo to false
    // rather than keeping the old value.
    private fun observeSendPortraitVideo() {
        checkSendPortraitVideoFeatureState(_state.value !!.destinationUserId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                            {
                                _state.value = _state.value !!.copy(
                                    sendPortraitVideo = it
                               )
                            },
                            {
                                _state.value = _state.value !!.copy(
                                    sendPortraitVideo = false
                               )
                            }
                   )
     ?.let { addDisposable(it) }
    }

    // defer delays the user lookup until subscription. A missing user becomes a failure Result,
    // and portraitSupportSingle answers false for it without querying the feature flag.
    private fun checkSendPortraitVideoFeatureState(userId: Long): Single<Boolean> {
        return Single.defer {
            getCurrentUserByIDUseCase.execute(userId)
                      .firstOrError().subscribeOn(Schedulers.io())
                      .observeOn(Schedulers.io())
                      .map { Result.success(it) }
                      .onErrorReturnItem(Result.failure(IllegalStateException("There is no user")))
                      .flatMap { portraitSupportSingle(this, it) }
                      .subscribeOn(Schedulers.io())
                      .observeOn(Schedulers.io())
        }
    }

 // Issue reporting

    fun startIssueReport(comment: String, attachScreenshot: Boolean) {
        // Creates a report and keeps its id. With a screenshot requested on API 21 or later, the
        // screen is asked to capture one, and its result comes back through the public
        // addScreenshot. On older APIs the screenshot is added directly, and without a screenshot
        // the report is submitted at once.
        submitReportUseCase.startReport()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                            { reportId ->
                                currentReportHolder = ReportHolder(reportId, comment, attachScreenshot)
                                if (currentReportHolder !!.attachScreenshot) {
                                    // On these APIs the capture needs the screen's cooperation, so
                                    // only an Action is posted here. The report is submitted later
                                    // from addScreenshot(resultCode, intent).
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        _actions.setValue(RequestScreenshotAction())
                                    } else {
                                        addScreenshot()
                                    }
                                } else {
                                    // No screenshot wanted, so the report goes out with just the
                                    // comment and device id.
                                    submitIssueReport()
                                }
                            },
                            { it.printStackTrace() }
                   )
     ?.let { addDisposable(it) }
    }

    // Adds a screenshot by report id alone, for the path without a capture result.
    private fun addScreenshot() {
        submitReportUseCase.addScreenshot(currentReportHolder !!.reportId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                            {},
                            { error -> error.printStackTrace() }
                   )
     ?.let { addDisposable(it) }
    }

    // Receives the screen's capture result. It sets the flag so that returning from the capture
    // flow does not change the camera, waits one second, adds the screenshot and then submits the
    // report.
    fun addScreenshot(resultCode: Int, intent: Intent ?) {
        isAfterScreenCapture = true
        // A null intent means no capture data. The screen gets an error Action and the report is
        // not submitted.
        if (intent != null) {
            // wait a second before capturing the screenshot
            disposable.add(
                    Single.timer(1, TimeUnit.SECONDS)
                              .flatMapCompletable {
                                  submitReportUseCase.addScreenshot(
                                            currentReportHolder !!.reportId,
                                            resultCode,
                                            intent
                                   )
                              }
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(
                                        { submitIssueReport() },
                                        { it.printStackTrace() }
                               )
            )
        } else {
            // postValue rather than setValue is used for this Action, so it reaches the screen on
            // a later main-thread pass.
            _actions.postValue(ShowSubmitReportError())
        }
    }

    // Fetches the device id, then submits the held report with its comment, sending an empty
    // string when the comment is null. The holder is cleared when the submit ends, whether it
    // succeeded or failed.
    private fun submitIssueReport() {
        getDeviceIdUseCase.execute().firstOrError()
                  .subscribeOn(Schedulers.io())
                  .observeOn(Schedulers.io())
                  .flatMapCompletable { deviceId ->
                      submitReportUseCase.submitReport(
                                currentReportHolder !!.reportId,
                                currentReportHolder !!.comment ?: "",
                                deviceId
                       )
                  }
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doAfterTerminate { currentReportHolder = null }
                  .subscribe(
                            {},
                            { it.printStackTrace() }
                   )
     ?.let { addDisposable(it) }
    }

    // Start HVU Call transfer
    fun showCallTransfer() {
        // Hides call controls and opens the transfer screen with the user id and the current call
        // handle. It waits for the handle first.
        disposable.add(
                callHandleSubject.firstOrError()
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(
                                    { callHandle ->
                                        _state.value = _state.value !!.copy(
                                                callControlsOn = false
                                        )
                                        // destinationUserId is read on the main thread after the
                                        // handle arrives, so after a transfer it is the same user
                                        // carried into the fresh State.
                                        _nav.value = Event(CallTransferDestination(_state.value !!.destinationUserId, callHandle))
                                    },
                                    { it.printStackTrace() }
                           )
        )
    }

    // Closes the transfer UI through an Action.
    fun hideCallTransfer() {
        _actions.value = HideCallTransferAction()
    }

    // Sent automatically when a VI station connection message arrives, and callable directly. The
    // command is a raw key=value text sent to the station for the current handle.
    fun sendHvuEnableRequest() {
        disposable.add(
                callHandleSubject.firstOrError()
                          .flatMapCompletable {
                              sendCommandToStationUseCase.execute(it, "hvuEnable=true")
                          }
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(
                                    { Logger.i(TAG, "sendHvuEnableRequest: completed") },
                                    { it.printStackTrace() }
                           )
        )
    }

    // Logs analytics when subscribed, then sends the dial command. The outcome is reported back as
    // HVU station messages handled in processHVUEvents.
    fun sendHvuDialRequest() {
        disposable.add(
                callHandleSubject.firstOrError()
                          .flatMapCompletable {
                              sendCommandToStationUseCase.execute(it, "myMethod=hvuDial")
                          }
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .doOnSubscribe{
                              analyticsLogger.logEvent("sivo_startcall")
                           }
                          .subscribe(
                                    { Logger.i(TAG, "sendHvuDialRequest: completed") },
                                    { it.printStackTrace() }
                           )
        )
    }

    // Sends the hang-up command. The resulting disconnect message sets the HVU state back to
    // Available.
    fun sendHvuHangupRequest() {
        disposable.add(
                callHandleSubject.firstOrError()
                          .flatMapCompletable {
                              sendCommandToStationUseCase.execute(it, "myMethod=hvuHangup")
                          }
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(
                                    { Logger.i(TAG, "sendHvuHangupRequest completed: ") },
                                    { it.printStackTrace() }
                           )
        )
    }
    // End HVU Call transfer
    fun wasTooltipShown(): Boolean = wasTooltipShown

    private fun onChangeLocalVideoPositionError(t: Throwable) {
        Logger.e(TAG, "changeLocalVideoPosition error", t)
    }

    private fun onCounterError(t: Throwable) {
        Logger.e(TAG, "counter error", t)
    }

    private fun onStationMessageError(t: Throwable) {
        Logger.e(TAG, "station messages error", t)
    }

    // Returns the corner name's position in CORNERS, or -1 if the name is not in that list.
    private fun cornerToIndex(corner: Corner): Int = GetLocalVideoPositionUseCase.CORNERS.indexOf(corner.name)

    // The interval's first tick carries 0 after one second, so adding one makes the value equal
    // the seconds elapsed.
    private fun toSeconds(tick: Long): Long = tick + 1

    // Splits seconds into hours, minutes and seconds. Example: 3725 gives (1, 2, 5).
    private fun toCounter(seconds: Long): Triple<Long, Long, Long> = Triple(seconds / 3600, seconds % 3600 / 60, seconds % 60)

    // Hours appear only once they are above zero and are not padded. Example: (0, 1, 5) gives
    // "01:05" and (1, 2, 5) gives "1:02:05".
    private fun toTimerText(counter: Triple<Long, Long, Long>): String =
        if (counter.first > 0) String.format("%d:%02d:%02d", counter.first, counter.second, counter.third)
        else String.format("%02d:%02d", counter.second, counter.third)

    // The full screen snapshot. It is replaced on each change through copy, and its data-class
    // equality over every field drives videoViewsState. An id or handle of -1 means none is known
    // yet.
    data class State(
        val destinationUserId: Long = -1,
        val callHandle: Int = -1,
        val callDirection: CallDirection = CallDirection.Outgoing,
        val callState: CallState = CallState.CallDisconnected,
        val timer: String = "00:00",
        val callType: CallType = CallType.UNKNOWN,
        val hvuConnectionState: HVUConnectionState = HVUConnectionState.NotAvailable,
        var viLanguage: String = "English",
        val vcoNumber: String = "",
        val vcoExt: String = "",
        val vcoType: Int = 0,
        val specialInstructions: String = "",
        val isAnnounceRelay: Boolean = false,
        val callEncrypted: Boolean = false,
        val issueReportEnable: Boolean = false,
        val callOnHoldType: Int = CallOnHoldType.None.value,
        val proceedingCounter: Long = 0,
        val channels: Set<ChannelType> = emptySet(),
        val callCapabilities: Int = -1,
        var number: String = "",
        var from: String = "",
        var to: String = "",
        var callerName: String = "",
        var cameraOn: Boolean = false,
        var micOn: Boolean = false,
        var callControlsOn: Boolean = false,
        var isStatisticsShown: Boolean = false,
        val isChatShown: Boolean = false,
        val isChatEnabled: Boolean = true,
        val isDialPadShown: Boolean = false,
        val isChangeDialPadStateEnable: Boolean = false,
        val isChangeVideoPrivacyStateEnable: Boolean = false,
        val isChangeMicrophoneStateEnable: Boolean = false,
        val isSendSecondNumberEnable: Boolean = false,
        val isCallTransferEnable: Boolean = false,
        val showInRecentsApps: Boolean = false,
        val endCallButtonHidden: Boolean = false,
        val localVideoPosition: Corner = Corner.TopLeft,
        val transferInProcess: Boolean = false,
        val isLabsMode: Boolean = false,
        val sendPortraitVideo: Boolean = false,
        val transferNumber: String = "",
        val transferSide: CallTransferSide? = null,
        val isCallTransferAvailable: Boolean = false,
        val otherNumber: String = "",
        val isVrsCall: Boolean = false,
        val isSwapActive: Boolean = false
    )

    // Stored positions are matched by these names through valueOf and cornerToIndex, so renaming a
    // value breaks saved positions.
    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
        TopMiddle,
        BottomMiddle
    }

    // Starts at NotAvailable. processHVUEvents moves it as station messages arrive, and after a
    // disconnect or failure it ends at Available again.
    enum class HVUConnectionState {
        NotAvailable, Available, Dialing, Connected, Disconnected, Failed
    }

    // Base type for the one-off commands sent through actions. It is open so the screen can tell
    // each subclass apart by type.
    open class Action

    class ShowSnackbarAction(val message: String) : Action()
    class ShowCallErrorAlert : Action()
    class ShowHVUTooltipAction : Action()
    class ShowDialPadAction : Action()
    class HideDialPadAction : Action()
    class HideSendSecondNumberAction : Action()
    class HideCallTransferAction : Action()
    class ShowSubmitReportError : Action()
    // Posted by switchCall so the screen re-attaches its video surfaces to the transferred call's
    // handle.
    class ReregisterVideoViewsAction : Action()
    // Posted by startIssueReport on API 21 or later. The screen answers by calling
    // addScreenshot(resultCode, intent).
    class RequestScreenshotAction : Action()
}

/** Portrait video is sent only when the "portraitLayout" feature is on for the user and the setting asks for it. */
internal fun portraitSupportSingle(viewModel: CallViewModel, user: Result<UserEntity>): Single<Boolean> =
    user.fold({
        // The feature flag is checked first, and the setting is read only when the flag is true. A
        // failed user lookup goes straight to false without querying either.
        viewModel.featureConfigUseCase.execute(FeatureConfigUseCase.Params("portraitLayout", it.username)).firstOrError()
            .flatMap { enabled -> if (enabled) viewModel.getSendPortraitVideoUseCase.execute().firstOrError() else Single.just(false) }
    }, { Single.just(false) })
