/*
 * Logs any error passed to it under the Call.VM tag, with the exception attached.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

/**
 * Error sink for [CallViewModel.initMicPrivacyDefaults]'s subscription.
 */
internal object MicPrivacyErrorLogger : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        Logger.e("Call.VM", "initMicPrivacyDefaults err: ", err)
    }
}
