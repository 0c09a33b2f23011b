/*
 * Builds the three greeting labels from resources at subscription. A caller that acts on the
 * chosen index depends on this order, so inserting or reordering labels changes which action runs.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

/** Greeting options in the order SettingsViewModel handles them: 0 edit, 1 record, 2 default. */
class GetPurplemailGreetingOptionsUseCase(val context: Context) {
    fun execute(): Single<List<String>> = Single.fromCallable {
        listOf(
            context.getString(R.string.purplemail_greeting_option_edit),
            context.getString(R.string.purplemail_greeting_option_record),
            context.getString(R.string.purplemail_greeting_option_default)
        )
    }
}
