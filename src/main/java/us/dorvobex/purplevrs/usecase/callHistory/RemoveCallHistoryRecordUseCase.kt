/*
 * Pairs the current user with the stored record to build a JSON body of the user's GUID and the
 * record's provider call id. It sends that body to the delete endpoint, then removes the local
 * record.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager

/** Deletes a call (by local id) of the current user at the provider, then on the device. */
class RemoveCallHistoryRecordUseCase(
    private val userRepository: IUserRepository,
    private val networkManager: INetworkManager,
    private val gson: Gson,
    private val callHistoryRepository: ICallHistoryRepository
) {
    /**
     * The local id serves only the device; the provider is addressed by the record's call id. A
     * server error stops the chain before the local removal.
     */
    fun execute(recordId: Long): Completable = userRepository.currentUser.zipWith(callHistoryRepository.getRecord(recordId)) { user, record ->
        gson.toJson(mapOf("GUID" to user.guid, "CallId" to record.value.callId))
    }.flatMapCompletable { body ->
        networkManager.callHistoryApi.removeCallHistoryRecord(body).ignoreElement().andThen(callHistoryRepository.removeRecord(recordId))
    }
}
