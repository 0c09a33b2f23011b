/*
 * App-facing names for OkHttp's logging levels, each wrapping the HttpLoggingInterceptor.Level of
 * the same name, from least to most logged.
 */
package us.dorvobex.core.models.diagnostic

import okhttp3.logging.HttpLoggingInterceptor

enum class HttpLogLevel(val level: HttpLoggingInterceptor.Level) {
    NONE(HttpLoggingInterceptor.Level.NONE),
    BASIC(HttpLoggingInterceptor.Level.BASIC),
    HEADERS(HttpLoggingInterceptor.Level.HEADERS),
    BODY(HttpLoggingInterceptor.Level.BODY)
}
