package us.dorvobex.core.network

import io.reactivex.Observable
import retrofit2.http.GET
import us.dorvobex.core.network.model.response.GetStateListResponse

interface TenDigitNumberApi {
    @GET("tenDigitNumber/getStateList")
    fun getStateList(): Observable<GetStateListResponse>
}
