package us.dorvobex.core.models.sip

/** Which side holds the call; the engine offers no hold, so calls stay None. */
enum class CallOnHoldType(val value: Int) {
    None(0)
}
