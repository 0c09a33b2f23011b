/*
 * Response listing blocked numbers as plain strings; the list is null when it is absent.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel

class BlockedNumbersResponse(@SerializedName("BlockedNumbers") var blockedNumbers: List<String>? = null) : BaseNetModel()
