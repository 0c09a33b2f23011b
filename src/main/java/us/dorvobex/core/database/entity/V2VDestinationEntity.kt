/*
 * A named destination number, stored per user through userId.
 */
package us.dorvobex.core.database.entity

data class V2VDestinationEntity(
    var userId: Long = 0L,
    var name: String? = null,
    var number: String? = null
)
