package us.dorvobex.purplevrs.ui.call

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.chat.HvuAvailableStationMessage
import us.dorvobex.core.models.chat.HvuConnectedStationMessage
import us.dorvobex.core.models.chat.HvuConnectionFailureMessage
import us.dorvobex.core.models.chat.HvuDialingMessage
import us.dorvobex.core.models.chat.StationMessage
import us.dorvobex.core.models.chat.VIStationConnectedMessage
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.Utils
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class CallViewModel(
        private val appContext: Context,
        private val generalConfig: GeneralConfig,
        private val sdkManager: ISDKManager,
        private val analyticsLogger: IAnalyticsLogger,
        private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
        private val changeLocalVideoPositionUseCase: ChangeLocalVideoPositionUseCase,
        private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
        private val startObserveSipMessage: StartObserveSipMessageUseCase,
        private val observeStationMessagesUseCase: ObserveStationMessagesUseCase
) : BaseViewModel() {

    private var counterDisposable: Disposable? = null

    private var stationMessagesDisposable: Disposable? = null

    // flag that indicates that we already have shown a user a tooltip at least once
    private var wasTooltipShown = false

    /**
     * SingleLiveEvent carries one-off actions, such as the tooltip, apart from the persistent
     * state.
     */
    private val _actions = SingleLiveEvent<Action>()

    private val _state = MutableLiveData<State>()

    val state: LiveData<State> = _state

    enum class HVUConnectionState {
        NotAvailable, Available, Dialing, Connected, Disconnected, Failed
    }

    enum class Corner {
        TopLeft, TopRight, BottomRight, BottomLeft, TopMiddle, BottomMiddle
    }

    class ShowHVUTooltipAction : Action()

    open class Action

    private fun waitForSipRegistration(): Completable {
        return sdkManager.getSDKAsync()
                .ignoreElement()
                .andThen(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId).firstOrError())
                .flatMapCompletable { user ->
                    Completable.defer {
                        // The non-null assertions and the index 0 lookup throw inside the defer
                        // supplier, so they reach the caller as an error; onErrorComplete only
                        // hides a failure of the registration itself.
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

    fun changeLocalVideoPosition(position: Corner) {
        disposable.add(
                Single.just(position)
                        .map(::cornerToIndex)
                        .flatMapCompletable { changeLocalVideoPositionUseCase.execute(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // The position in the state changes only after the use case
                                    // completes; if no state is set yet, nothing is updated.
                                    _state.value = _state.value?.copy(localVideoPosition = position)
                                },
                                ::onChangeLocalVideoPositionError
                        )
        )
    }

    // building reservation string
    private fun getReservationString(user: UserEntity, number: String): String {

        var vcoString = _state.value!!.vcoNumber
        var specialInstructionString = _state.value!!.specialInstructions
        var vcoFlag = _state.value!!.vcoType != 0
        val dnaFlag = !_state.value!!.isAnnounceRelay
        var vcoLanguage = _state.value!!.viLanguage

        // Only "english" is upper-cased, to "ENGLISH"; any other language is sent as stored.
        if (vcoLanguage.equals("english", ignoreCase = true))
            vcoLanguage = vcoLanguage.toUpperCase()

        // Any vcoType other than 0, 1 or 2 keeps the state's vcoNumber and vcoFlag as read above.
        when (_state.value!!.vcoType) {
            0 -> { // VCO is not selected
                vcoString = ""
                vcoFlag = false
            }
            1 -> {// 1 Leg
                vcoString = "1LEG"
                vcoFlag = true
            }
            2 -> { // VCO Extension
                // With an empty extension, vcoFlag keeps its vcoType != 0 value (true) and
                // vcoString keeps the state's vcoNumber. For example, extension "123" and
                // instructions "hi" give "VCO extension:123 hi".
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
            append(Utils.getVersionCode(appContext).toString())
            append("||")

            append("Lang=")
            append(vcoLanguage)
            append("||")

            append("callType=")
            append(generalConfig.platformEndpointIdentifier)
            append("||")

            append("10D=")
            append(user.tenDigitNumbers[0].number!!)
            append("||")

            append("DNA=")
            // Appended as "true" or "false", the inverse of isAnnounceRelay.
            append(dnaFlag)
            append("||")

            append("phNumber=")
            append(number)
            append("||")

            append("vcoNumber=")
            append(vcoString)
            append("||")

            append("isVCO=")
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
            // The last field ends with a NUL character instead of "||", and that NUL is part of
            // the encoded bytes.
            append("\u0000")
        }

        Logger.d("Call.VM", "Reservation string (before encoding) = $sb")

        // Kotlin's toByteArray encodes as UTF-8.
        val buffer = sb.toString().toByteArray()
        // NO_WRAP keeps the Base64 text on one line, so the header value contains no line breaks.
        val encodedReservationStr = "X-PurpleVRS-ReserveCall: " + Base64.encodeToString(buffer, Base64.NO_WRAP)

        Logger.d("Call.VM", "Reservation string (after encoding) = $encodedReservationStr")
        return encodedReservationStr
    }

    private fun handleCallConnected(call: Call) {
        initMicPrivacyDefaults()
        startObserveMessages(call)

        // Stops the timer of an earlier connect so only one counter updates timerText.
        counterDisposable?.dispose()

        // Also drops the old timer from the composite so repeated connects don't leave it there.
        counterDisposable?.let {
            disposable.remove(it)
        }

        // The first tick arrives one second after connect, then one per second.
        counterDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(::toSeconds)
                .map(::toCounter)
                .map(::toTimerText)
                .subscribe({

                    _state.value = _state.value?.copy(timerText = it)


                }, ::onCounterError)

        disposable.add(counterDisposable!!)

        // The call fields are copied into the state only after the timer is started;
        // initCallTransferFeature runs after them.
        _state.value = _state.value?.copy(
                callHandle = call.callHandle,
                callState = call.callState,
                isCallTransferSupported = call.isCallTransferSupported)

        initCallTransferFeature()
    }

    private fun startObserveMessages(call: Call) {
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
                                processHVUEvents(message)
                            }
                        }, ::onStationMessageError)
    }

    private fun processHVUEvents(message: StationMessage) {
        if (message is HvuDialingMessage) {
            _state.value = _state.value?.copy(
                    hvuState = HVUConnectionState.Dialing
            )
        } else if (message is HvuAvailableStationMessage) {
            _state.value = _state.value?.copy(
                    hvuState = if (message.hvuAvailable) {
                        HVUConnectionState.Available
                    } else {
                        HVUConnectionState.NotAvailable
                    }
            )
            // show the HVU tooltip only the first time HVU becomes available
            if (message.hvuAvailable && !wasTooltipShown) {
                wasTooltipShown = true
                _actions.value = ShowHVUTooltipAction()
            }

        } else if (message is HvuConnectedStationMessage) {
            if (message.hvuConnected) {
                _state.value = _state.value?.copy(
                        hvuState = HVUConnectionState.Connected
                )
            } else {
                _state.value = _state.value?.copy(
                        hvuState = HVUConnectionState.Disconnected
                )
                // after event that HVU is disconnected, we need update the state to "Available"
                _state.value = _state.value?.copy(
                        hvuState = HVUConnectionState.Available
                )
            }

        } else if (message is HvuConnectionFailureMessage) {
            analyticsLogger.logEvent("sivo_callfailure")

            _state.value = _state.value?.copy(
                    hvuState = HVUConnectionState.Failed
            )
            // after event that HVU is disconnected, we need update the state to "Available"
            _state.value = _state.value?.copy(
                    hvuState = HVUConnectionState.Available
            )
        } else if (message is VIStationConnectedMessage) {
            // send HVU enable request
            sendHvuEnableRequest()
        }
    }
}
