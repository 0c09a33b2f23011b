/*
 * Tests SIP registration events: true only for a failed registration whose SIP result is 401
 * Unauthorized, so other failures and any success give false.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SDKRegistrationEvent
import us.dorvobex.core.models.sip.SIPResult

internal object IsUnauthorizedRegistrationFailure : (SDKRegistrationEvent) -> Boolean {
    override fun invoke(event: SDKRegistrationEvent): Boolean =
        event.event == RegistrationEvent.RegistrationFailed &&
                event.result.sipResult == SIPResult.SIP_401_Unauthorized
}
