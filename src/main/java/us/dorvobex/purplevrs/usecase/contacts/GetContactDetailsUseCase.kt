package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase

/** The contact with its numbers marked blocked when the current user blocked them, after every change of those. */
class GetContactDetailsUseCase(
    private val userRepository: IUserRepository,
    private val contactRepository: IContactRepository
) : UseCase<Long, ContactItem>() {
    override fun create(input: Long): Observable<ContactItem> =
        userRepository.currentUser.flatMapObservable { user ->
            contactRepository.getBlockedNumbers(user.id).toObservable().switchMapSingle { blocked ->
                contactRepository.getContact(input).map { it.toContactItem(blocked.mapNotNull { b -> b.number }.toSet()) }
            }
        }
}
