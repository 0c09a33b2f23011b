/*
 * Declares the one Retrofit call that fetches the agreements, posting a JSON string and emitting
 * the parsed response.
 */
package us.dorvobex.core.network

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import us.dorvobex.core.network.model.response.GetAgreementsResponse

interface CommonApi {
    @POST("common/getAgreements")
    fun getAgreements(@Body body: String): Observable<GetAgreementsResponse>
}
