/*
 * Emits the chat_preview_options_list string array as a list in resource order, read at
 * subscription.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetChatPreviewLinesOptionsUseCase(val context: Context) {
    fun execute(): Single<List<String>> = Single.fromCallable {
        context.resources.getStringArray(R.array.chat_preview_options_list).toList()
    }
}
