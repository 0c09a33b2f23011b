package us.dorvobex.core.models.sip

import kotlinx.datetime.Instant
import us.dorvobex.core.models.CallDirection

/** Snapshot of one call; timestamps are epoch milliseconds, 0 until reached. */
data class Call(
    val callHandle: Int,
    val direction: CallDirection,
    val from: String,
    val to: String,
    val callState: CallState,
    val channels: Set<ChannelType> = emptySet(),
    val cameraOn: Boolean = false,
    val micOn: Boolean = true,
    val encrypted: Boolean = false,
    val callOnHoldType: CallOnHoldType = CallOnHoldType.None,
    val isCallTransferSupported: Boolean = false,
    val callTransfer: CallTransfer? = null,
    val startedAt: Instant? = null,
    val connectedTimestamp: Long = 0,
    val disconnectedTimestamp: Long = 0,
    /** SIP code the call ended with (200 hang-up, 404, 486, 487, 603 ...), 0 while it lasts */
    val disconnectReason: Int = 0
) {
    fun isCallConnected() = callState == CallState.CallConnected

    fun isCallFinished() = callState == CallState.CallDisconnected
}
