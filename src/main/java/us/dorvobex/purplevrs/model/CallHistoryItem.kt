/*
 * One call-log entry with number, contact name, date, duration and flags. CallType combines
 * direction and outcome, with Unknown for entries that fit neither.
 */
package us.dorvobex.purplevrs.model

data class CallHistoryItem(
    val serverId: Long,
    val phoneNumber: String,
    val contactName: String,
    val callDate: Long,
    val duration: Long,
    val callType: CallType,
    val isPrivate: Boolean,
    val isCallerBlocked: Boolean,
    val isCallerHardcoded: Boolean
) {
    enum class CallType {
        IncomingMissed, IncomingConnected, OutgoingMissed, OutgoingConnected, Unknown
    }
}
