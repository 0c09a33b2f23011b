/*
 * A blocked number with an optional display name that can be set after creation.
 */
package us.dorvobex.purplevrs.model

data class BlockedNumberItem(val number: String, var name: String? = null)
