/*
 * Reads and writes the special-instructions text. Each call goes straight to the settings
 * repository and returns that repository's Single or Completable.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository

class SpecialInstructionsUseCase(val settingsRepository: ISettingsRepository) {
    fun getInstructions(): Single<String> = settingsRepository.getSpecialInstructions()
    fun setInstructions(text: String): Completable = settingsRepository.setSpecialInstructions(text)
}
