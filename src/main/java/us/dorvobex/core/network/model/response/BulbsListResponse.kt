/*
 * Response listing bulbs as BulbUserConfig entries under the Bulbs key.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.BulbUserConfig

class BulbsListResponse(@SerializedName("Bulbs") var bulbs: List<BulbUserConfig>? = null) : BaseNetModel()
