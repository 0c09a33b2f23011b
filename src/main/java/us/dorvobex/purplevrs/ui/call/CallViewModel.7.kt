package us.dorvobex.purplevrs.ui.call

import android.graphics.Color
import android.view.SurfaceView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.SendSecondNumberDestination
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode

class CallViewModel : BaseViewModel() {

    companion object {
        private final const val TAG = "Call.VM"
    }

    private lateinit var analyticsLogger: IAnalyticsLogger
    // use cases
    private lateinit var registerLocalVideoViewUseCase: RegisterLocalVideoViewUseCase
    private lateinit var unregisterLocalVideoViewUseCase: UnregisterLocalVideoViewUseCase
    private lateinit var registerRemoteVideoViewUseCase: RegisterRemoteVideoViewUseCase
    private lateinit var unregisterRemoteVideoViewUseCase: UnregisterRemoteVideoViewUseCase
    private lateinit var sendDTMFToneUseCase: SendDTMFToneUseCase
    private lateinit var requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase
    private lateinit var sendSecondNumberUseCase: SendSecondNumberUseCase
    private lateinit var getLabsModeUseCase: GetLabsModeUseCase

    open class Action
    class HideSendSecondNumberAction : Action()

    private lateinit var _actions: SingleLiveEvent<Action>
    /**
     * Only this class sets it, and appMovedToForeground clears it.
     */
    var isAfterScreenCapture: Boolean = false
        private set
    private lateinit var _state: MutableLiveData<State>
    private lateinit var state: LiveData<State>
    /**
     * Written on an io thread in appMovedToBackground and read in appMovedToForeground.
     */
    var turnOnCameraWhenBecomeForaground = false

    private lateinit var callHandleSubject: BehaviorSubject<Int>

    /**
     * blockingGet blocks the calling thread until the repository answers.
     */
    val isHardwareRendering: Boolean
        get() = settingsRepository.isHardwareRendering().blockingGet()

    /**
     * Only the exact string "108" yields 3. Every other input, including an empty string, yields
     * 7.
     */
    fun getCallType(numberToCall: String): Int = if (numberToCall == "108") {
        3
    } else {
        7
    }

    /**
     * The encoder orientation is requested first, and the view is registered only after that
     * completes. If the check or the request fails, the view is not registered; the error is only
     * logged.
     */
    fun registerLocalView(view: SurfaceView, isLandscape: Boolean) {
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

    /**
     * This waits for the first call handle from callHandleSubject. If the subject completes
     * without a value, it fails with NoSuchElementException. The encoder orientation is requested
     * before the remote view is registered.
     */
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

    /**
     * cameraOn is read before the camera is turned off, so appMovedToForeground can restore the
     * state the user had. This needs _state to hold a value, or it throws.
     */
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

    fun appMovedToForeground() {
        Logger.i(
            TAG,
            "appMovedToForeground turnOnCameraWhenBecomeForaground: ${turnOnCameraWhenBecomeForaground}"
        )
        // While isAfterScreenCapture is set, the camera is left as it is on this return to the
        // foreground.
        disposable.add(
            Single.just(turnOnCameraWhenBecomeForaground)
                .filter { !isAfterScreenCapture }
                .flatMapCompletable { turnCamera(_state.value!!.callHandle, turnOnCameraWhenBecomeForaground) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i(TAG, "appMovedToForeground success")
                        // This also runs when the filter skipped the camera call, because an empty
                        // Maybe still completes. So the screen-capture flag is cleared on the
                        // first foreground return after it was set, either way.
                        isAfterScreenCapture = false
                    },
                    { Logger.e(TAG, "appMovedToForeground error: $it") }
                )
        )
    }

    /**
     * This flips the flag on the current state copy. It must run on the main thread, since it uses
     * setValue, and it needs _state to hold a value.
     */
    fun switchCallStatistics() {
        val statisticsShown = _state.value!!.isStatisticsShown
        Logger.i(
            TAG,
            "switchCallStatistics() current isStatisticsShown: $statisticsShown ---> ${!statisticsShown}"
        )
        _state.value = _state.value!!.copy(isStatisticsShown = !statisticsShown)
    }

    /**
     * The tone is sent as a one-character string, for example '5' becomes "5".
     */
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

    /**
     * The analytics event fires on subscribe. HideSendSecondNumberAction is posted on the main
     * thread after success or failure. Errors are dropped without logging.
     */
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



    fun showSendSecondNumber() {
        _nav.value = Event(SendSecondNumberDestination())
    }

    fun hideSendSecondNumber() {
        _actions.value = HideSendSecondNumberAction()
    }

    /**
     * Unlike the other state updates, this one does nothing if _state holds no value yet.
     */
    private fun observeLabsMode() {
        disposable.add(
            getLabsModeUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ labsModeEnabled ->
                    _state.value = _state.value?.copy(labsMode = labsModeEnabled)
                }, { Logger.e(TAG, "observeLabsMode error: $it") })
        )
    }
}
