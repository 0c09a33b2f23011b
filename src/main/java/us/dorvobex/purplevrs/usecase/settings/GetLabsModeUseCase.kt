/*
 * Gives the labs mode state stored in the settings repository, unchanged.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class GetLabsModeUseCase(val settingsRepository: ISettingsRepository) {
    fun executeSingle(): Single<Boolean> = settingsRepository.getLabsModeState()
}
