package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.CallType

/**
 * Maps the P2P flag to the next view-state: the call type becomes P2P or VRS,
 * and the call is transferable only when it isn't peer-to-peer.
 */
internal class P2PStateMapper(
    private val localState: CallViewModel.State
) : (Boolean) -> CallViewModel.State {
    override fun invoke(isP2P: Boolean): CallViewModel.State {
        val type: CallType = if (isP2P) CallType.P2P else CallType.VRS

        // Peer-to-peer calls are never transferable; every other field is kept from localState.
        return localState.copy(
            callType = type,
            isCallTransferEnable = !isP2P
        )
    }
}
