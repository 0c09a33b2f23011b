/*
 * Sends an agreements request as JSON through the common API and turns the single response into
 * its self-certification text.
 */
package us.dorvobex.purplevrs.usecase.user

import com.google.gson.Gson

import io.reactivex.Single

import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.GetAgreementsRequest

/**
 * Returns a Single containing the self certification text from the agreements response.
 */
class GetSelfCertificateUseCase(
    val networkManager: INetworkManager,
    val gson: Gson
) {

    fun execute(): Single<String> {
        val requestData = GetAgreementsRequest("EN", "ZVRS")
        // Deferring means the network call is made on each subscription rather than when execute
        // runs.
        return Single.defer {
            Single.fromObservable(networkManager.commonApi.getAgreements(gson.toJson(requestData)))
        }.map { it.selfCertification }
    }
}
