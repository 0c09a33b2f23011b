/*
 * Gson model of a contact: names, company, language, a favourite flag and a list of numbers, each
 * with its own type and favourite flag. Inside this class the nested Number shadows kotlin.Number,
 * so code here that means the Kotlin type must name it in full.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class VRSContact(
    @SerializedName("ContactId") var contactId: String? = null,
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("Company") var company: String? = null,
    @SerializedName("Language") var language: String? = null,
    @SerializedName("IsFavorite") var isFavorite: Boolean = false,
    @SerializedName("Numbers") var numbers: List<Number>? = null
) {
    class Number(
        @SerializedName("Number") var number: String? = null,
        @SerializedName("Type") var type: String? = null,
        @SerializedName("IsFavorite") var isFavorite: Boolean = false
    )
}
