package us.dorvobex.purplevrs.usecase.purplemail

import io.reactivex.Observable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.purplevrs.model.PurpleMailItem
import us.dorvobex.purplevrs.usecase.UseCase

/** The user's stored video mails, newest first, now and after every change (input: local user id). */
class GetVideoMailsUseCase(
    private val contactRepository: IContactRepository,
    private val purpleMailRepository: IPurpleMailRepository
) : UseCase<Long, List<PurpleMailItem>>() {
    override fun create(input: Long): Observable<List<PurpleMailItem>> =
        purpleMailRepository.getMails(input).toObservable().switchMapSingle { records ->
            Observable.fromIterable(records).concatMapSingle { it.toPurpleMailItem(input, contactRepository) }.toList()
        }
}
