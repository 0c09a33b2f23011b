/*
 * Converts contacts between the stored entity, the screen's ContactItem and the provider's
 * VRSContact. The entity keeps numbers and their types as lists matched by index, plus a separate
 * list of starred numbers; the item keeps Number objects.
 */
package us.dorvobex.purplevrs.usecase.contacts

import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.network.model.VRSContact
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number

/**
 * Stored as sourceType; toContactItem maps it to the REMOTE type, and DeleteContactUseCase also
 * deletes such contacts at the provider.
 */
const val REMOTE_SOURCE = "remote"

/**
 * Each stored number is compared with blockedNumbers as is, so both must be in the same form.
 */
fun Contact.toContactItem(blockedNumbers: Collection<String> = emptySet()): ContactItem = ContactItem().also { item ->
    item.id = id
    item.firstName = firstName
    item.lastName = lastName
    item.language = language
    item.contactType = if (sourceType == REMOTE_SOURCE) ContactItem.Type.REMOTE else ContactItem.Type.DEVICE
    item.numbers = numbers.mapIndexed { i, n ->
        Number().apply {
            number = n
            // A number whose index has no type entry keeps Number's default type.
            numberTypes.getOrNull(i)?.let { type ->
                typeDescription = type
                // Type text that matches no Number.Type description keeps its text but gets
                // Other's id.
                typeID = (Number.Type.values().firstOrNull { it.typeDescription == type } ?: Number.Type.Other).typeId
            }
            // A contact the provider marks as a favourite without starring a number stars them all.
            isFavorite = n in favoriteNumbers || (favoriteNumbers.isEmpty() && this@toContactItem.isFavorite)
            isBlocked = n in blockedNumbers
        }
    }
}

/**
 * Numbers without a value are dropped before the lists are built, so numbers and numberTypes stay
 * aligned by index. A missing type becomes Main's description, and favoriteNumbers holds only the
 * starred numbers.
 */
fun VRSContact.toContact(): Contact = numbers.orEmpty().filter { it.number != null }.let { kept ->
    Contact(
        firstName = firstName, lastName = lastName, sourceType = REMOTE_SOURCE,
        numbers = kept.map { it.number!! }, serverId = contactId, isFavorite = isFavorite, language = language,
        numberTypes = kept.map { it.type ?: Number.Type.Main.typeDescription },
        favoriteNumbers = kept.filter { it.isFavorite }.map { it.number!! }
    )
}

/** The provider's form of the contact; types come from the numbers' type descriptions, a starred number makes it a favourite. */
fun ContactItem.toVRSContact(serverId: String?): VRSContact = VRSContact(
    contactId = serverId, firstName = firstName, lastName = lastName, language = language,
    isFavorite = numbers.any { it.isFavorite },
    numbers = numbers.map { VRSContact.Number(it.number, it.typeDescription, it.isFavorite) }
)
