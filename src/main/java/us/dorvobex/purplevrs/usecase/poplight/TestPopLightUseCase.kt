/*
 * Runs a pop light test for the current user by loading the user, calling the device's
 * testPopLight with gson and the network manager, and then discarding the result so only
 * completion or error remains.
 */
package us.dorvobex.purplevrs.usecase.poplight

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BulbUserConfig

class TestPopLightUseCase(
    val userRepository: IUserRepository,
    val gson: Gson,
    val networkManager: INetworkManager
) {

    fun execute(device: BulbUserConfig): Completable =
        userRepository.getCurrentUser()
            .flatMap { user -> device.testPopLight(gson, networkManager, user) }
            .ignoreElement()
}
