/*
 * Result of submitE911Address: a Verified flag that defaults to false, and the E911Address sent
 * back with it.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.E911Address

class UserVerificationResponse(
    @SerializedName("Verified") var verified: Boolean = false,
    @SerializedName("E911Address") var e911Address: E911Address? = null
) : BaseNetModel()
