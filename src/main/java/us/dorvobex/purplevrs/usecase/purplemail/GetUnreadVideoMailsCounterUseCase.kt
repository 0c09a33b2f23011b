package us.dorvobex.purplevrs.usecase.purplemail

import io.reactivex.Observable
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.purplevrs.usecase.UseCase

/** How many of the user's stored mails are unread, now and after every change (input: local user id). */
class GetUnreadVideoMailsCounterUseCase(private val purpleMailRepository: IPurpleMailRepository) : UseCase<Long, Int>() {
    override fun create(input: Long): Observable<Int> =
        purpleMailRepository.getMails(input).map { records -> records.count { !it.value.isRead } }.distinctUntilChanged().toObservable()
}
