/*
 * Translates between the stored sort type and the labels of GetContactSortOptionsUseCase, using
 * the type as a list index.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

/** The contacts sort type (0 first name, 1 last name), as its option label. */
class ContactsSortUseCase(
    val context: Context,
    val settingsRepository: ISettingsRepository
) {
    private val options = GetContactSortOptionsUseCase(context)

    /**
     * A stored type outside the list, such as 5, reads as the first label.
     */
    val value: Single<String> get() = settingsRepository.getContactsSortType()
        .flatMap { type -> options.execute().map { it.getOrElse(type) { _ -> it[0] } } }

    /**
     * indexOf gives -1 for an unknown label, and coerceAtLeast turns that into type 0.
     */
    fun setValue(sort: String): Completable = options.execute()
        .flatMapCompletable { settingsRepository.setContactsSortType(it.indexOf(sort).coerceAtLeast(0)) }
}
