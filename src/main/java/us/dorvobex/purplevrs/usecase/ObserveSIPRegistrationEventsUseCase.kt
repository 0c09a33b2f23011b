/*
 * Exposes the registration manager's stream of SIP registration events as an Observable; the
 * property is read on each create() call.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.sip.SDKRegistrationEvent

class ObserveSIPRegistrationEventsUseCase @Inject constructor(
    private val sipRegistrationManager: ISIPRegistrationManager
) : SimpleUseCase<SDKRegistrationEvent>() {
    override fun create(): Observable<SDKRegistrationEvent> = sipRegistrationManager.sipRegistrationEvents.toObservable()
}
