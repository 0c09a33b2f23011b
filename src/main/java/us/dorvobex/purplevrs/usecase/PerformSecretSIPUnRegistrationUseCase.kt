/*
 * Wraps the manager's device unregistration so it yields a value rather than a bare completion.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager

/** Drops this device's own SIP registration; emits true once done. */
class PerformSecretSIPUnRegistrationUseCase @Inject constructor(
    private val sipRegistrationManager: ISIPRegistrationManager
) : UseCase<PerformSecretSIPUnRegistrationUseCase.State.Params, Boolean>() {
    /**
     * toSingleDefault(true) turns the manager's completion into one true item; an error passes
     * through, so false is never emitted.
     */
    override fun create(input: State.Params): Observable<Boolean> =
        sipRegistrationManager.performDeviceSipUnregistrationAsync().toSingleDefault(true).toObservable()

    class State {
        class Params
    }
}
