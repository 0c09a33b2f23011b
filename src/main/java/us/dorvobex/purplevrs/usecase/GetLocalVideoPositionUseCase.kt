package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import us.dorvobex.core.api.ISettingsRepository

/** The name of the self view's stored corner; an unknown index fails. */
class GetLocalVideoPositionUseCase(private val settingsRepository: ISettingsRepository) : SimpleUseCase<String>() {
    override fun create(): Observable<String> = settingsRepository.localVideoPosition.map { CORNERS[it] }.toObservable()

    companion object {
        /** The call screen's corners, in the order of their indexes. */
        val CORNERS = listOf("TopLeft", "TopRight", "BottomRight", "BottomLeft", "TopMiddle", "BottomMiddle")
    }
}
