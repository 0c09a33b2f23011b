/*
 * Result of getPlaceDetails: one Place and a status string, without the BaseNetModel base.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.Place

class PlaceDetailsResponse(
    @SerializedName("result") var result: Place? = null,
    @SerializedName("status") var status: String? = null
)
