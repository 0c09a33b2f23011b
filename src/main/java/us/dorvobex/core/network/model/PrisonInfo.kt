/*
 * Gson model with an IsPrison flag and a facility name; VRSUser carries one.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class PrisonInfo(
    @SerializedName("IsPrison") var isPrison: Boolean = false,
    @SerializedName("FacilityName") var facilityName: String? = null
)
