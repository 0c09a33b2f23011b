/*
 * Reads the stored E911 state value from the settings repository as a Single.
 */
package us.dorvobex.purplevrs.usecase.e911

import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class GetE911StateUseCase(
    val settingsRepository: ISettingsRepository
) {

    fun execute(): Single<String> = settingsRepository.getE911State()
}
