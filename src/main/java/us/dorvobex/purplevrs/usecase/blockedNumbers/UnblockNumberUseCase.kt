/*
 * Sends the guid and the unformatted number as a JSON body to the unblock endpoint. The same
 * unformatted number is removed under the user's local id only after that call succeeds.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers

import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.NumberUtil

/** Unblocks a number on the server, then removes it locally; gives the unformatted number. */
class UnblockNumberUseCase(
    val userRepository: IUserRepository,
    val contactRepository: IContactRepository,
    val networkManager: INetworkManager,
    val gson: Gson
) {
    data class Params(val number: String, val user: UserEntity)

    fun execute(input: Params): Single<String> {
        /**
         * Unformatting once here keeps the server request, the local removal and the result on the
         * same form of the number.
         */
        val number = NumberUtil.unformatNumber(input.number)
        /**
         * A null guid is sent as an empty string.
         */
        val body = gson.toJson(hashMapOf("guid" to (input.user.guid ?: ""), "PhoneNumber" to number))
        /**
         * A failed server call errors the Single, and the local removal never runs.
         */
        return networkManager.blockNumberApi.unblockNumber(body)
            .flatMap { contactRepository.removeBlockedNumber(input.user.id, number).toSingleDefault(number) }
    }
}
