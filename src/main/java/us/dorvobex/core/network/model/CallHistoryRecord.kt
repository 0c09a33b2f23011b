/*
 * Gson model of one call history entry. StartTime and Duration are Longs that default to 0, and
 * Direction stays a raw string.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class CallHistoryRecord(
    @SerializedName("CallId") var callId: String? = null,
    @SerializedName("Number") var number: String? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Direction") var direction: String? = null,
    @SerializedName("StartTime") var startTime: Long = 0,
    @SerializedName("Duration") var duration: Long = 0
)
