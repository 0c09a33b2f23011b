/*
 * Hands both reading and writing of the audio-on flag to the settings repository. setValue
 * completes when the repository's Completable completes, and getValue emits the stored flag.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository

/**
 * Initial call audio feed setting use case
 */
class InitialCallAudioUseCase(
    val settingsRepository: ISettingsRepository
) {

    fun setValue(isOn: Boolean): Completable {
        return settingsRepository.setIsAudioOn(isOn)
    }

    fun getValue(): Single<Boolean> {
        return settingsRepository.isAudioOn()
    }

}
