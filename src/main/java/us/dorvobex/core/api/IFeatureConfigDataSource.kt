package us.dorvobex.core.api

import io.reactivex.Single
import us.dorvobex.core.models.Environment

/** Remote feature flags: a global state per feature and a list of users it is allowed for. */
interface IFeatureConfigDataSource {
    fun allowedForUser(environment: Environment, featureName: String, username: String): Single<Boolean>
    fun isFeatureConfigExists(environment: Environment, featureName: String): Single<Boolean>
    fun getGlobalFeatureState(environment: Environment, featureName: String): Single<Boolean>

    class NotFoundException : Exception()
}
