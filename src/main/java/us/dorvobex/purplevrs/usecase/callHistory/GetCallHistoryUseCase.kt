/*
 * Combines the user's call records, blocked numbers and contacts. Whenever any of them emits, it
 * rebuilds the whole list, looking up each record's contact name one record at a time.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.usecase.UseCase

/** The user's calls, latest first, named after the user's contacts and marked when blocked, after every change (input: local user id). */
class GetCallHistoryUseCase(
    private val contactRepository: IContactRepository,
    private val callHistoryRepository: ICallHistoryRepository
) : UseCase<Long, List<CallHistoryItem>>() {
    /**
     * Nothing is emitted until all three sources have emitted once. The contacts value is ignored:
     * a change to it only re-runs the name lookups. Blocked numbers become a set of unformatted
     * numbers for membership checks.
     */
    override fun create(input: Long): Observable<List<CallHistoryItem>> = Observable.combineLatest(
        callHistoryRepository.getRecords(input).toObservable(),
        contactRepository.getBlockedNumbers(input).toObservable(),
        contactRepository.getContacts(input).toObservable()
    ) { records, blocked, _ -> records to blocked.map { NumberUtil.unformatNumber(it.number) }.toSet() }
        .switchMapSingle { (records, blocked) ->
            Observable.fromIterable(records).concatMapSingle { record ->
                val number = NumberUtil.unformatNumber(record.value.number)
                // A record with no number skips the search and gets an empty name, so
                // toCallHistoryItem falls back to the provider's name.
                val name = if (number.isEmpty()) Single.just("") else contactRepository.searchContactByNumber(input, number)
                    .map { contacts -> contacts.firstOrNull()?.let { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }.orEmpty() }
                // concatMapSingle keeps the record order, and toList gives one list per rebuild;
                // switchMapSingle cancels an unfinished rebuild when newer data arrives.
                name.map { record.toCallHistoryItem(it, number in blocked) }
            }.toList()
        }
}
