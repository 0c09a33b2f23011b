/*
 * Reads the current user and posts their GUID to the provider's remove-all endpoint. The local
 * records under the user's local id are cleared only after that call succeeds.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager

/** Clears the current user's call history at the provider, then on the device. */
class RemoveAllCallHistoryUseCase(
    private val userRepository: IUserRepository,
    private val networkManager: INetworkManager,
    private val gson: Gson,
    private val callHistoryRepository: ICallHistoryRepository
) {
    /**
     * The server response is discarded; a server failure ends the Completable with the local
     * history untouched.
     */
    fun execute(): Completable = userRepository.currentUser.flatMapCompletable { user ->
        networkManager.callHistoryApi.removeAllCallHistory(gson.toJson(mapOf("GUID" to user.guid))).ignoreElement()
            .andThen(callHistoryRepository.removeAll(user.id))
    }
}
