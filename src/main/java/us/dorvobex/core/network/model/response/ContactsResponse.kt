/*
 * Result of getContacts: the VRSContact list under the Contacts key, null when absent.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.VRSContact

class ContactsResponse(@SerializedName("Contacts") var contacts: List<VRSContact>? = null) : BaseNetModel()
