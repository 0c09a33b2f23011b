/*
 * Loads one stored contact by local id and maps it to a ContactItem without any blocked marks.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.purplevrs.model.ContactItem

class GetContactUseCase @Inject constructor(
    private val context: Context,
    private val contactRepository: IContactRepository
) {
    fun execute(contactId: Long): Single<ContactItem> = contactRepository.getContact(contactId).map { it.toContactItem() }
}
