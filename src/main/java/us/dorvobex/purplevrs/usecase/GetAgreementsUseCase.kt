/*
 * Fetches the agreement list by sending a JSON-serialized request through the common API. The
 * language and agreement type are fixed.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Observable
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.GetAgreementsRequest
import us.dorvobex.core.network.model.response.GetAgreementsResponse

class GetAgreementsUseCase(
    private val gson: Gson,
    private val networkManager: INetworkManager
) : SimpleUseCase<GetAgreementsResponse>() {

    override fun create(): Observable<GetAgreementsResponse> {
        // The request is serialized with the injected Gson, so its field names depend on that
        // Gson's configuration.
        val request = GetAgreementsRequest(language = "EN", agreementType = "ZVRS")
        return networkManager.commonApi.getAgreements(gson.toJson(request))
    }
}
