/*
 * Wraps ICallManager.transferCall in a Completable that makes the call only on subscription.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ICallManager

/** Transfers the call to another number. */
class CallTransferUseCase(private val callManager: ICallManager) : CompletableUseCase<CallTransferUseCase.Params>() {

    /**
     * An exception thrown by transferCall becomes an error of the Completable.
     */
    override fun create(input: Params): Completable =
        Completable.fromAction { callManager.transferCall(input.callHandle, input.number) }

    data class Params(val callHandle: Int, val number: String)
}
