/*
 * Picks the username from the array of SIP registration states at the index carried by the event
 * captured at construction.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.models.sip.SDKRegistrationEvent
import us.dorvobex.core.models.sip.SIPRegistrationState

internal class RegisteredUsernameAt(private val event: SDKRegistrationEvent) :
    (Array<SIPRegistrationState>) -> String {
    override fun invoke(sips: Array<SIPRegistrationState>): String =
        sips[event.index].username
}
