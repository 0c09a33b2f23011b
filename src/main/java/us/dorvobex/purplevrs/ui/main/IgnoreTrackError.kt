/*
 * Error handler that swallows any Throwable, with no logging and no rethrow.
 */
package us.dorvobex.purplevrs.ui.main

internal object IgnoreTrackError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
