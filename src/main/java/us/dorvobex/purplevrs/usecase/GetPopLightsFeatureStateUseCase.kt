/*
 * Exposes the settings repository's pop-light feature flag as an Observable, reading the property
 * on each create().
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import us.dorvobex.core.api.ISettingsRepository

class GetPopLightsFeatureStateUseCase(private val settingsRepository: ISettingsRepository) : SimpleUseCase<Boolean>() {
    override fun create(): Observable<Boolean> = settingsRepository.isPopLightFeatureEnabled.toObservable()
}
