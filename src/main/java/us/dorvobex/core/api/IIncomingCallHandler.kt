package us.dorvobex.core.api

import io.reactivex.Observable
import us.dorvobex.core.models.sip.Call

/** Shows the incoming-call screen for a call ringing in. */
interface IIncomingCallHandler {
    /** Calls that rang in. */
    val incomingCalls: Observable<Call>

    fun onIncomingCall(call: Call)

    companion object {
        const val EXTRA_CALL_HANDLE = "CallInfoExtras.CALL_HANDLE"
        const val EXTRA_DESTINATION_USER_ID = "CallInfoExtras.DESTINATION_USER_ID"
        const val EXTRA_NUMBER = "CallInfoExtras.NUMBER"
        const val EXTRA_CALLER_NAME = "CallInfoExtras.CALLER_NAME"
    }
}
