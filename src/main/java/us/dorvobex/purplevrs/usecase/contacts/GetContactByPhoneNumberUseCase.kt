/*
 * Unformats the number, searches the user's contacts for it and maps the matches to ContactItems,
 * as an Observable that emits once.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase

/** The user's contacts that have the number (formatted or not). */
class GetContactByPhoneNumberUseCase(private val contactRepository: IContactRepository) :
    UseCase<GetContactByPhoneNumberUseCase.Params, List<ContactItem>>() {
    /**
     * No blocked numbers are passed, so no match comes back marked blocked.
     */
    override fun create(input: Params): Observable<List<ContactItem>> =
        contactRepository.searchContactByNumber(input.userId, NumberUtil.unformatNumber(input.number))
            .map { contacts -> contacts.map { it.toContactItem() } }
            .toObservable()

    data class Params(val userId: Long, val number: String)
}
