package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Observable
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BaseNetModel

/** Tells the provider that the user (by customer id) certified their hearing loss. */
class AcceptSelfCertificateUseCase(
    private val gson: Gson,
    private val networkManager: INetworkManager
) : UseCase<AcceptSelfCertificateUseCase.Params, BaseNetModel>() {

    override fun create(input: Params): Observable<BaseNetModel> =
        networkManager.userApi
            .acceptSelfCertificate(gson.toJson(mapOf("UserId" to input.userId, "CompanyName" to input.companyName)))
            .toObservable()

    data class Params(val userId: Long, val companyName: String)
}
