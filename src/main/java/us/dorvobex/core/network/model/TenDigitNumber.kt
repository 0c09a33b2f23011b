/*
 * Gson model of a number string and its IsPrimary flag, listed in VRSUser.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class TenDigitNumber(
    @SerializedName("Number") var number: String? = null,
    @SerializedName("IsPrimary") var isPrimary: Boolean = false
)
