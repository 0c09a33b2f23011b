/*
 * Gson model of a calling device's id and name, listed in VRSUser.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class CallingDevice(
    @SerializedName("DeviceId") var deviceId: String? = null,
    @SerializedName("DeviceName") var deviceName: String? = null
)
