/*
 * Declares the Retrofit calls that subscribe and unsubscribe notifications. Both post a JSON
 * string and emit a fieldless BaseNetModel, so only success or failure comes back.
 */
package us.dorvobex.core.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import us.dorvobex.core.network.model.BaseNetModel

interface NotificationApi {
    @POST("notification/subscribeNotifications")
    fun subscribeNotifications(@Body body: String): Single<BaseNetModel>

    @POST("notification/unsubscribeNotifications")
    fun unsubscribeNotifications(@Body body: String): Single<BaseNetModel>
}
