/*
 * Result of CommonApi.getAgreements, with one string per agreement: TermsAndConditions, TRSURD,
 * CPNI, HearingDisqualified and SelfCertification. Any key missing from the JSON stays null.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel

class GetAgreementsResponse(
    @SerializedName("TermsAndConditions") var termsAndConditions: String? = null,
    @SerializedName("TRSURD") var trsurd: String? = null,
    @SerializedName("CPNI") var cpni: String? = null,
    @SerializedName("HearingDisqualified") var hearingDisqualified: String? = null,
    @SerializedName("SelfCertification") var selfCertification: String? = null
) : BaseNetModel()
