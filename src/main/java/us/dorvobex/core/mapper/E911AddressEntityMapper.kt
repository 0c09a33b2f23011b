/*
 * Copies a network E911 address field by field into an entity carrying the userId given at
 * construction.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.network.model.E911Address

class E911AddressEntityMapper(private val userId: Long) {
    fun map(address: E911Address): E911AddressEntity =
        E911AddressEntity(userId, address.street1, address.street2, address.city, address.state, address.zip)
}
