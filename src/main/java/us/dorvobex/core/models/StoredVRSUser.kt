/*
 * A remembered user's GUID, names and username. Only the names may be null.
 */
package us.dorvobex.core.models

data class StoredVRSUser(
    val GUID: String,
    val firstName: String?,
    val lastName: String?,
    val username: String
)
