/*
 * Declares one Retrofit call that posts a device inventory JSON string and emits a fieldless
 * success result.
 */
package us.dorvobex.core.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import us.dorvobex.core.network.model.BaseNetModel

interface DeviceInventoryApi {
    @POST("deviceInventory/addDeviceInventory")
    fun addDeviceInventory(@Body body: String): Single<BaseNetModel>
}
