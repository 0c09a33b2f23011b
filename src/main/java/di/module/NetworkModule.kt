/*
 * Builds the shared HTTP stack: Gson feeds a Retrofit converter factory, stored settings pick the
 * logging level, and an OkHttp client with 30-second connect and read timeouts adds credentials
 * and logging. NetworkManager then receives the client, converter and environment repository, and
 * every provider here is a singleton.
 */
package di.module

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.AuthConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.NetworkManager
import java.util.concurrent.TimeUnit

@Module
class NetworkModule {

    @Provides
    @Singleton
    internal fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    internal fun provideHttpLoggingInterceptor(settingsRepository: ISettingsRepository): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = settingsRepository.logLevel.blockingGet().level }

    @Provides
    @Singleton
    internal fun provideHttpClient(context: Context, authConfig: AuthConfig, loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                // Basic credentials from AuthConfig are added only when no Authorization header is
                // present, so a request already carrying one goes out unchanged; this interceptor
                // runs before the logging one, which therefore sees the added header.
                chain.proceed(
                    if (request.header("Authorization") != null) request
                    else request.newBuilder().header("Authorization", Credentials.basic(authConfig.username, authConfig.password)).build()
                )
            }
            .addInterceptor(loggingInterceptor)
            .build()

    @Provides
    @Singleton
    internal fun provideConverter(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    internal fun provideNetworkManager(
        context: Context,
        httpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        environmentRepository: IEnvironmentRepository
    ): INetworkManager = NetworkManager(context, httpClient, converterFactory, environmentRepository)
}
