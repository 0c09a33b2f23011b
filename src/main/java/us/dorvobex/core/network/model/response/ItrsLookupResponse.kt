/*
 * Result of itrsLookup: one IsItrsNumber flag, false when the key is absent.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel

class ItrsLookupResponse(@SerializedName("IsItrsNumber") var isItrsNumber: Boolean = false) : BaseNetModel()
