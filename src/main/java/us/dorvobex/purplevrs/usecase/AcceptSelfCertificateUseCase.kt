package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.network.INetworkManager

/** Tells the provider that the user (by customer id) certified their hearing loss. */
class AcceptSelfCertificateUseCase(
    private val gson: Gson,
    private val networkManager: INetworkManager
) : CompletableUseCase<AcceptSelfCertificateUseCase.Params>() {

    override fun create(input: Params): Completable =
        networkManager.userApi
            .acceptSelfCertificate(gson.toJson(mapOf("UserId" to input.userId, "CompanyName" to input.companyName)))
            .ignoreElement()

    data class Params(val userId: Long, val companyName: String)
}
