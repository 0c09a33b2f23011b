/*
 * Looks up one stored mail for a user. It takes the repository's mail list once, picks the record
 * whose local id equals mailId, and maps it to a PurpleMailItem with the sender's contact name.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import io.reactivex.Observable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.purplevrs.model.PurpleMailItem
import us.dorvobex.purplevrs.usecase.UseCase

/** One stored mail by its local id; fails with NoSuchElementException when it is gone. */
class GetVideoMailByIDUseCase(
    private val contactRepository: IContactRepository,
    private val purpleMailRepository: IPurpleMailRepository
) : UseCase<GetVideoMailByIDUseCase.Params, PurpleMailItem>() {
    /**
     * firstOrError reads only the list present now, so the item is emitted once and later changes
     * to the mail are not followed.
     */
    override fun create(input: Params): Observable<PurpleMailItem> =
        purpleMailRepository.getMails(input.userId).firstOrError()
            .map { records -> records.first { it.id == input.mailId } }
            .flatMap { it.toPurpleMailItem(input.userId, contactRepository) }
            .toObservable()

    data class Params(val userId: Long, val mailId: Long)
}
