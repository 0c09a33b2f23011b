/*
 * Builds the PEM bundle on the first getCertificatesFile call and returns the same path every
 * time. A later change of the platform trust store is not picked up while the file exists.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.util.Base64
import java.io.File
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import us.dorvobex.core.api.ICertificateRepository
import us.dorvobex.core.network.INetworkManager

/** Writes the platform's trusted CA certificates once to a PEM file for the engine. */
class CertificateRepository(
    private val context: Context,
    private val networkManager: INetworkManager
) : ICertificateRepository {
    @Synchronized
    override fun getCertificatesFile(): File {
        val file = File(File(context.filesDir, "certs"), "cacerts.pem")
        if (!file.isFile) {
            file.parentFile!!.mkdirs()
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init(null as KeyStore?)
            val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            // Base64.DEFAULT wraps lines and ends with a newline, so each END marker starts on its
            // own line.
            file.writeText(trustManager.acceptedIssuers.joinToString("") {
                "-----BEGIN CERTIFICATE-----\n" + Base64.encodeToString(it.encoded, Base64.DEFAULT) + "-----END CERTIFICATE-----\n"
            })
        }
        return file
    }
}
