/*
 * A user's number with its server id and whether it is primary.
 */
package us.dorvobex.core.database.entity

data class TenDigitNumberEntity(
    var serverId: Long = 0L,
    var userId: Long = 0L,
    var number: String? = null,
    var isPrimary: Boolean = false
)
