/*
 * Retrofit endpoints for bulb color settings, a user's bulbs, bulb config updates and bulb tests.
 * Only the color settings call is a GET without a body. The POSTs take a string body that callers
 * build themselves. Whether a call returns an Observable or a Single, no request is sent until it
 * is subscribed.
 */
package us.dorvobex.core.network

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.network.model.response.BulbColorConfigResponse
import us.dorvobex.core.network.model.response.BulbsListResponse

interface BulbManagementApi {
    @GET("bulbManagement/getBulbColorConfigSettings")
    fun getBulbColorConfigSettings(): Observable<BulbColorConfigResponse>

    @POST("bulbManagement/getUserBulbs")
    fun getUserBulbs(@Body body: String): Single<BulbsListResponse>

    @POST("bulbManagement/updateUserBulbConfig")
    fun updateUserBulbConfig(@Body body: String): Observable<BulbUserConfig>

    @POST("bulbManagement/testBulb")
    fun testBulb(@Body body: String): Single<BaseNetModel>
}
