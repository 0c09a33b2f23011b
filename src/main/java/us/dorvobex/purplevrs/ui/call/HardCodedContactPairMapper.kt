package us.dorvobex.purplevrs.ui.call

import kotlin.Pair
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallType

/**
 * Forces the call in the user/state pair to VRS and marks it transferable
 * when the user's contacts include an entry with `sourceType == "Hard Coded"`.
 */
internal class HardCodedContactPairMapper(
    private val pair: Pair<UserEntity, CallViewModel.State>
) : (List<Contact>) -> Pair<UserEntity, CallViewModel.State> {
    override fun invoke(contacts: List<Contact>): Pair<UserEntity, CallViewModel.State> {
        // The match is exact and case-sensitive; one such contact anywhere suffices.
        val hasHardcodedContact = contacts.any { it.sourceType == "Hard Coded" }
        if (hasHardcodedContact) {
            // Overrides whatever call type and transfer flag the state held; the user stays
            // unchanged.
            return pair.copy(second = pair.second.copy(callType = CallType.VRS, isCallTransferEnable = true))
        }
        return pair
    }
}
