/*
 * Turns the stored opening screen key into one of the default tab labels.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

/** The stored opening screen key (see SetDefaultTabUseCase) as its label. */
class GetDefaultTabUseCase(
    val context: Context,
    val settingsRepository: ISettingsRepository
) {
    fun execute(): Single<String> = settingsRepository.getDefaultScreen().map {
        // Only call_history, dial_pad and purple_mail are matched by name. Any other key, whether
        // unset or unknown, gives the contacts label.
        context.getString(
            when (it) {
                "call_history" -> R.string.settings_default_tab_option_history
                "dial_pad" -> R.string.settings_default_tab_option_dial
                "purple_mail" -> R.string.settings_default_tab_option_purplemail
                else -> R.string.settings_default_tab_option_contacts
            }
        )
    }
}
