/*
 * Builds a JSON body from the current user's GUID and the announce replay flag and sends it to
 * updateUser. It does this by overriding getRefreshedVRSUser from UpdateUserUseCase.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.VRSUser

class SetAnnounceReplayUseCase(
    resources: Resources,
    userRepository: IUserRepository,
    networkManager: INetworkManager,
    val gson: Gson
) : UpdateUserUseCase<SetAnnounceReplayUseCase.Input>(resources, userRepository, networkManager) {
    /**
     * Sends the announce replay setting for the current user to the VRS api's updateUser and returns the updated
     * VRSUser.
     */
    override fun getRefreshedVRSUser(input: Input): Single<VRSUser> {
        // The JSON is built only once currentUser emits. A null guid is replaced by an empty
        // string, so the GUID key is always present.
        return userRepository.currentUser
            .map { currentUser ->
                gson.toJson(
                    hashMapOf(
                        "GUID" to (currentUser.guid ?: ""),
                        "AnnounceVRS" to input.isAnnounceReplay
                    )
                )
            }
            .flatMap { s -> Single.fromObservable(networkManager.userApi.updateUser(s)) }
    }

    /**
     * Gson writes isAnnounceReplay as a JSON boolean under the AnnounceVRS key.
     */
    class Input(val isAnnounceReplay: Boolean)
}
