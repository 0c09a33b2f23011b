package us.dorvobex.core.models.sip

/** State of one SIP registration. */
enum class RegistrationEvent {
    RegistrationRemoved,
    RegistrationProgress,
    RegistrationOk,
    RegistrationFailed
}
