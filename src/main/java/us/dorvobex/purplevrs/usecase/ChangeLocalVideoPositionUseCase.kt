package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ISettingsRepository

/** Stores the self view's corner, as the index of its name in [GetLocalVideoPositionUseCase.CORNERS]. */
class ChangeLocalVideoPositionUseCase(private val settingsRepository: ISettingsRepository) : CompletableUseCase<Int>() {
    override fun create(input: Int): Completable = settingsRepository.setLocalVideoPosition(input)
}
