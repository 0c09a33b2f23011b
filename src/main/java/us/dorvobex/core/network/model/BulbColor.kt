/*
 * Gson model of a colour: a display name and its Hex string.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class BulbColor(
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Hex") var hex: String? = null
)
