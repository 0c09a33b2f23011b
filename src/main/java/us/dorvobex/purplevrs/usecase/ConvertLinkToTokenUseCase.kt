/*
 * Turns a shared link into an access token, emitting one value or an error. The host decides the
 * path. For "app-links.example" a GET is sent without following redirects, and the token is read
 * from the redirect's Location header. For the two mobile hosts the token is read straight from
 * the link's query. Any other host is rejected. The HTTP call is synchronous, so the work runs on
 * whatever scheduler the subscriber uses.
 */
package us.dorvobex.purplevrs.usecase

import android.net.UrlQuerySanitizer
import io.reactivex.Observable
import io.reactivex.Single
import java.net.URL
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import us.dorvobex.core.util.Logger

class ConvertLinkToTokenUseCase @Inject constructor() : UseCase<String, String>() {
    override fun create(input: String): Observable<String> {
        return Single.defer {
            // URL() throws MalformedURLException for unparsable input; the outer catch turns it
            // and any network failure into an error emission.
            Single.create<String> { emitter ->
                try {
                    when (URL(input).host) {
                        "app-links.example" -> {
                            val client = OkHttpClient.Builder()
                                    .followRedirects(false)
                                    .build()
                            val request = Request.Builder()
                                    .get()
                                    .url(input)
                                    .build()
                            val response = client.newCall(request).execute()
                            val residueUrl = response.headers["Location"]
                            // The body is not needed; closing releases the connection, and
                            // isRedirect only depends on the already-read status code.
                            response.close()
                            // A redirect status without a Location header, or any non-redirect
                            // status such as 200, fails with a generic error.
                            if (response.isRedirect && residueUrl != null) {
                                val token = getTokenFromLink(residueUrl)
                                // An absent or empty token query value is treated as failure;
                                // tryOnError does nothing if the subscriber already disposed.
                                if (!emitter.isDisposed && !token.isNullOrEmpty()) {
                                    emitter.onSuccess(token)
                                } else {
                                    emitter.tryOnError(IllegalStateException("Invalid token"))
                                }
                            } else {
                                emitter.tryOnError(IllegalStateException("Error"))
                            }
                        }
                        "mobile-app.example", "mobile-web.example" -> {
                            val token = getTokenFromLink(input)
                            if (!emitter.isDisposed && !token.isNullOrEmpty()) {
                                emitter.onSuccess(token)
                            } else {
                                emitter.tryOnError(IllegalStateException("Invalid token"))
                            }
                        }
                        else -> {
                            emitter.tryOnError(IllegalStateException("Invalid link: $input"))
                        }
                    }
                } catch (exception: Throwable) {
                    emitter.tryOnError(exception)
                }
            }
        }.toObservable()
    }

    /**
     * Returns the raw "token" query parameter or null when it is missing; only host, path and
     * presence are logged, never the token itself.
     */
    private fun getTokenFromLink(link: String): String? {
        val uri = URL(link)
        val token = UrlQuerySanitizer(link).getValue("token")

        Logger.i(TAG, "host: ${uri.host}")
        Logger.i(TAG, "path: ${uri.path}")
        Logger.i(TAG, "token: ${if (token.isNullOrEmpty()) "missing" else "present"}")

        return token
    }

    companion object {
        const val TAG = "ConvertLinkToTokenUseCase"
    }
}
