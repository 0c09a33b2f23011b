package us.dorvobex.core.apiImpl

import io.reactivex.Single
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.api.IFeatureConfigRepository
import us.dorvobex.core.models.Environment

/**
 * A feature is on when its global flag is on, or when the user is in its allowed list. With no
 * remote config at all for the feature, the environment's own default applies.
 */
class FeatureConfigRepository(private val dataSource: IFeatureConfigDataSource) : IFeatureConfigRepository {

    override fun getFeatureState(environment: Environment, featureName: String, username: String?): Single<Boolean> =
        dataSource.getGlobalFeatureState(environment, featureName)
            .flatMap { global -> if (global) Single.just(true) else allowedFor(environment, featureName, username) }
            .onErrorResumeNext { error ->
                if (error !is IFeatureConfigDataSource.NotFoundException) return@onErrorResumeNext Single.error(error)
                dataSource.isFeatureConfigExists(environment, featureName)
                    .onErrorReturnItem(false)
                    .flatMap { exists ->
                        if (exists) allowedFor(environment, featureName, username)
                        else Single.just(environment.features[featureName] ?: false)
                    }
            }

    private fun allowedFor(environment: Environment, featureName: String, username: String?): Single<Boolean> =
        if (username.isNullOrEmpty()) Single.just(false)
        else dataSource.allowedForUser(environment, featureName, username).onErrorReturnItem(false)
}
