/*
 * Loads one record by local id and maps it with no contact name and not blocked, so the provider's
 * recorded name is shown.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import io.reactivex.Single
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.purplevrs.model.CallHistoryItem

/** One stored call by its local id. */
class GetCallHistoryDetailsUseCase(private val callHistoryRepository: ICallHistoryRepository) {
    fun execute(recordId: Long): Single<CallHistoryItem> = callHistoryRepository.getRecord(recordId).map { it.toCallHistoryItem() }
}
