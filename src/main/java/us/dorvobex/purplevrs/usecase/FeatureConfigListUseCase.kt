/*
 * Filters a list of feature names down to the ones enabled for the current environment and
 * optional user. Lookups run one after another through concatMapSingle, so the result keeps input
 * order. A failed lookup counts as disabled instead of failing the whole list. An empty features
 * list yields an empty list.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigRepository

class FeatureConfigListUseCase @Inject constructor(
    private val environmentRepository: IEnvironmentRepository,
    private val featureConfigRepository: IFeatureConfigRepository
) : UseCase<FeatureConfigListUseCase.Params, List<String>>() {
    override fun create(input: Params): Observable<List<String>> {
        return Single.defer {
            // The environment is read for each feature at the moment its lookup starts, not once
            // for the batch.
            Observable.fromIterable(input.features)
                .concatMapSingle { featureName ->
                    featureConfigRepository.getFeatureState(
                        environment = environmentRepository.currentEnvironment,
                        featureName = featureName,
                        username = input.username
                    ).map { enabled ->
                        if (enabled) featureName else ""
                    }.onErrorReturnItem("")
                }.toList()
                .map { list ->
                    list.filter { item -> item.isNotEmpty() }
                }
        }.toObservable()
    }

    data class Params(val features: List<String>, val username: String? = null)
}
