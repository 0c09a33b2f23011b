package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.ContactItem

/**
 * Turns the list of [ContactItem] matches for the caller into the display
 * name for the call: the first contact's name when a match exists, otherwise
 * the given caller name, otherwise the formatted phone number.
 */
internal class CallerPartyNameUpdater(
    private val callerName: String,
    private val viewModel: CallViewModel
) : (List<ContactItem>) -> Unit {
    override fun invoke(list: List<ContactItem>) {
        // Only the first match is used; trimming makes a contact with blank names count as no
        // match, e.g. "" + " " + "" becomes "".
        val partyName = if (list.isNotEmpty()) {
            (list[0].firstName + " " + list[0].lastName).trim()
        } else {
            ""
        }

        val name: String = if (partyName.isEmpty()) {
            if (callerName.isNotEmpty()) {
                callerName
            } else {
                // Requires the state to hold a value already; the number is read from it.
                val callerId = viewModel._state.value!!.number
                NumberUtil.getFormattedPhoneNumber(callerId)
            }
        } else {
            partyName
        }

        viewModel._state.value = viewModel._state.value!!.copy(callerName = name)
    }
}
