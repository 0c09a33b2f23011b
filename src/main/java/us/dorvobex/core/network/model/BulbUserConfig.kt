/*
 * Gson model of one bulb's user settings: identity, model and type, brightness and colour, their
 * static counterparts, time zone and on or off status. Colours are kept as strings rather than
 * BulbColor objects. It and its nested BulbStatus are both Serializable, so serializing a config
 * also covers its status. When it is built in code, brightness starts at 0 and the status starts
 * off.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BulbUserConfig(
    @SerializedName("BulbID") var bulbId: String? = null,
    @SerializedName("BulbSerialNumber") var serialNumber: String? = null,
    @SerializedName("BulbFriendlyName") var friendlyName: String? = null,
    @SerializedName("BulbModel") var model: String? = null,
    @SerializedName("BulbType") var type: String? = null,
    @SerializedName("BulbUserConfigID") var userConfigID: String? = null,
    @SerializedName("VRSUserID") var vrsUserID: String? = null,
    @SerializedName("Brightness") var brightness: Int = 0,
    @SerializedName("BulbColor") var color: String? = null,
    @SerializedName("StaticBulbBrightness") var staticBrightness: Int = 0,
    @SerializedName("StaticBulbColor") var staticColor: String? = null,
    @SerializedName("Timezone") var timezone: String? = null,
    @SerializedName("CurrentStatus") var currentStatus: BulbStatus = BulbStatus()
) : Serializable {

    class BulbStatus(@SerializedName("IsOn") var isOn: Boolean = false) : Serializable
}
