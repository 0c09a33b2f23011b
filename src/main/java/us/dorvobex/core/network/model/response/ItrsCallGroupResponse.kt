/*
 * Result of getItrsCallGroup: named dial strings under Numbers. Its nested Number shadows
 * kotlin.Number inside this class.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel

class ItrsCallGroupResponse(@SerializedName("Numbers") var numbers: List<Number>? = null) : BaseNetModel() {
    class Number(
        @SerializedName("DialString") var dialString: String? = null,
        @SerializedName("Name") var name: String? = null
    )
}
