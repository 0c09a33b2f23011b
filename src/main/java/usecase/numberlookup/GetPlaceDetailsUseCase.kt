/*
 * Fetches one place by id, lets checkPlacesStatus reject failed statuses, then maps the result; an
 * accepted status that comes with no result errors the Single with NoSuchElementException.
 */
package usecase.numberlookup

import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

class GetPlaceDetailsUseCase @Inject constructor(val networkManager: INetworkManager) {
    fun execute(placeId: String): Single<GooglePlaceItem> =
        networkManager.placesApi.getPlaceDetails(placeId, null).map { response ->
            checkPlacesStatus(response.status)
            (response.result ?: throw NoSuchElementException("No place $placeId")).toGooglePlaceItem()
        }
}
