/*
 * Sends the user's guid as a JSON body to the blocked-number API. It unformats each returned
 * number and hands the non-empty ones to the contact repository under the user's local id.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers

import com.google.gson.Gson
import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.NumberUtil

/** Replaces the user's stored blocked numbers with the server's list. */
class SyncBlockedNumbersUseCase @Inject constructor(
    val networkManager: INetworkManager,
    val contactRepository: IContactRepository,
    val gson: Gson
) {
    /**
     * A null guid is sent as an empty string, and a null list counts as empty, so the repository
     * then gets an empty list. Numbers that unformat to an empty string are dropped.
     */
    fun execute(user: UserEntity): Completable =
        networkManager.blockNumberApi.getBlockedNumbers(gson.toJson(hashMapOf("guid" to (user.guid ?: ""))))
            .flatMapCompletable { response ->
                contactRepository.replaceBlockedNumbers(
                    user.id,
                    response.blockedNumbers.orEmpty().map { NumberUtil.unformatNumber(it) }.filter { it.isNotEmpty() }
                )
            }
}
