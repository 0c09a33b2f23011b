/*
 * Zips the current user with the stored record, unformats the record's number, searches the user's
 * contacts for it and maps each match to a ContactItem.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import io.reactivex.Single
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.contacts.toContactItem

/** The current user's contacts that have the number of a stored call (by its local id). */
class GetContactForHistoryRecordUseCase(
    private val userRepository: IUserRepository,
    private val callHistoryRepository: ICallHistoryRepository,
    private val contactRepository: IContactRepository
) {
    /**
     * No blocked numbers are passed to toContactItem, so no number comes back marked blocked. An
     * empty list means no contact has that number, and an error from either source fails the whole
     * Single.
     */
    fun execute(recordId: Long): Single<List<ContactItem>> = Single.zip(
        userRepository.currentUser, callHistoryRepository.getRecord(recordId)
    ) { user, record -> user.id to NumberUtil.unformatNumber(record.value.number) }
        .flatMap { (userId, number) -> contactRepository.searchContactByNumber(userId, number) }
        .map { contacts -> contacts.map { it.toContactItem() } }
}
