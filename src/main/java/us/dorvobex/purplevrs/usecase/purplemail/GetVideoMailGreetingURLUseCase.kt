/*
 * Asks the video mail API for the greeting of the user with the given guid, sent as JSON, and
 * emits its URL once.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.GUIDRequest
import us.dorvobex.purplevrs.usecase.UseCase

/** The address of the user's video mail greeting. */
class GetVideoMailGreetingURLUseCase @Inject constructor(
    private val networkManager: INetworkManager,
    private val gson: Gson
) : UseCase<GetVideoMailGreetingURLUseCase.Params, String>() {
    /**
     * A response without a greetingUrl ends the stream with IllegalStateException instead of
     * emitting null.
     */
    override fun create(input: Params): Observable<String> =
        networkManager.videoMailApi.getGreeting(gson.toJson(GUIDRequest(input.guid)))
            .map { it.greetingUrl ?: throw IllegalStateException("No greeting") }
            .toObservable()

    data class Params(val guid: String)
}
