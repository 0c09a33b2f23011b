/*
 * Lists the first-name label, then the last-name label. ContactsSortUseCase reads each label's
 * position as the stored sort type, so reordering this list changes what gets stored.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

/** Sort options in sort-type order. */
class GetContactSortOptionsUseCase(val context: Context) {
    fun execute(): Single<List<String>> = Single.fromCallable {
        listOf(
            context.getString(R.string.contacts_sort_option_first_name),
            context.getString(R.string.contacts_sort_option_last_name)
        )
    }
}
