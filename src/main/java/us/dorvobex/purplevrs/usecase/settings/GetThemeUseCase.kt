/*
 * Turns the stored theme code from the settings repository into its localized label by comparing
 * it, ignoring case, with the light, dark and day/night code resources.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources

import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class GetThemeUseCase(
    val res: Resources,
    val settingsRepository: ISettingsRepository
) {

    fun execute(): Single<String> {
        return settingsRepository.getTheme().map {
            // Light is the fallback, so a stored code that matches none of the three code
            // resources yields the light label rather than an error.
            var string = res.getString(R.string.theme_light)
            when {
                it.equals(res.getString(R.string.app_theme_light_code), true) -> {
                    string = res.getString(R.string.theme_light)
                }
                it.equals(res.getString(R.string.app_theme_dark_code), true) -> {
                    string = res.getString(R.string.theme_dark)
                }
                it.equals(res.getString(R.string.app_theme_day_night_code), true) -> {
                    string = res.getString(R.string.theme_day_night)
                }
            }
            string
        }
    }
}
