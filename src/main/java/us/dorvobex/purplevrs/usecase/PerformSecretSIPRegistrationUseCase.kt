package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager

/** Registers this device itself (not a user's number) at a SIP server; emits the registration slot. */
class PerformSecretSIPRegistrationUseCase @Inject constructor(
    private val sipRegistrationManager: ISIPRegistrationManager
) : UseCase<PerformSecretSIPRegistrationUseCase.Params, Int>() {
    override fun create(input: Params): Observable<Int> =
        sipRegistrationManager.performDeviceSipRegistrationAsync(input.deviceId, input.server).toObservable()

    data class Params(val deviceId: String, val server: String)
}
