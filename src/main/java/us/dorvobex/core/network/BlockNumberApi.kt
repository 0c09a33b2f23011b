/*
 * Retrofit endpoints for blocking, unblocking and listing blocked numbers. Each is a POST whose
 * body is a pre-built string, so callers serialise requests themselves. blockNumber returns an
 * Observable and the other two return a Single.
 */
package us.dorvobex.core.network

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.response.BlockedNumbersResponse

interface BlockNumberApi {
    @POST("blockNumber/blockNumber")
    fun blockNumber(@Body body: String): Observable<BaseNetModel>

    @POST("blockNumber/unblockNumber")
    fun unblockNumber(@Body body: String): Single<BaseNetModel>

    @POST("blockNumber/getBlockedNumbers")
    fun getBlockedNumbers(@Body body: String): Single<BlockedNumbersResponse>
}
