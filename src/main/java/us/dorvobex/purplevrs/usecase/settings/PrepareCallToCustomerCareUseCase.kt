/*
 * Builds an outgoing customer-care CallInfo addressed to the current environment's customer care
 * number. It sets destinationUserId to the current user's id.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.purplevrs.model.CallInfo

/**
 * Prepares call info to customer care
 */
class PrepareCallToCustomerCareUseCase(
    val settingsRepository: ISettingsRepository,
    val userRepository: IUserRepository,
    val environmentRepository: IEnvironmentRepository
) {

    fun execute(): Single<CallInfo> {
        return userRepository.getCurrentUser().flatMap { (userId) ->
            Single.just(environmentRepository.getCurrentEnvironment().customerCareNumber).map {
                CallInfo(-1, CallDirection.Outgoing, it).apply { destinationUserId = userId; callType = CallType.CUSTOMER_CARE_CALL }
            }
        }
    }

}
