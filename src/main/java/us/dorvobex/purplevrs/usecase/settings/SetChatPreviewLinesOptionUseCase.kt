/*
 * Saves a chat preview lines setting, but only for a value found in the chat_preview_options_list
 * resource array.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class SetChatPreviewLinesOptionUseCase(val resources: Resources, val settingsRepository: ISettingsRepository) {

    /**
     * An unlisted value leaves the Maybe empty, so the Completable completes without saving
     * anything.
     */
    fun execute(value: String) =
        Single.just(value)
            .filter { resources.getStringArray(R.array.chat_preview_options_list).contains(it) }
            .map { chatPreviewLinesOption(it) }
            .flatMapCompletable { settingsRepository.setChatPreviewLinesSetting(it) }
}
