/*
 * Mutable body that UserApi.register sends as an object, so the injected converter factory
 * serializes it rather than the JSON-string converter. Callers fill in the personal details field
 * by field. The four Boolean flags stay false until they are set.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

class UserRegistrationRequest {
    @SerializedName("FirstName") var firstName: String? = null
    @SerializedName("LastName") var lastName: String? = null
    @SerializedName("PostalCode") var postalCode: String? = null
    @SerializedName("Email") var email: String? = null
    @SerializedName("VideoPhoneNumber") var videoPhoneNumber: String? = null
    @SerializedName("CompanyName") var companyName: String? = null
    @SerializedName("AllowTRSURD") var allowTRSURD: Boolean = false
    @SerializedName("AcceptTermsConditions") var acceptTermsConditions: Boolean = false
    @SerializedName("CPNIOptIn") var cpniOptIn: Boolean = false
    @SerializedName("SelfCert") var selfCert: Boolean = false
}
