/*
 * Reads and writes the auto-answer setting through the settings repository, deferring each
 * repository call until the returned Single or Completable is subscribed.
 */
package us.dorvobex.purplevrs.usecase.about

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository

class AutoAnswerSettingUseCase(
    val settingsRepository: ISettingsRepository
) {

    fun getValue(): Single<Boolean> = Single.defer {
        settingsRepository.isAutoAnswererOn()
    }

    fun setValue(state: Boolean): Completable = Completable.defer {
        settingsRepository.setAutoAnswerer(state)
    }


}
