/*
 * Gson model of a state's abbreviation and name, listed by GetStateListResponse.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class UsState(
    @SerializedName("Abbreviation") var abbreviation: String? = null,
    @SerializedName("Name") var name: String? = null
)
