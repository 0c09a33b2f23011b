/*
 * Stores the given E911 state value through the settings repository and returns its Completable.
 */
package us.dorvobex.purplevrs.usecase.e911

import io.reactivex.Completable
import us.dorvobex.core.api.ISettingsRepository

class SetE911StateUseCase(
    val settingsRepository: ISettingsRepository
) {

    fun execute(state: String): Completable = settingsRepository.setE911State(state)
}
