/*
 * Body that UserApi.forgotPassword sends as an object, holding a username and a company name.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

class GetUserRequest {
    @SerializedName("Username") var username: String? = null
    @SerializedName("CompanyName") var companyName: String? = null
}
