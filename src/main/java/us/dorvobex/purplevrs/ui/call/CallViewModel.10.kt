package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.purplevrs.common.BaseViewModel

class CallViewModel : BaseViewModel() {

    /**
     * The var fields can be changed in place. Every constructor property takes part in the
     * generated equals and hashCode, so such a change also changes how the State compares, and
     * copy() carries the current values across.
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
        var callerName: String,
        var cameraOn: Boolean,
        var micOn: Boolean,
        var callControlsOn: Boolean,
        var isStatisticsShown: Boolean,
        val isChatShown: Boolean,
        val isChatEnabled: Boolean,
        val isDialPadShown: Boolean,
        val isChangeDialPadStateEnable: Boolean,
        val isChangeVideoPrivacyStateEnable: Boolean,
        val isChangeMicrophoneStateEnable: Boolean,
        val isSendSecondNumberEnable: Boolean,
        val isCallTransferEnable: Boolean,
        val showInRecentsApps: Boolean,
        val endCallButtonHidden: Boolean,
        val localVideoPosition: Corner,
        val transferInProcess: Boolean,
        val isLabsMode: Boolean,
        val sendPortraitVideo: Boolean,
        val transferNumber: String,
        val transferSide: CallTransferSide?,
        val isCallTransferAvailable: Boolean,
    )

    enum class HVUConnectionState {
        NotAvailable,
        Available,
        Dialing,
        Connected,
        Disconnected,
        Failed,
    }

    /**
     * Action and its subclasses are plain classes, not data classes, so instances compare by
     * identity. Two separate ShowDialPadAction objects are never equal, and neither are two
     * ShowSnackbarAction objects with the same message.
     */
    open class Action

    class ShowSnackbarAction(val message: String) : Action()
    class ShowCallErrorAlert : Action()
    class ShowHVUTooltipAction : Action()
    class ShowDialPadAction : Action()
    class HideDialPadAction : Action()
    class HideSendSecondNumberAction : Action()
    class HideCallTransferAction : Action()
    class ShowSubmitReportError : Action()
    class ReregisterVideoViewsAction : Action()
    class RequestScreenshotAction : Action()

    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
        TopMiddle,
        BottomMiddle,
    }

    /**
     * An empty companion object still gives CallViewModel.Companion as a receiver for extension
     * members.
     */
    companion object
}
