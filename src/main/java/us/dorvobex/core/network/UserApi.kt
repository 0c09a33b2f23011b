/*
 * Declares the account calls: login, getUser, updateUser, register, forgotPassword,
 * acceptSelfCertificate and reading or submitting the E911 address. Most post a JSON string the
 * caller has serialized. register and forgotPassword pass request objects instead, which the
 * JSON-string converter declines, so the injected converter factory serializes them.
 */
package us.dorvobex.core.network

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.GetUserRequest
import us.dorvobex.core.network.model.request.UserRegistrationRequest
import us.dorvobex.core.network.model.response.UserVerificationResponse

interface UserApi {
    @POST("user/login")
    fun login(@Body body: String): Single<VRSUser>

    @POST("user/getUser")
    fun getUser(@Body body: String): Observable<VRSUser>

    @POST("user/updateUser")
    fun updateUser(@Body body: String): Observable<VRSUser>

    /**
     * This returns an Observable, unlike most calls here; an HTTP error still arrives through
     * onError.
     */
    @POST("user/register")
    fun register(@Body request: UserRegistrationRequest): Observable<BaseNetModel>

    @POST("user/forgotPassword")
    fun forgotPassword(@Body request: GetUserRequest): Single<BaseNetModel>

    @POST("user/acceptSelfCertificate")
    fun acceptSelfCertificate(@Body body: String): Single<BaseNetModel>

    /**
     * Emits a whole VRSUser, with the address in its E911Address field.
     */
    @POST("user/getE911Address")
    fun getE911Address(@Body body: String): Observable<VRSUser>

    @POST("user/submitE911Address")
    fun submitE911Address(@Body body: String): Single<UserVerificationResponse>
}
