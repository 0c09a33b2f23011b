/*
 * Answers whether the What's New screen should be shown by inverting the stored "already shown"
 * flag.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class NeedToShowWhatsNewUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository
) : SimpleUseCase<Boolean>() {

    override fun create(): Observable<Boolean> {
        // A stored true means it was seen, so false is emitted; a fresh install that stores false
        // yields true.
        return settingsRepository.isWhatsNewShown().map {
            !it
        }.toObservable()
    }

    companion object {
        const val TAG = "NeedToShowWhatsNewUseCase"
    }
}
