/*
 * Immutable pair of a state's display name and its code.
 */
package us.dorvobex.purplevrs.model

data class StateItem(val name: String, val code: String)
