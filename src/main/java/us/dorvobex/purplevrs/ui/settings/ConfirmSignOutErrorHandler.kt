/*
 * Prints the stack trace of each error passed in, then returns.
 */
package us.dorvobex.purplevrs.ui.settings

internal object ConfirmSignOutErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
