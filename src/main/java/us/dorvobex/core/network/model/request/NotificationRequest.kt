/*
 * Immutable Gson body pairing a GUID with a token and a platform name, each of them nullable.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

class NotificationRequest(
    @SerializedName("GUID") val guid: String?,
    @SerializedName("Token") val token: String?,
    @SerializedName("Platform") val platform: String?
)
