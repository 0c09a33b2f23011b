package us.dorvobex.purplevrs.ui.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase

class CallViewModel(
    private val callManager: ICallManager,
    private val sdkManager: ISDKManager,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
    private val initialCallAudioUseCase: InitialCallAudioUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase,
    private val appStateHolder: AppStateHolder
): BaseViewModel() {

    private var callChatStateDisposable: Disposable? = null
    private var callStateDisposable: Disposable? = null

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    private val callHandleSubject = BehaviorSubject.create<Int>()

    private fun observeCallState() {
        // Only the first handle pushed into callHandleSubject is used, so later emissions never
        // re-target this subscription. If the subject completes before emitting, this errors
        // instead.
        callStateDisposable = callHandleSubject.firstOrError()
            .flatMapObservable { (callManager.getCall(it)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ call ->
                // Text channels in either direction mean chat is available
                val isChatActive = call.channels.contains(ChannelType.TextOut) ||
                    call.channels.contains(ChannelType.TextIn)
                // The shown number is always the remote party: "to" for outgoing calls and "from"
                // otherwise. callTransferNumber is formatted from an empty string when no transfer
                // is active.
                _state.value = _state.value?.copy(
                    callHandle = call.callHandle,
                    callState = call.callState,
                    encrypted = call.encrypted,
                    callOnHoldType = call.callOnHoldType.value,
                    number = if (call.direction == CallDirection.Outgoing) call.to else call.from,
                    cameraOn = call.cameraOn,
                    micOn = call.micOn,
                    isChatActive = isChatActive,
                    isCallTransferSupported = call.isCallTransferSupported,
                    isCallTransferActive = call.callTransfer != null,
                    callTransferNumber = NumberUtil.getFormattedPhoneNumber(call.callTransfer?.number ?: ""),
                    transferSide = call.callTransfer?.transferSide
                )
            }, {
                Logger.e("Call.VM", "Error getting the call info $it")
            })
        disposable.add(callStateDisposable!!)
    }

    private fun observeChatEvents() {
        // This waits for the first call update that has a text channel, starts chat once, and then
        // finishes. If no text channel ever appears, startChat() is never called.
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
                // Video windows are swapped only when chat has just become active and the call
                // controls are hidden.
                val shouldSwapVideoWindows = !_state.value!!.callControlsOn && isChatEnable
                _state.value = _state.value?.copy(
                    isChatActive = isChatEnable,
                    isSwapActive = shouldSwapVideoWindows
                )
            },{ t: Throwable? ->
            Logger.e("Call.VM", t as Any)
        })
        disposable.add(callChatStateDisposable!!)
    }

    private fun getCallerPartyName(userId: Long, number: String, callerName: String = "") {
        disposable.add(getContactByPhoneNumberUseCase.execute(
            GetContactByPhoneNumberUseCase.Params(userId, number))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This reads the number from state at result time, because it may have changed
                // since the lookup started.
                val number = _state.value!!.number
                // An empty contact name falls back to the callerName passed in, which defaults to
                // an empty string.
                _state.value = _state.value?.copy(callerName = NumberUtil.getFormattedNumber(
                    (it.ifEmpty { callerName }), number))
            }, {
                // Keep the current caller name
            }))
    }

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
        // This relies on initializeCall having already filled destinationUserId and number in
        // state.
        getCallerPartyName(_state.value!!.destinationUserId,_state.value!!.number, callInfo.callerName)

        // Video defaults are applied before app-state changes are handled. onErrorComplete
        // swallows any failure, including the 3-second wait timing out, so foreground and
        // background handling still starts.
        disposable.add(callHandleSubject.firstOrError()
            .flatMapCompletable { callHandle ->
                Completable.defer { initVideoPrivacyDefaults(callHandle) }
            }
            .onErrorComplete()
            .doOnComplete { Logger.i("Call.VM", "initVideoPrivacyDefaults successfully") }
            .andThen(appStateHolder.getState())
            .distinctUntilChanged { t1, t2 -> t1 == t2 }
            .doOnEach { Logger.i("Call.VM", "app state: ${it.value}") }
            .subscribe({
                // Every state other than Foreground is treated as background. distinctUntilChanged
                // means a repeated state does not trigger this twice.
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
                sdkManager.setLineEnabled(2,isCallTransferAvailable)
            }, {
                Logger.e("Call.VM", it)
            }))
    }

    private fun initMicPrivacyDefaults() {
        // This waits for both the call handle and the saved audio preference before applying
        // either.
        disposable.add(Single.zip(callHandleSubject.firstOrError(),
            initialCallAudioUseCase.getValue(), { t1: Int, t2: Boolean -> Pair(t1, t2) })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({

                val callHandle = it.first
                val micOn = it.second

                Logger.i("Call.VM", "initMicPrivacyDefaults mic: $micOn")

                if (micOn) callManager.turnMicOn(callHandle) else callManager.turnMicOff(callHandle)
            }, { t ->
                Logger.e("Call.VM", t)
            }))
    }

    private fun initVideoPrivacyDefaults(callHandle: Int): Completable {
        return initialCallVideoUseCase.getValue().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable { videoOn ->
                Completable.defer {
                    // The camera toggle runs only when the Completable is subscribed, not when
                    // initVideoPrivacyDefaults is called.
                    Completable.fromAction {
                        Logger.i("Call.VM", "initVideoPrivacyDefaults video: $videoOn")

                        turnOnCameraWhenBecomeForaground = videoOn

                        if (videoOn) callManager.turnCameraOn(callHandle) else callManager.turnCameraOff(callHandle)
                    }
                }.andThen(
                    // Wait up to 3 seconds for the call to reflect the requested camera state
                    callManager.getCall(callHandle)
                    .filter { call ->
                        val isCorrectVideoState = if (videoOn) call.cameraOn else !call.cameraOn
                        // A connected or finished call also ends the wait, even if the camera
                        // state does not match yet.
                        val isCorrectCallStatus = call.isCallConnected() || call.isCallFinished()

                        isCorrectVideoState || isCorrectCallStatus
                    }.timeout(3L, TimeUnit.SECONDS).doOnNext { call ->
                        Logger.i("Call.VM", "initVideoPrivacyDefaults video: $videoOn, camera: ${call.cameraOn}")
                    }.ignoreElements()
                )
            }
    }

}
