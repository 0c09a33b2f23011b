/*
 * Builds the two Firefly labels from resources at each subscription. GetFireflyOptionUseCase finds
 * a label's index in this list, so the order decides each label's meaning.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

/** Firefly options: 0 connect, 1 test. */
class GetFireflyOptionsUseCase(val context: Context) {
    fun execute(): Single<List<String>> = Single.fromCallable {
        listOf(context.getString(R.string.firefly_option_connect), context.getString(R.string.firefly_option_test))
    }
}
