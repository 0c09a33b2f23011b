/*
 * Declares the Retrofit calls that read call history, remove one record or remove all of it. Each
 * posts a JSON string built by the caller and emits one response or an error through a Single.
 */
package us.dorvobex.core.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.response.CallHistoryResponse

interface CallHistoryApi {
    @POST("callHistory/getCallHistory")
    fun getCallHistory(@Body body: String): Single<CallHistoryResponse>

    @POST("callHistory/removeCallHistoryRecord")
    fun removeCallHistoryRecord(@Body body: String): Single<BaseNetModel>

    @POST("callHistory/removeAllCallHistory")
    fun removeAllCallHistory(@Body body: String): Single<BaseNetModel>
}
