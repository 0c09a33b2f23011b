/*
 * Result of getCallHistory: CallHistoryRecord entries under the Calls key, null when absent.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.CallHistoryRecord

class CallHistoryResponse(@SerializedName("Calls") var calls: List<CallHistoryRecord>? = null) : BaseNetModel()
