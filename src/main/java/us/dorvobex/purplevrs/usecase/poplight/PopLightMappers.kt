package us.dorvobex.purplevrs.usecase.poplight

import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.BulbColor
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.network.model.response.BulbColorConfigResponse

private val HEX_COLOR = Regex("#?[0-9A-Fa-f]{6}")

fun BulbColorConfigResponse.extractColorList(): List<BulbColor> = colors.orEmpty()

/** Colours a bulb can show: a six-digit hex code, each code once (first name wins), as "#RRGGBB". */
fun List<BulbColor>.filterColorList(): List<BulbColor> =
    filter { it.hex?.matches(HEX_COLOR) == true }
        .map { BulbColor(it.name, "#" + it.hex!!.removePrefix("#").uppercase()) }
        .distinctBy { it.hex }

/** Asks the server to flash this bulb of [user] in its colour. */
fun BulbUserConfig.testPopLight(gson: Gson, networkManager: INetworkManager, user: UserEntity): Single<BaseNetModel> =
    networkManager.bulbManagementApi.testBulb(
        gson.toJson(hashMapOf("GUID" to (user.guid ?: ""), "BulbID" to bulbId, "BulbColor" to color?.removePrefix("#")))
    )

/** Copies the bulb the server stored onto the device of [input] and gives that device. */
fun BulbUserConfig.updatePopDeviceResponse(networkManager: INetworkManager, input: UpdatePopDeviceUseCase.Params): Single<BulbUserConfig> =
    Single.fromCallable {
        if (bulbId != input.device.bulbId) throw IllegalStateException("Server updated bulb $bulbId, not ${input.device.bulbId}")
        input.device.also { device ->
            device.friendlyName = friendlyName
            device.brightness = brightness
            device.staticBrightness = staticBrightness
            device.color = color?.let { "#" + it.removePrefix("#") }
            device.staticColor = staticColor?.let { "#" + it.removePrefix("#") }
        }
    }
