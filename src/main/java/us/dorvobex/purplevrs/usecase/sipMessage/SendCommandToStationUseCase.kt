package us.dorvobex.purplevrs.usecase.sipMessage

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ISipMessageReader

/** Sends the relay station a command ("name=value" or "myMethod=...") on the call. */
class SendCommandToStationUseCase @Inject constructor(private val sipMessageReader: ISipMessageReader) {
    fun execute(callHandle: Int, command: String): Completable =
        sipMessageReader.sendMessageAsync(callHandle, command, "Content-Type:application/X-PurpleVRS+text")
}
