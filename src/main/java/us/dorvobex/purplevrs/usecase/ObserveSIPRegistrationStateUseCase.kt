/*
 * Exposes the registration manager's stream of registration-state arrays as an Observable; the
 * property is read on each create() call.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.sip.SIPRegistrationState

class ObserveSIPRegistrationStateUseCase @Inject constructor(
    private val sipRegistrationManager: ISIPRegistrationManager
) : SimpleUseCase<Array<SIPRegistrationState>>() {
    override fun create(): Observable<Array<SIPRegistrationState>> = sipRegistrationManager.sipRegistrationStates.toObservable()
}
