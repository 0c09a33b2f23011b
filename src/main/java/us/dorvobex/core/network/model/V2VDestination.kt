/*
 * Gson model pairing a name with a number; VRSUser lists these.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class V2VDestination(
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Number") var number: String? = null
)
