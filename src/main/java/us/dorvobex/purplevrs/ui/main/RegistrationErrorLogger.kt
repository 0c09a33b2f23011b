/*
 * Logs any registration-event stream error, with its Throwable, at error level.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger

internal object RegistrationErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("Main.VM", "observeRegistrationEvents: err", e)
    }
}
