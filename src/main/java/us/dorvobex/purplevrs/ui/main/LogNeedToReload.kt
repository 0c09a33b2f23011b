/*
 * Writes the received needToReload flag to the info log and does nothing else.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger

internal object LogNeedToReload : (Boolean) -> Unit {
    override fun invoke(needToReload: Boolean) {
        Logger.i("track10DNumberChange", "processAccountWithout10DNumbers needToReload $needToReload")
    }
}
