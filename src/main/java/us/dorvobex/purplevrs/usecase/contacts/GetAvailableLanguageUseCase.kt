package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import io.reactivex.Single

/** The interpreter languages a contact can be called in. */
class GetAvailableLanguageUseCase(private val context: Context) {
    fun execute(): Single<List<String>> = Single.just(listOf("English", "Spanish"))
}
