package us.dorvobex.purplevrs.ui.call

import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.navigation.CallTransferDestination
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

class CallViewModel(
        private val analyticsLogger: IAnalyticsLogger,
        private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
        private val sendCommandToStationUseCase: SendCommandToStationUseCase,
        private val submitReportUseCase: SubmitReportUseCase,
        private val getDeviceIdUseCase: GetDeviceIdUseCase,
) : BaseViewModel() {

    /**
     * SingleLiveEvent is used so each one-shot action reaches the observer once, not again on
     * re-observe.
     */
    private val _actions = SingleLiveEvent<Action>()
    private val _state = MutableLiveData<State>()
    /**
     * Holds the latest call handle for the HVU commands and for call transfer navigation.
     */
    private val callHandleSubject = BehaviorSubject.create<Int>()

    enum class Corner {
        TopLeft, TopRight, BottomRight, BottomLeft, TopMiddle, BottomMiddle
    }

    /**
     * State is replaced by copy() on each update, so observers of _state get a new instance.
     */
    data class State(
            val destinationUserId: Long,
            val callHandle: Int,
            val callDirection: CallDirection,
            val callState: CallState,
            val timer: String,
            val callType: CallType,
            val hvuConnectionState: HVUConnectionState,
            var viLanguage: String,
            val vcoNumber: String,
            val vcoExt: String,
            val vcoType: Int,
            val specialInstructions: String,
            val isAnnounceRelay: Boolean,
            val callEncrypted: Boolean,
            val issueReportEnable: Boolean,
            val callOnHoldType: Int,
            val proceedingCounter: Long,
            val channels: Set<ChannelType>,
            val callCapabilities: Int,
            var number: String,
            var from: String,
            var to: String,
            var callerName: String = "",
            var cameraOn: Boolean,
            var micOn: Boolean,
            var callControlsOn: Boolean,
            var isStatisticsShown: Boolean,
            val isChatShown: Boolean = false,
            val isChatEnabled: Boolean = true,
            val isDialPadShown: Boolean = false,
            val isChangeDialPadStateEnable: Boolean = false,
            val isChangeVideoPrivacyStateEnable: Boolean = false,
            val isChangeMicrophoneStateEnable: Boolean = false,
            val isSendSecondNumberEnable: Boolean = false,
            val isCallTransferEnable: Boolean = false,
            val showInRecentsApps: Boolean = true,
            val endCallButtonHidden: Boolean = false,
            val localVideoPosition: Corner = Corner.TopMiddle,
            val transferInProcess: Boolean = false,
            val isLabsMode: Boolean = false,
            val isSendPortraitVideoEnabled: Boolean = false
    )

    open class Action
    class RequestScreenshotAction : Action()
    class ShowSubmitReportError : Action()
    class HideCallTransferAction : Action()

    private fun observeSendPortraitVideo() {
        /**
         * Requires _state to already hold a State; if it is null, the !! throws before any
         * subscription.
         */
        checkSendPortraitVideoFeatureState(_state.value !!.destinationUserId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                            {
                                _state.value = _state.value !!.copy(
                                    isSendPortraitVideoEnabled = it
                               )
                            },
                            {
                                // Any error in the check turns portrait video off instead of
                                // leaving the earlier value in place.
                                _state.value = _state.value !!.copy(
                                    isSendPortraitVideoEnabled = false
                               )
                            }
                   )
     ?.let { addDisposable(it) }
    }

    private fun checkSendPortraitVideoFeatureState(userId: Long): Single<Boolean> {
        // Defer creates the user lookup only when subscribed, so each check reads fresh data. A
        // lookup that fails or emits nothing becomes a Result.failure value rather than an error,
        // so portraitSupportSingle still runs and receives the outcome.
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
    private var currentReportHolder: ReportHolder ? = null

    /**
     * If startReport fails, no holder is created and only the stack trace is printed.
     */
    fun startIssueReport(comment: String, attachScreenshot: Boolean) {
        submitReportUseCase.startReport()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                            { reportId ->
                                currentReportHolder = ReportHolder(reportId, comment, attachScreenshot)
                                if (currentReportHolder !!.attachScreenshot) {
                                    // On Lollipop and later the UI is asked for the screenshot
                                    // through an action. Older versions go straight to the
                                    // report-id-only addScreenshot.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        _actions.setValue(RequestScreenshotAction())
                                    } else {
                                        addScreenshot()
                                    }
                                } else {
                                    // Without a screenshot the report is submitted straight away.
                                    submitIssueReport()
                                }
                            },
                            { it.printStackTrace() }
                   )
     ?.let { addDisposable(it) }
    }

    private fun addScreenshot() {
        submitReportUseCase.addScreenshot(currentReportHolder !!.reportId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                            {},
                            { obj -> obj.printStackTrace() }
                   )
     ?.let { addDisposable(it) }
    }

    /**
     * Public so the screen can tell that it is resuming from the screen-capture flow.
     */
    var isAfterScreenCapture = false
    /**
     * The flag is set whether or not the capture produced an intent.
     */
    fun addScreenshot(resultCode: Int, intent: Intent ?) {
        isAfterScreenCapture = true
        if (intent != null) {
            // wait a second before capturing the screenshot
            disposable.add(
                    Single.timer(1, TimeUnit.SECONDS)
                              .flatMapCompletable {
                                  // The holder is read only after the one-second delay. It must
                                  // still be non-null at that point, or the !! throws inside the
                                  // stream and only a stack trace is printed.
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
            // A null intent means no capture result is available. The user sees an error, the
            // report is not submitted, and currentReportHolder is kept.
            _actions.postValue(ShowSubmitReportError())
        }
    }

    /**
     * The report is sent with the device id, and a null comment is sent as "". The holder is
     * cleared after success or failure, so each started report is submitted at most once.
     */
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
        // BehaviorSubject replays its latest handle, so firstOrError takes the current call handle
        // right away. If no handle has been emitted yet, it waits for the first one instead of
        // failing.
        disposable.add(
                callHandleSubject.firstOrError()
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(
                                    { callHandle ->
                                        _state.value = _state.value !!.copy(
                                                callControlsOn = false
                                        )
                                        // Call controls are hidden before navigating. The
                                        // destination carries the remote user's id and the handle
                                        // taken above.
                                        _nav.value = Event(CallTransferDestination(_state.value !!.destinationUserId, callHandle))
                                    },
                                    { it.printStackTrace() }
                           )
        )
    }

    fun hideCallTransfer() {
        _actions.value = HideCallTransferAction()
    }

    fun sendHvuEnableRequest() {
        disposable.add(
                callHandleSubject.firstOrError()
                          .flatMapCompletable {
                              // Each command is sent to the station for the current call handle;
                              // the strings are passed through unchanged.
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

    fun sendHvuDialRequest() {
        disposable.add(
                callHandleSubject.firstOrError()
                          .flatMapCompletable {
                              sendCommandToStationUseCase.execute(it, "myMethod=hvuDial")
                          }
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .doOnSubscribe{
                              // This runs at subscription, so the event is logged even if waiting
                              // for the handle or sending the command later fails.
                              analyticsLogger.logEvent("sivo_startcall")
                           }
                          .subscribe(
                                    { Logger.i(TAG, "sendHvuDialRequest: completed") },
                                    { it.printStackTrace() }
                           )
        )
    }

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
    private var wasTooltipShown = false

    fun wasTooltipShown(): Boolean = wasTooltipShown

    enum class HVUConnectionState {
        NotAvailable, Available, Dialing, Connected, Disconnected, Failed
    }

    companion object {
        private const val TAG = "Call.VM"
    }
}
