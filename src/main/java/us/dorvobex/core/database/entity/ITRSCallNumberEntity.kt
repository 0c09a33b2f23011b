/*
 * A dial string with its name. Unlike its sibling entities, it has no userId.
 */
package us.dorvobex.core.database.entity

data class ITRSCallNumberEntity(
    var dialString: String? = null,
    var name: String? = null
)
