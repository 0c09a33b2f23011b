/*
 * Passes through the repository's stored number of chat preview lines unchanged.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class GetChatPreviewLinesSettingsUseCase(val settingsRepository: ISettingsRepository) {
    fun execute(): Single<Int> = settingsRepository.getChatPreviewLinesSetting()
}
