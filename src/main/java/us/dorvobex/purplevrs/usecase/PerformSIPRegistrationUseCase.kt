/*
 * Runs the manager's registration call when the Completable is subscribed and completes once that
 * call returns; an exception becomes the Completable's error.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ISIPRegistrationManager

/** Starts the SIP registration of a number; its outcome arrives in the registration states. */
class PerformSIPRegistrationUseCase(
    private val sipRegistrationManager: ISIPRegistrationManager
) : CompletableUseCase<PerformSIPRegistrationUseCase.Params>() {

    override fun create(input: Params): Completable = Completable.fromAction {
        with(input) {
            // The manager takes displayName before domain, the reverse of their order in Params,
            // so keep to the names when editing this call.
            sipRegistrationManager.performRegistration(voiceNumber, displayName, domain, userName, password, connectBySRV, registrarAddress)
        }
    }

    data class Params(
        val voiceNumber: String,
        val domain: String,
        val displayName: String,
        val userName: String,
        val password: String,
        val connectBySRV: Boolean,
        val registrarAddress: String
    )
}
