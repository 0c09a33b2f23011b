package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase

/** The user's contacts, now and after every change (input: local user id). */
class GetAllContactsUseCase(private val contactRepository: IContactRepository) : UseCase<Long, List<ContactItem>>() {
    override fun create(input: Long): Observable<List<ContactItem>> =
        contactRepository.getContacts(input).map { contacts -> contacts.map { it.toContactItem() } }.toObservable()
}
