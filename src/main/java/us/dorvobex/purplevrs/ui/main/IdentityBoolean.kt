/*
 * Returns its Boolean input unchanged, for use as a predicate function.
 */
package us.dorvobex.purplevrs.ui.main

internal object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
