package us.dorvobex.purplevrs.ui.call

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase

class CallViewModel(
    private val appContext: Context,
    private val callManager: ICallManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val sdkManager: ISDKManager,
    private val environmentRepository: IEnvironmentRepository,
    private val itrsLookupUseCase: ITRSLookupUseCase
): BaseViewModel() {
    companion object {
        const val LOG_TAG = "Call.VM"
    }

    open class Action

    private val _state = MutableLiveData<State>()
    private val state: LiveData<State> = _state

    /**
     * This has no initial value, so subscribers wait for the first handle. Late subscribers still
     * get the latest handle.
     */
    private val callHandleSubject = BehaviorSubject.create<Int>()

    /**
     * Waits at most one second for the first snapshot of the call. A ringing call is accepted, a
     * connected one is kept as is, and any other state fails the chain.
     */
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
                    // This runs only after the accept step has finished. If _state is still null
                    // here, the error reaches the error handler and the screen exits.
                    Completable.fromAction {
                        clarifyCallType(_state.value!!.number)
                    }
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(LOG_TAG, "processIncomingCall success")
                // The handle is published only after the call is accepted or already connected.
                // The call type lookup may finish after this.
                callHandleSubject.onNext(callHandle)
            }, {
                Logger.e(LOG_TAG, "processIncomingCall error", it)
                // Errors here include the one-second timeout, an unexpected call state and a null
                // _state. All of them close the screen.
                exitOnCallError()
            })
    }

    private fun clarifyCallType(dialedNumber: String) {
        disposable.add(
            itrsLookupUseCase.execute(dialedNumber).firstOrError()
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isP2P ->
                    Logger.i(LOG_TAG, "clarifyCallType success")
                    // A lookup failure becomes false, so the call falls back to VRS. isVrsCall
                    // always stays the opposite of P2P.
                    _state.value = _state.value!!.copy(
                        callType = if (isP2P) CallType.P2P else CallType.VRS,
                        isVrsCall = !isP2P
                    )
                }, { Logger.e(LOG_TAG, "clarifyCallType error", it) })
        )
    }

    /**
     * Order matters. The SDK must be ready, then device SIP registration must succeed, before
     * makeCall runs. The server is given as "host:port", for example "h" and port 5061 become
     * "h:5061".
     */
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
                // The number is read when this step runs on the io thread, not when the chain is
                // built.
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

    /**
     * Same order as initCustomerCare: SDK, then registration, then makeCall, then publish the
     * handle.
     */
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
}
