package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ISipMessageReader

/** Sends the relay station a second number for the interpreter to dial. */
class SendSecondNumberUseCase(private val sipMessageReader: ISipMessageReader) : CompletableUseCase<SendSecondNumberUseCase.Params>() {
    override fun create(input: Params): Completable =
        Completable.fromAction { sipMessageReader.populateNumber(input.callHandle, input.number) }

    data class Params(val callHandle: Int, val number: String)
}
