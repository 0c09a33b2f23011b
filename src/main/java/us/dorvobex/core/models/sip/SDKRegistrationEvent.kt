package us.dorvobex.core.models.sip

/** A registration slot changed state. */
data class SDKRegistrationEvent(
    val event: RegistrationEvent,
    val index: Int,
    val result: RegistrationResult,
    val isSecure: Boolean
)
