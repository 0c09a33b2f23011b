/*
 * A user's E911 address in street lines, city, state and zip, stored per user.
 */
package us.dorvobex.core.database.entity

data class E911AddressEntity(
    var userId: Long = 0L,
    var street1: String? = null,
    var street2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null
)
