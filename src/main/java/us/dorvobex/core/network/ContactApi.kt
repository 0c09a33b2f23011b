/*
 * Declares Retrofit calls to list, create, update and delete contacts. Create and update emit the
 * resulting VRSContact. Delete emits a fieldless BaseNetModel, so its result signals only success
 * or an error.
 */
package us.dorvobex.core.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.VRSContact
import us.dorvobex.core.network.model.response.ContactsResponse

interface ContactApi {
    @POST("contact/getContacts")
    fun getContacts(@Body body: String): Single<ContactsResponse>

    @POST("contact/createContact")
    fun createContact(@Body body: String): Single<VRSContact>

    @POST("contact/updateContact")
    fun updateContact(@Body body: String): Single<VRSContact>

    @POST("contact/deleteContact")
    fun deleteContact(@Body body: String): Single<BaseNetModel>
}
