package us.dorvobex.core.models.sip

/** Result of a registration attempt: a SIP code, or 0 / a negative engine code. */
data class RegistrationResult(val code: Int) {
    val sipResult: SIPResult
        get() = SIPResult.find(code)
}
