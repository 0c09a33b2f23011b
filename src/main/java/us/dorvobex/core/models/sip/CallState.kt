package us.dorvobex.core.models.sip

/** Life of a call: dialling and proceeding (outgoing), alerting (ringing either way), connected, disconnected. */
enum class CallState {
    CallDialling,
    CallProceeding,
    CallAlerting,
    CallConnected,
    CallDisconnected
}
