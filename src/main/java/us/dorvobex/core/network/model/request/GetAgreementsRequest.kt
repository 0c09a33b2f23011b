/*
 * Immutable Gson request body naming a language and an agreement type, both non-null.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

class GetAgreementsRequest(
    @SerializedName("Language") val language: String,
    @SerializedName("AgreementType") val agreementType: String
)
