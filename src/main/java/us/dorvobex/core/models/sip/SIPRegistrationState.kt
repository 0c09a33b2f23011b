package us.dorvobex.core.models.sip

/** Registration slot index, the number registered in it and its state. */
data class SIPRegistrationState(
    val index: Int,
    val username: String,
    val event: RegistrationEvent,
    val isSecure: Boolean = false
)
