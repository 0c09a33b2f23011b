/*
 * Reads the saved sort type and returns a sorted copy of the input list, emitted once.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase

/** Sorts contacts by first name (sort type 0) or by last name (1), ignoring case; the other name breaks ties. */
class SortContactsUseCase(private val settingsRepository: ISettingsRepository) : UseCase<List<ContactItem>, List<ContactItem>>() {
    override fun create(input: List<ContactItem>): Observable<List<ContactItem>> =
        settingsRepository.contactsSortType.map { sortType ->
            val first = compareBy<ContactItem, String>(String.CASE_INSENSITIVE_ORDER) { it.firstName.orEmpty() }
            // Null names sort as empty strings, so contacts missing that name come first.
            val last = compareBy<ContactItem, String>(String.CASE_INSENSITIVE_ORDER) { it.lastName.orEmpty() }
            // Any value other than BY_LAST_NAME sorts by first name. For example, with Ann Zed and
            // ann Bell the first names tie, so Bell comes first.
            input.sortedWith(if (sortType == BY_LAST_NAME) last.then(first) else first.then(last))
        }.toObservable()

    companion object {
        const val BY_FIRST_NAME = 0
        const val BY_LAST_NAME = 1
    }
}
