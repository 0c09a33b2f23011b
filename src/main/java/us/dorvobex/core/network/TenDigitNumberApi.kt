package us.dorvobex.core.network

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import us.dorvobex.core.network.model.response.GetStateListResponse
import us.dorvobex.core.network.model.response.ItrsCallGroupResponse
import us.dorvobex.core.network.model.response.ItrsLookupResponse

/**
 * Declares the calls getStateList, itrsLookup and getItrsCallGroup. Only itrsLookup posts a body,
 * and the two GETs send no parameters. getStateList emits through an Observable instead of a
 * Single.
 */
interface TenDigitNumberApi {
    @GET("tenDigitNumber/getStateList")
    fun getStateList(): Observable<GetStateListResponse>

    @POST("tenDigitNumber/itrsLookup")
    fun itrsLookup(@Body body: String): Single<ItrsLookupResponse>

    @GET("tenDigitNumber/getItrsCallGroup")
    fun getItrsCallGroup(): Single<ItrsCallGroupResponse>
}
