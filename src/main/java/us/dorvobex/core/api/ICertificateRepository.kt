package us.dorvobex.core.api

import java.io.File

/** The trusted CA certificates (PEM) the engine checks TLS servers against. */
interface ICertificateRepository {
    fun getCertificatesFile(): File
}
