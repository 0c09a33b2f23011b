/*
 * Posts the user's GUID to the call-history endpoint, stores the returned calls under the user's
 * local id, and emits that same list once as an Observable.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import com.google.gson.Gson
import io.reactivex.Observable
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.CallHistoryRecord
import us.dorvobex.purplevrs.usecase.UseCase

/** Reads the user's call history from the provider and stores exactly that. */
class SyncCallHistoryUseCase(
    private val networkManager: INetworkManager,
    private val callHistoryRepository: ICallHistoryRepository,
    private val gson: Gson
) : UseCase<UserEntity, List<CallHistoryRecord>>() {
    /**
     * A null calls list is treated as empty and stored as such. The list is emitted only after the
     * repository's Completable finishes, so subscribers see data that is already stored.
     */
    override fun create(input: UserEntity): Observable<List<CallHistoryRecord>> =
        networkManager.callHistoryApi.getCallHistory(gson.toJson(mapOf("GUID" to input.guid)))
            .map { it.calls.orEmpty() }
            .flatMap { calls -> callHistoryRepository.replaceRecords(input.id, calls).toSingleDefault(calls) }
            .toObservable()
}
