/*
 * Immutable alert text: a required message and a title that callers may leave out.
 */
package us.dorvobex.purplevrs.model

data class AlertMsg(val title: String = "", val msg: String)
