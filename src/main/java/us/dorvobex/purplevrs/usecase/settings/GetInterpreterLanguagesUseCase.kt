/*
 * Maps the repository's interpreter language codes to localized display names, one name per code
 * and in the same order.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources

import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class GetInterpreterLanguagesUseCase(
    val resources: Resources,
    val settingsRepository: ISettingsRepository
) {
    fun execute(): Single<List<String>> {
        return settingsRepository.getAvailableInterpreterLanguages().map { languageCodes ->
            languageCodes.map {
                // Only the exact, case-sensitive string "Spanish" gets the Spanish label; every
                // other code falls back to the English label.
                if (it == "Spanish") {
                    resources.getString(R.string.spanish_lang)
                } else {
                    resources.getString(R.string.english_lang)
                }
            }
        }
    }
}
