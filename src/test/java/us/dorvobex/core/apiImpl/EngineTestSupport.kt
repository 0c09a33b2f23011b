/*
 * unused() returns a dynamic proxy whose every method, including equals, hashCode and toString,
 * throws UnsupportedOperationException named after the method, so touching such a collaborator
 * fails at once; sdkManager builds an SDKManager on the Robolectric application with these proxies
 * for settings and network.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager

/** A collaborator the code under test must not touch. */
inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
    throw UnsupportedOperationException(m.name)
} as T

fun context(): Context = RuntimeEnvironment.getApplication()

fun sdkManager(config: GeneralConfig = GeneralConfig.Builder().build()) = SDKManager(
    context(), false, Any::class.java, config, unused<ISettingsRepository>(),
    SIPPropertiesRepository(context()), CertificateRepository(context(), unused<INetworkManager>())
)
