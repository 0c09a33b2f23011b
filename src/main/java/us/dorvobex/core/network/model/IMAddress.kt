/*
 * Gson model wrapping one address string; VRSUser lists these as IMAddresses.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class IMAddress(@SerializedName("Address") var address: String? = null)
