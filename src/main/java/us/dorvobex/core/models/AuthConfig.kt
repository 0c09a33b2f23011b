package us.dorvobex.core.models

/** Credentials the app sends to the provider's web services. */
data class AuthConfig(val username: String, val password: String)
