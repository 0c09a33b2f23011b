/*
 * One IM address, stored per user through userId.
 */
package us.dorvobex.core.database.entity

data class IMAddressEntity(
    var userId: Long = 0L,
    var address: String? = null
)
