package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Observable
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.NumberUtil

/** True when the number is registered in the iTRS directory, so it is called point to point. */
class ITRSLookupUseCase(
    private val networkManager: INetworkManager,
    private val gson: Gson
) : UseCase<String, Boolean>() {
    override fun create(input: String): Observable<Boolean> = Observable.defer {
        networkManager.tenDigitNumberApi
            .itrsLookup(gson.toJson(mapOf("Number" to NumberUtil.unformatNumber(input))))
            .map { it.isItrsNumber }
            .toObservable()
    }
}
