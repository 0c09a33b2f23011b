/*
 * Asks the bulb management API for the user's bulbs, sending the guid as JSON (an empty string
 * when guid is null). It emits the bulb list, which is empty when the response has none.
 */
package us.dorvobex.purplevrs.usecase.poplight

import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BulbUserConfig

/** The user's POP light bulbs as the server holds them. */
class GetBulbsListUseCase(
    val networkManager: INetworkManager,
    val gson: Gson
) {
    fun execute(user: UserEntity): Single<List<BulbUserConfig>> =
        networkManager.bulbManagementApi.getUserBulbs(gson.toJson(hashMapOf("GUID" to (user.guid ?: ""))))
            .map { it.bulbs.orEmpty() }
}
