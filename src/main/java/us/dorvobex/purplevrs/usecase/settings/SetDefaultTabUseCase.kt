/*
 * Turns a displayed default tab label into a fixed screen key and stores that key with
 * setDefaultScreen.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class SetDefaultTabUseCase(val resources: Resources, val settingsRepository: ISettingsRepository) {

    fun execute(tabName: String) =
        Single.just(tabName)
            .map {
                // The labels are read from resources on each call and compared with tabName by
                // equality. For example, the history label becomes call_history, and any
                // unrecognized label falls back to contacts.
                when (tabName) {
                    resources.getString(R.string.settings_default_tab_option_contacts) -> "contacts"
                    resources.getString(R.string.settings_default_tab_option_history) -> "call_history"
                    resources.getString(R.string.settings_default_tab_option_dial) -> "dial_pad"
                    resources.getString(R.string.settings_default_tab_option_purplemail) -> "purple_mail"
                    else -> "contacts"
                }
            }
            .flatMapCompletable { settingsRepository.setDefaultScreen(it) }
}
