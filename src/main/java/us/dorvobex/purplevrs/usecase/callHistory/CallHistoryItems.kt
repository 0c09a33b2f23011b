/*
 * Maps a stored call-history record to the list item, unformatting its number and deriving the
 * call type from the direction text and the duration.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.network.model.CallHistoryRecord
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.CallHistoryItem

/** The call as the history shows it; [contactName] replaces the name the provider recorded when not empty. */
fun AppDatabase.Record<CallHistoryRecord>.toCallHistoryItem(contactName: String = "", blocked: Boolean = false): CallHistoryItem {
    // Unformatted here, as GetCallHistoryUseCase does before it looks up contacts and blocked
    // numbers.
    val number = NumberUtil.unformatNumber(value.number)
    // An outgoing call with zero duration counts as missed: duration 0 gives OutgoingMissed and 42
    // gives OutgoingConnected. A direction other than the three listed is Unknown.
    val type = when (value.direction) {
        "Outgoing" -> if (value.duration > 0) CallHistoryItem.CallType.OutgoingConnected else CallHistoryItem.CallType.OutgoingMissed
        "Incoming" -> CallHistoryItem.CallType.IncomingConnected
        "Missed" -> CallHistoryItem.CallType.IncomingMissed
        else -> CallHistoryItem.CallType.Unknown
    }
    return CallHistoryItem(id, number, contactName.ifEmpty { value.name.orEmpty() }, value.startTime, value.duration, type, number.isEmpty(), blocked, false)
}
