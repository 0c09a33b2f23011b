/*
 * Per-user isPrison flag with facility name, defaulting to false and null.
 */
package us.dorvobex.core.database.entity

data class PrisonInfoEntity(
    var userId: Long = 0L,
    var isPrison: Boolean = false,
    var facilityName: String? = null
)
