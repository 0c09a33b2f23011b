/*
 * Builds the HTTP client by hand from the module factories after storing a log level in settings,
 * then checks the logging interceptor's level and the Authorization header sent to a one-shot
 * loopback server. DoubleCheck.provider caches each factory's first object, so gson, preferences,
 * settings and the interceptor are each built once and shared by the factories that take them.
 */
package di.module

import android.content.Context
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import java.net.ServerSocket
import kotlin.concurrent.thread
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.models.AuthConfig
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.diagnostic.HttpLogLevel

@RunWith(AppTestRunner::class)
class NetworkModuleWiringTest {

    @Test
    fun httpClientCarriesPwsCredentialsAndStoredLogLevel() {
        val context = InstanceFactory.create(RuntimeEnvironment.getApplication() as Context)
        val repositoryModule = RepositoryModule()
        val networkModule = NetworkModule()
        val gson = DoubleCheck.provider(`NetworkModule_ProvideGson$purpleVrsMobile_z5GeneralReleaseFactory`.create(networkModule))
        val prefs = DoubleCheck.provider(`RepositoryModule_PreferencesUtils$purpleVrsMobile_z5GeneralReleaseFactory`.create(repositoryModule, context))
        val settings = DoubleCheck.provider(`RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_z5GeneralReleaseFactory`.create(
            repositoryModule, InstanceFactory.create(GeneralConfig.Builder().build()), gson, prefs))
        // blockingAwait finishes the write before the interceptor provider even exists.
        settings.get().setLogLevel(HttpLogLevel.HEADERS).blockingAwait()
        val interceptor = DoubleCheck.provider(`NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_z5GeneralReleaseFactory`.create(networkModule, settings))
        val client = `NetworkModule_ProvideHttpClient$purpleVrsMobile_z5GeneralReleaseFactory`.create(
            networkModule, context, InstanceFactory.create(AuthConfig("pws", "secret")), interceptor).get()

        assertEquals(HttpLoggingInterceptor.Level.HEADERS, interceptor.get().level)
        // Port 0 picks a free port, and the backlog of one fits the single connection expected.
        ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { server ->
            var authorization: String? = null
            // Accepts one connection, reads header lines up to the blank line that ends them,
            // keeps the Authorization line and replies 204 with Connection: close so execute() can
            // return.
            val reader = thread {
                server.accept().use { socket ->
                    val lines = socket.getInputStream().bufferedReader().let { r -> generateSequence { r.readLine() }.takeWhile { it.isNotEmpty() }.toList() }
                    authorization = lines.firstOrNull { it.startsWith("Authorization:") }
                    socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
            client.newCall(Request.Builder().url("http://127.0.0.1:${server.localPort}/ping").build()).execute().close()
            // Bounded to five seconds; if no Authorization line was read, the value stays null and
            // the next assertion fails.
            reader.join(5000)
            // The whole line is compared, so the Basic scheme and the encoded credentials must
            // both match exactly.
            assertEquals("Authorization: Basic cHdzOnNlY3JldA==", authorization)
        }
    }
}
