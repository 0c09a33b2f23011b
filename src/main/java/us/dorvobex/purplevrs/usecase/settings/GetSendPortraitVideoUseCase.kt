/*
 * Reads whether portrait video is sent, turning the settings repository's reactive result into an
 * Observable of that flag.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class GetSendPortraitVideoUseCase @Inject constructor(val settingsRepository: ISettingsRepository) {
    fun execute(): Observable<Boolean> = settingsRepository.isSendPortraitVideo().toObservable()
}
