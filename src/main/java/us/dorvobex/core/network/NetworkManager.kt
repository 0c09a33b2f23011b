/*
 * Hands out Retrofit API objects whose base URL is worked out again on every getter call. An
 * environment switch or server override therefore reaches APIs fetched later, while objects
 * already held keep their old URL. String bodies go out unchanged as JSON. Other bodies and the
 * model responses go through the injected converter factory, and results arrive as RxJava 2
 * Singles or Observables.
 */
package us.dorvobex.core.network

import android.content.Context
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import us.dorvobex.core.api.IEnvironmentRepository

/**
 * Builds the Retrofit APIs against the current environment's PWS server, or against the server
 * named by the system property `pws.url` (env `PWS_URL`) when one is set.
 */
class NetworkManager(
    context: Context,
    private val okHttpClient: OkHttpClient,
    private val converterFactory: Converter.Factory,
    private val environmentRepository: IEnvironmentRepository
) : INetworkManager {

    /**
     * Holds one Retrofit per normalized base URL. It is touched only inside the synchronized
     * retrofit(), because HashMap is not thread-safe.
     */
    private val retrofits = HashMap<String, Retrofit>()

    override fun getUserApi(): UserApi = pws(UserApi::class.java)
    override fun getCommonApi(): CommonApi = pws(CommonApi::class.java)
    override fun getNotificationApi(): NotificationApi = pws(NotificationApi::class.java)
    override fun getTenDigitNumberApi(): TenDigitNumberApi = pws(TenDigitNumberApi::class.java)
    override fun getBlockNumberApi(): BlockNumberApi = pws(BlockNumberApi::class.java)
    override fun getBulbManagementApi(): BulbManagementApi = pws(BulbManagementApi::class.java)
    override fun getContactApi(): ContactApi = pws(ContactApi::class.java)
    override fun getCallHistoryApi(): CallHistoryApi = pws(CallHistoryApi::class.java)
    override fun getVideoMailApi(): VideoMailApi = pws(VideoMailApi::class.java)
    override fun getDeviceInventoryApi(): DeviceInventoryApi = pws(DeviceInventoryApi::class.java)

    /**
     * With an override "o", Places calls go to "o/maps/api/". serverOverride has already removed
     * trailing slashes, so the path gets no double slash.
     */
    override fun getPlacesApi(): PlacesApi =
        retrofit(serverOverride()?.let { "$it/maps/api/" } ?: NetworkConstants.GOOGLE_PLACES_API_URL)
            .create(PlacesApi::class.java)

    /**
     * Trimming and then adding one slash meets Retrofit's rule that a base URL must end in "/". It
     * also makes "x" and "x//" share the cache key "x/", so relative paths such as "user/login"
     * append after it.
     */
    private fun <T> pws(api: Class<T>): T =
        retrofit((serverOverride() ?: environmentRepository.currentEnvironment.pwsServer).trimEnd('/') + "/")
            .create(api)

    @Synchronized
    private fun retrofit(baseUrl: String): Retrofit = retrofits.getOrPut(baseUrl) {
        // Factory order matters here. Retrofit uses the first converter that accepts a type, so
        // the String converter must be added before the injected one.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(JsonStringConverterFactory)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /** Sends the JSON strings the callers build with Gson as they are. */
    private object JsonStringConverterFactory : Converter.Factory() {
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            if (type == String::class.java) Converter<String, RequestBody> {
                it.toRequestBody("application/json; charset=UTF-8".toMediaType())
            } else null
    }

    companion object {
        const val SERVER_PROPERTY = "pws.url"

        /** The server set by `-Dpws.url=http://127.0.0.1:PORT` (or env PWS_URL), else null. */
        @JvmStatic
        fun serverOverride(): String? =
            (System.getProperty(SERVER_PROPERTY) ?: System.getenv("PWS_URL"))
                ?.takeIf { it.isNotBlank() }?.trimEnd('/')

        /** [url] with its scheme and host replaced by the override server, when one is set. */
        @JvmStatic
        fun resolve(url: String): String =
            serverOverride()?.let { it + url.replaceFirst(Regex("^[a-z]+://[^/]+"), "") } ?: url
    }
}
