/*
 * Resolves the target call at subscription time from the call manager's current call list.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ICallManager

/** Sends DTMF tones on the connected call. */
class SendDTMFToneUseCase(private val callManager: ICallManager) : CompletableUseCase<String>() {

    /**
     * Only the first snapshot of the list is used; the first connected call gets the tones, and
     * with none connected the Completable fails with IllegalStateException.
     */
    override fun create(input: String): Completable = callManager.calls.firstOrError()
        .map { calls -> calls.firstOrNull { it.isCallConnected() } ?: throw IllegalStateException("No connected call") }
        .flatMapCompletable { call -> Completable.fromAction { callManager.sendDTMF(call.callHandle, input) } }
}
