/*
 * Exposes the settings repository's EULA-accepted flag as an Observable, reading the property on
 * each create().
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository

class IsEULAAcceptedUseCase @Inject constructor(private val settingsRepository: ISettingsRepository) : SimpleUseCase<Boolean>() {
    override fun create(): Observable<Boolean> = settingsRepository.isEulaAccepted.toObservable()
}
