/*
 * Swallows any Throwable passed to it, logging nothing and rethrowing nothing.
 */
package us.dorvobex.purplevrs.ui.main

internal object IgnoreWhatsNewError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
