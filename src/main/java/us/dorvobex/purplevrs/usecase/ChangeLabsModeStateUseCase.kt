/*
 * Passes the given state to ISettingsRepository.setLabsModeState and returns that Completable
 * unchanged.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ISettingsRepository

class ChangeLabsModeStateUseCase(private val settingsRepository: ISettingsRepository) : CompletableUseCase<Boolean>() {
    override fun create(input: Boolean): Completable = settingsRepository.setLabsModeState(input)
}
