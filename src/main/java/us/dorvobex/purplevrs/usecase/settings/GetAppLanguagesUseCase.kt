/*
 * Lists the language labels, English then Spanish. AppLanguageUseCase compares against these
 * labels when storing a language.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetAppLanguagesUseCase(val context: Context) {
    fun execute(): Single<List<String>> = Single.fromCallable {
        listOf(context.getString(R.string.english_lang), context.getString(R.string.spanish_lang))
    }
}
