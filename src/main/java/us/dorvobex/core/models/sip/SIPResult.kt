/*
 * find maps a code to its entry. Any unlisted code, such as 180 or 500, gives Unknown, and so does
 * 0.
 */
package us.dorvobex.core.models.sip

/** SIP response codes the app tells apart. */
enum class SIPResult(val code: Int) {
    SIP_200_OK(200),
    SIP_400_BadRequest(400),
    SIP_401_Unauthorized(401),
    SIP_403_Forbidden(403),
    SIP_404_NotFound(404),
    SIP_486_BusyHere(486),
    SIP_487_RequestTerminated(487),
    SIP_603_Decline(603),
    Unknown(0);

    companion object {
        /**
         * Linear scan of values(), which allocates a fresh array on each call.
         */
        fun find(code: Int): SIPResult = values().firstOrNull { it.code == code } ?: Unknown
    }
}
