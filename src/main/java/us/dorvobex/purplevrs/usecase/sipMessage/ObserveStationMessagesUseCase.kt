/*
 * Streams the station messages that the SIP message reader yields for the given integer. The
 * reader's reactive result is turned into an Observable for the UseCase base.
 */
package us.dorvobex.purplevrs.usecase.sipMessage

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.models.chat.StationMessage
import us.dorvobex.purplevrs.usecase.UseCase

class ObserveStationMessagesUseCase @Inject constructor(private val sipMessageReader: ISipMessageReader) : UseCase<Int, StationMessage>() {
    override fun create(input: Int): Observable<StationMessage> = sipMessageReader.getMessages(input).toObservable()
}
