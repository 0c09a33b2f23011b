/*
 * Gson model of the account that login, getUser, updateUser and getE911Address emit. It gathers
 * identity and name fields, the Sip and TLS settings, EncryptedProxy, language and calling
 * preferences, and VCO values. It also holds nested Pbs, E911Address and PrisonInfo objects and
 * lists of ten-digit numbers, calling devices, V2V destinations and IM addresses. Every field is a
 * var with a default, so VRSUser() has null strings and lists, false flags and zero numbers.
 * Kotlin then generates a no-argument constructor, so any key missing from the JSON keeps its
 * default.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class VRSUser(
    @SerializedName("GUID") var guid: String? = null,
    @SerializedName("Username") var username: String? = null,
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("PlatformName") var platformName: String? = null,
    @SerializedName("SelfCertNeeded") var selfCertNeeded: Boolean = false,
    @SerializedName("ZVRSOriginalCustomerId") var zvrsOriginalCustomerId: Long = 0,
    @SerializedName("IsKiosk") var isKiosk: Boolean = false,
    @SerializedName("SipDomain") var sipDomain: String? = null,
    @SerializedName("SipUsername") var sipUsername: String? = null,
    @SerializedName("SipPassword") var sipPassword: String? = null,
    @SerializedName("RequiresTLS") var requiresTLS: Boolean = false,
    @SerializedName("IsEncryptedProxy") var isEncryptedProxy: Boolean = false,
    @SerializedName("EncryptedProxy") var encryptedProxy: String? = null,
    @SerializedName("VILanguage") var viLanguage: String? = null,
    @SerializedName("AnnounceVRS") var announceVRS: Boolean = false,
    @SerializedName("CallingCoinPreference") var callingCoinPreference: Int = 0,
    @SerializedName("VCONumber") var vcoNumber: String? = null,
    @SerializedName("VCOExt") var vcoExt: String? = null,
    @SerializedName("Pbs") var pbs: Pbs? = null,
    @SerializedName("TenDigitNumbers") var tenDigitNumbers: List<TenDigitNumber>? = null,
    @SerializedName("ConvertiableTenDigitNumbers") var convertiableTenDigitNumbers: List<String>? = null,
    @SerializedName("CallingDevices") var callingDevices: List<CallingDevice>? = null,
    @SerializedName("E911Address") var e911Address: E911Address? = null,
    @SerializedName("PrisonInfo") var prisonInfo: PrisonInfo? = null,
    @SerializedName("V2VDestinations") var v2vDestinations: List<V2VDestination>? = null,
    @SerializedName("IMAddresses") var imAddresses: List<IMAddress>? = null
)
