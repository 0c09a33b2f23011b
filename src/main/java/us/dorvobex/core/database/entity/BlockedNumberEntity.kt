/*
 * A blocked number record, tied to a user through userId.
 */
package us.dorvobex.core.database.entity

data class BlockedNumberEntity(
    var id: Long = 0L,
    var userId: Long = 0L,
    var number: String? = null
)
