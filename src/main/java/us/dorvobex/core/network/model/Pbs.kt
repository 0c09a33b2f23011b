/*
 * Gson model with a single IsCaptionsAllowed flag, which is false unless set.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class Pbs(@SerializedName("IsCaptionsAllowed") var isCaptionsAllowed: Boolean = false)
