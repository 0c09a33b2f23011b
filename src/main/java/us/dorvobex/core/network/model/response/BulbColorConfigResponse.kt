/*
 * Response holding colour choices as BulbColor entries under the Colors key.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.BulbColor

class BulbColorConfigResponse(@SerializedName("Colors") var colors: List<BulbColor>? = null) : BaseNetModel()
