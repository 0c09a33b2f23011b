package us.dorvobex.purplevrs.usecase.contacts

import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.network.model.VRSContact
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number

const val REMOTE_SOURCE = "remote"

fun Contact.toContactItem(blockedNumbers: Collection<String> = emptySet()): ContactItem = ContactItem().also { item ->
    item.id = id
    item.firstName = firstName
    item.lastName = lastName
    item.contactType = if (sourceType == REMOTE_SOURCE) ContactItem.Type.REMOTE else ContactItem.Type.DEVICE
    item.numbers = numbers.map { n -> Number().apply { number = n; isFavorite = this@toContactItem.isFavorite; isBlocked = n in blockedNumbers } }
}

fun VRSContact.toContact(): Contact = Contact(
    firstName = firstName, lastName = lastName, sourceType = REMOTE_SOURCE,
    numbers = numbers.orEmpty().mapNotNull { it.number }, serverId = contactId, isFavorite = isFavorite
)

/** The provider's form of the contact; types come from the numbers' type descriptions. */
fun ContactItem.toVRSContact(serverId: String?): VRSContact = VRSContact(
    contactId = serverId, firstName = firstName, lastName = lastName,
    numbers = numbers.map { VRSContact.Number(it.number, it.typeDescription, it.isFavorite) }
)
