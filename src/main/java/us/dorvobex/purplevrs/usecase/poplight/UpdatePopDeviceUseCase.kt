/*
 * Sends an updated bulb configuration for a user's pop light device to the bulb management API.
 * create copies Params into a map keyed by the API's field names and serialises it with gson. It
 * then takes the first response and passes it, with the original input, to
 * updatePopDeviceResponse. That result is reduced to a Completable.
 */
package us.dorvobex.purplevrs.usecase.poplight

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.purplevrs.usecase.CompletableUseCase

class UpdatePopDeviceUseCase(
    val networkManager: INetworkManager,
    val gson: Gson
) : CompletableUseCase<UpdatePopDeviceUseCase.Params>() {

    data class Params(val user: UserEntity, val device: BulbUserConfig)

    override fun create(input: Params): Completable =
        HashMap<String, Any?>().apply {
            put("BulbSerialNumber", input.device.serialNumber)
            put("VRSUserGUID", input.user.guid)
            put("Brightness", input.device.brightness)
            /**
             * Colours are sent without '#', so "#FF8800" becomes "FF8800"; a null color throws
             * when create is called, before any request is made.
             */
            put("BulbColor", input.device.color!!.replace("#".toRegex(), ""))
            put("BulbFriendlyName", input.device.friendlyName)
            put("BulbID", input.device.bulbId)
            put("BulbModel", input.device.model)
            put("BulbType", input.device.type)
            put("BulbUserConfigID", input.device.userConfigID)
            put("StaticBulbBrightness", input.device.staticBrightness)
            /**
             * Same '#' stripping and non-null requirement as BulbColor above.
             */
            put("StaticBulbColor", input.device.staticColor!!.replace("#".toRegex(), ""))
            put("Timezone", input.device.timezone)
            put("VRSUserID", input.device.vrsUserID)
            put("CurrentStatus", input.device.currentStatus)
        }.let { request ->
            networkManager.bulbManagementApi.updateUserBulbConfig(gson.toJson(request))
                .firstOrError()
                .flatMap { it.updatePopDeviceResponse(networkManager, input) }
                .ignoreElement()
        }
}
