/*
 * Maps between the stored language code and its label. When reading, the Spanish code gives the
 * Spanish label and any other value gives English. When writing, the Spanish label stores the
 * Spanish code and anything else stores the English code.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

/** The app language, shown as its label and stored as its code. */
class AppLanguageUseCase(
    val context: Context,
    val settingsRepository: ISettingsRepository
) {
    /**
     * languageSynchronously is read inside fromCallable, so the read happens at subscription on
     * the subscribing thread.
     */
    val value: Single<String> get() = Single.fromCallable {
        if (settingsRepository.languageSynchronously == context.getString(R.string.app_language_spanish_code)) {
            context.getString(R.string.spanish_lang)
        } else {
            context.getString(R.string.english_lang)
        }
    }

    fun setValue(language: String): Completable = settingsRepository.setLanguage(
        if (language == context.getString(R.string.spanish_lang)) context.getString(R.string.app_language_spanish_code)
        else context.getString(R.string.app_language_english_code)
    )
}
