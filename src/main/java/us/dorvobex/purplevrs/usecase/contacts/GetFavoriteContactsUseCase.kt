/*
 * Watches the user's contacts, keeps the favourites and sorts them by the saved sort type.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase

/** The user's favourite contacts, sorted as set, now and after every change (input: local user id). */
class GetFavoriteContactsUseCase(
    settingsRepository: ISettingsRepository,
    private val contactRepository: IContactRepository
) : UseCase<Long, List<ContactItem>>() {
    /**
     * Built here from the same settings repository, so the sort follows the same saved setting.
     */
    private val sortContactsUseCase = SortContactsUseCase(settingsRepository)

    /**
     * switchMap drops a pending sort when the contacts change. A favourite here is the stored
     * contact's own flag, not a starred number.
     */
    override fun create(input: Long): Observable<List<ContactItem>> =
        contactRepository.getContacts(input).toObservable().switchMap { contacts ->
            sortContactsUseCase.execute(contacts.filter { it.isFavorite }.map { it.toContactItem() })
        }
}
