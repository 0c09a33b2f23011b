package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class SetThemeUseCase(
    val res: Resources,
    val settingsRepository: ISettingsRepository
) {

    /**
     * Maps a displayed theme name (compared ignoring case) to its theme code and saves it.
     * Unknown names fall back to the light theme code.
     */
    fun execute(theme: String) =
        settingsRepository.setTheme(
            when {
                // Labels and codes are read when execute is called, not on subscription. The
                // branches are checked in order, so if two labels are equal ignoring case, the
                // earlier branch wins.
                theme.equals(res.getString(R.string.theme_dark), true) ->
                    res.getString(R.string.app_theme_dark_code)
                theme.equals(res.getString(R.string.theme_light), true) ->
                    res.getString(R.string.app_theme_light_code)
                theme.equals(res.getString(R.string.theme_day_night), true) ->
                    res.getString(R.string.app_theme_day_night_code)
                else -> res.getString(R.string.app_theme_light_code)
            }
        )
}
