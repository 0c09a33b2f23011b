/*
 * Fetches the current user's E911 address by loading the current user, posting the user's guid as
 * a JSON GUID request to the user API, pairing the returned VRSUser with the local user, and
 * mapping that pair to an E911AddressEntity.
 */
package us.dorvobex.purplevrs.usecase.e911

import androidx.core.util.Pair
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.GUIDRequest
import us.dorvobex.core.network.model.VRSUser

class GetE911AddressUseCase(
    val userRepository: IUserRepository,
    val networkManager: INetworkManager,
    val gson: Gson
) {

    fun execute(): Single<E911AddressEntity> =
        userRepository.getCurrentUser()
            .flatMap { user ->
                val guidRequest = GUIDRequest(user.guid)
                // Single.fromObservable needs exactly one emission and errors if the API
                // observable completes empty or emits twice.
                Single.fromObservable(
                    networkManager.userApi.getE911Address(gson.toJson(guidRequest))
                ).map { vrsUser -> Pair<VRSUser, UserEntity>(vrsUser, user) }
            }
            .map { response -> response.toE911AddressEntity() }
}
