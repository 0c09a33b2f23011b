/*
 * One-field Gson request body that holds a GUID under the key GUID.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class GUIDRequest(@SerializedName("GUID") val guid: String?)
