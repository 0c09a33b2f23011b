/*
 * Result of getStateList: UsState entries under the States key, null when absent.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.UsState

class GetStateListResponse(@SerializedName("States") var states: List<UsState>? = null) : BaseNetModel()
