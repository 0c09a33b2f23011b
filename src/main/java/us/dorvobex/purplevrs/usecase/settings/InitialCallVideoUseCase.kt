/*
 * Hands both reading and writing of the video-on flag to the settings repository. setValue
 * completes when the repository's Completable completes, and getValue emits the stored flag.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository

/**
 * Initial call video feed setting use case
 */
class InitialCallVideoUseCase(
    val settingsRepository: ISettingsRepository
) {

    fun setValue(isOn: Boolean): Completable {
        return settingsRepository.setIsVideoOn(isOn)
    }

    fun getValue(): Single<Boolean> {
        return settingsRepository.isVideoOn()
    }

}
