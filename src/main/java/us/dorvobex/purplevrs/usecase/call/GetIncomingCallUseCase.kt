/*
 * Turns the call manager's stream of call lists into a stream of single incoming calls that are
 * alerting.
 */
package us.dorvobex.purplevrs.usecase.call

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallState

/** Each incoming call once, when it starts ringing. */
class GetIncomingCallUseCase @Inject constructor(private val callManager: ICallManager) {
    /**
     * distinct remembers every handle for the life of the subscription, so a call that alerts in
     * several lists is emitted only the first time.
     */
    fun execute(): Observable<Call> = callManager.calls
        .flatMapIterable { calls -> calls.filter { it.direction == CallDirection.Incoming && it.callState == CallState.CallAlerting } }
        .distinct { it.callHandle }
}
