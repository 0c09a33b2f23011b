package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.sip.CallOnHoldType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.purplevrs.common.BaseViewModel

class CallViewModel : BaseViewModel() {
    /**
     * Defaults describe a call with nothing set up: disconnected, outgoing, timer at 00:00, and -1
     * in destinationUserId, callHandle and callCapabilities. Fields declared var can be changed in
     * place, but as constructor properties they still count in equals, hashCode and copy, so such
     * a change alters comparisons with earlier states. callOnHoldType holds the Int value of a
     * CallOnHoldType, not the enum itself.
     */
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
        val isChatEnabled: Boolean = false,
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
        val isCallTransferAvailable: Boolean = false
    )

    /**
     * Positions for the local video; State starts at TopLeft.
     */
    enum class Corner { TopLeft, TopRight, BottomRight, BottomLeft, TopMiddle, BottomMiddle }
    /**
     * State starts at NotAvailable.
     */
    enum class HVUConnectionState {
        NotAvailable, Available, Dialing, Connected, Disconnected, Failed
    }
}
