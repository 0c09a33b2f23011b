package us.dorvobex.core.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.response.GreetingResponse
import us.dorvobex.core.network.model.response.VideoMailsResponse

/**
 * Declares the calls that list video mails, mark one read, remove one, and get or reset the
 * greeting. Each posts a JSON string, and both greeting calls emit a GreetingResponse.
 */
interface VideoMailApi {
    @POST("videoMail/getVideoMails")
    fun getVideoMails(@Body body: String): Single<VideoMailsResponse>

    @POST("videoMail/setMailRead")
    fun setMailRead(@Body body: String): Single<BaseNetModel>

    @POST("videoMail/removeMail")
    fun removeMail(@Body body: String): Single<BaseNetModel>

    @POST("videoMail/getGreeting")
    fun getGreeting(@Body body: String): Single<GreetingResponse>

    @POST("videoMail/setDefaultGreeting")
    fun setDefaultGreeting(@Body body: String): Single<GreetingResponse>
}
