/*
 * Lists the opening screen labels as contacts, history, dial pad, then purple mail, read from
 * resources at each subscription. GetDefaultTabUseCase maps stored keys only onto these same four
 * labels.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class GetDefaultTabOptionsUseCase(
    val context: Context,
    val settingsRepository: ISettingsRepository
) {
    fun execute(): Single<List<String>> = Single.fromCallable {
        listOf(
            context.getString(R.string.settings_default_tab_option_contacts),
            context.getString(R.string.settings_default_tab_option_history),
            context.getString(R.string.settings_default_tab_option_dial),
            context.getString(R.string.settings_default_tab_option_purplemail)
        )
    }
}
