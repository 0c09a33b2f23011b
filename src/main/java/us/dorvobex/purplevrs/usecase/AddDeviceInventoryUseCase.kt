/*
 * Sends the device id, the type id and the current environment code as JSON to the inventory API,
 * and completes when the API answers, dropping the returned value.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.network.INetworkManager

/** Registers this device (id and type) with the provider's device inventory. */
class AddDeviceInventoryUseCase(
    private val networkManager: INetworkManager,
    private val environmentRepository: IEnvironmentRepository,
    private val gson: Gson
) : CompletableUseCase<AddDeviceInventoryUseCase.Params>() {

    /**
     * defer reads the environment code at subscription, not when create is called, so a
     * resubscription picks up a later environment switch.
     */
    override fun create(input: Params): Completable = Completable.defer {
        val body = mapOf(
            "DeviceId" to input.deviceId,
            "DeviceTypeId" to input.typeId,
            "Environment" to environmentRepository.currentEnvironment.environmentCode
        )
        networkManager.deviceInventoryApi.addDeviceInventory(gson.toJson(body)).ignoreElement()
    }

    data class Params(val deviceId: String, val typeId: Int)
}
