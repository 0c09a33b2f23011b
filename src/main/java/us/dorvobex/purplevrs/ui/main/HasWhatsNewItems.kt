/*
 * Reports true when the what's-new list holds at least one entry.
 */
package us.dorvobex.purplevrs.ui.main

internal object HasWhatsNewItems : (List<String>) -> Boolean {
    override fun invoke(list: List<String>): Boolean = list.isNotEmpty()
}
