package us.dorvobex.purplevrs.ui.call

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.ReportHolder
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

    companion object {
        const val TAG = "Call.VM"
    }

    // Actions are one-shot UI events such as alerts, kept apart from the persistent State.
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    internal val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    // Passes on a state only when the comparator finds it unequal to the previous one, so
    // re-posting an equal state does not rebind the video views.
    val videoViewsState: LiveData<State> =
        LiveDataHelper.distinctUntilChanged(_state) { old, new -> old == new }

    // A BehaviorSubject hands its latest handle to each new subscriber, as well as the values that
    // follow.
    private val callHandleSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private var counterDisposable: Disposable? = null
    private var callStateDisposable: Disposable? = null
    private var callChatStateDisposable: Disposable? = null
    private var callStatusStateDisposable: Disposable? = null
    private var stationMessagesDisposable: Disposable? = null
    var isAfterScreenCapture = false
    private var currentReportHolder: ReportHolder? = null
    var turnOnCameraWhenBecomeForaground = true
    var wasTooltipShown: Boolean = false

    // Seeding a default State here is what keeps the !! reads of _state.value from failing when
    // initializeCall runs first.
    init {
        _state.value = State()
    }

    fun initializeCall(callInfo: CallInfo) {
        Logger.i(TAG, "initializeCall: $callInfo")
        // This must run before the direction branch, since both branches read callHandle, callType
        // and destinationUserId back from _state. copy keeps every other field of the current
        // state.
        _state.value = _state.value!!.copy(
            destinationUserId = callInfo.destinationUserId,
            // -1 means no call handle yet
            callHandle = if (callInfo.callHandle != -1) callInfo.callHandle else 1,
            callDirection = callInfo.callDirection,
            callType = callInfo.callType,
            number = callInfo.number,
            otherNumber = NumberUtil.getFormattedPhoneNumber(_state.value!!.number)
        )

        when (callInfo.callDirection) {
            CallDirection.Outgoing -> {
                Logger.i(TAG, "Start outgoing call")
                // defer postpones choosing and building the init Completable until subscription,
                // so initCall, initCustomerCare and initVriCall run on the io scheduler rather
                // than on the caller's thread.
                disposable.add(Completable.defer {
                        // A known destination user always wins over the call type, so a customer
                        // care or VRI call type is used only when destinationUserId is -1.
                        if (_state.value!!.destinationUserId != -1L) {
                            initCall(callInfo)
                        } else if (_state.value!!.callType == CallType.CUSTOMER_CARE_CALL) {
                            initCustomerCare()
                        } else if (_state.value!!.callType == CallType.VRI) {
                            initVriCall()
                        } else {
                            // Any other combination fails the chain, and the error handler turns
                            // that into the error alert.
                            Completable.error { IllegalStateException("Can't initialize call") }
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                       Logger.i(TAG, "init call success")
                    }, {
                        Logger.e(TAG, "init call error", it)
                        // Any failure during outgoing setup, including the unsupported-combination
                        // error, is shown as one generic alert.
                        _actions.value = ShowCallErrorAlert()
                    }))
            }
            else -> {
                Logger.i(TAG, "Process incoming call")
                // Every direction other than Outgoing is handled as incoming, using the handle
                // already stored above, so a -1 from callInfo reaches here as 1.
                processIncomingCall(_state.value!!.callHandle)
            }
        }
    }

    // Open base type, so each UI event is its own subclass sent through actions.
    open class Action
    class ShowCallErrorAlert : Action()

}
