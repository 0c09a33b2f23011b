package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.VRSUser

class RefreshUserUseCase(
    resources: Resources,
    userRepository: IUserRepository,
    networkManager: INetworkManager,
    val gson: Gson
) : UpdateUserUseCase<RefreshUserUseCase.Input>(resources, userRepository, networkManager) {
    /**
     * Sends only the current user's GUID to the VRS api's getUser, which returns the VRSUser as the backend has it.
     */
    override fun getRefreshedVRSUser(input: Input): Single<VRSUser> {
        // A null GUID is sent as an empty string, so the request body always has a GUID key. The
        // user is read only when the Single is subscribed.
        return userRepository.currentUser
            .map { currentUser ->
                gson.toJson(hashMapOf("GUID" to (currentUser.guid ?: "")))
            }
            .flatMap { s -> Single.fromObservable(networkManager.userApi.getUser(s)) }
    }

    /**
     * Carries no data, because the request needs only the current user's GUID.
     */
    class Input
}
