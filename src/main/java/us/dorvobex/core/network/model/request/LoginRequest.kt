/*
 * Immutable Gson body holding a username, password, device id and company name; each is nullable
 * and fixed at construction.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("Username") val username: String?,
    @SerializedName("Password") val password: String?,
    @SerializedName("DeviceId") val deviceId: String?,
    @SerializedName("CompanyName") val companyName: String?
)
