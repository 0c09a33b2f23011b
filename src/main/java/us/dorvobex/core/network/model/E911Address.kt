/*
 * Gson model of an address as two street lines, city, state and zip, all strings, carried by
 * VRSUser and UserVerificationResponse.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class E911Address(
    @SerializedName("Street1") var street1: String? = null,
    @SerializedName("Street2") var street2: String? = null,
    @SerializedName("City") var city: String? = null,
    @SerializedName("State") var state: String? = null,
    @SerializedName("Zip") var zip: String? = null
)
