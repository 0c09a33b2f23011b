/*
 * A function object that logs only a throwable's message under the StatesViewModel tag.
 */
package us.dorvobex.purplevrs.ui.states

import us.dorvobex.core.util.Logger

internal object InitErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e("StatesViewModel", "init: ${error.message}")
    }
}
