/*
 * Reads and writes whether diagnostic controls are shown, through the settings repository,
 * deferring each call until the returned Single or Completable is subscribed.
 */
package us.dorvobex.purplevrs.usecase.about

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ISettingsRepository

class DiagnosticControlsSettingUseCase(
    val settingsRepository: ISettingsRepository
) {

    fun getValue(): Single<Boolean> = Single.defer {
        settingsRepository.isShowDiagnosticControls()
    }

    fun setValue(state: Boolean): Completable = Completable.defer {
        settingsRepository.setShowDiagnosticControls(state)
    }


}
