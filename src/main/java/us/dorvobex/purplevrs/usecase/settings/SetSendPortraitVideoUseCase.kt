/*
 * Writes the send-portrait-video flag through the settings repository and returns the repository's
 * Completable unchanged.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class SetSendPortraitVideoUseCase @Inject constructor(val settingsRepository: ISettingsRepository) {
    fun execute(state: Boolean): Completable = settingsRepository.setSendPortraitVideo(state)
}
