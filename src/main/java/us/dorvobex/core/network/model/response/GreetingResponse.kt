/*
 * Result of both VideoMailApi greeting calls: the greeting's URL and its type, both as strings.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel

class GreetingResponse(
    @SerializedName("GreetingUrl") var greetingUrl: String? = null,
    @SerializedName("GreetingType") var greetingType: String? = null
) : BaseNetModel()
