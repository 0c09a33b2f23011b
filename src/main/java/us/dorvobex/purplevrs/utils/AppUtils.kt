/*
 * Helpers that read the night-mode flag and switch the language of a context's resources.
 */
package us.dorvobex.purplevrs.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object AppUtils {

    /**
     * uiMode is masked to its night bits so that other mode bits do not affect the comparison.
     */
    fun isNightModeActive(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES

    /** Applies the language code (e.g. "en") to the context's resources; blank keeps the current one. */
    @Suppress("DEPRECATION")
    fun updateLanguage(context: Context, language: String?) {
        if (language.isNullOrBlank()) return
        val locale = Locale(language)
        // Also sets the JVM default locale, so later Locale.getDefault calls in the process see
        // the new language.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
