/*
 * Reads whether a single feature is enabled for the current environment and an optional username,
 * emitting one Boolean. Unlike the list variant, a repository error is passed through to the
 * subscriber.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigRepository

class FeatureConfigUseCase @Inject constructor(
    private val environmentRepository: IEnvironmentRepository,
    private val featureConfigRepository: IFeatureConfigRepository
) : UseCase<FeatureConfigUseCase.Params, Boolean>() {
    override fun create(input: Params): Observable<Boolean> {
        // Deferring makes currentEnvironment be read at subscription, so a reused Observable
        // follows environment changes.
        return Single.defer {
            featureConfigRepository.getFeatureState(
                environment = environmentRepository.currentEnvironment,
                featureName = input.featureName,
                username = input.username
            )
        }.toObservable()
    }

    data class Params(val featureName: String, val username: String? = null)
}
