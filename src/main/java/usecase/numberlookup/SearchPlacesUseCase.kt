package usecase.numberlookup

import android.location.Location
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

/** Places whose name or number matches [query], within [radius] metres of [location] when one is given. */
class SearchPlacesUseCase @Inject constructor(val networkManager: INetworkManager) {
    fun execute(query: String, location: Location?, radius: Int?): Single<List<GooglePlaceItem>> =
        networkManager.placesApi.searchPlaces(query, location?.let { "${it.latitude},${it.longitude}" }, radius, null)
            .map { response ->
                checkPlacesStatus(response.status)
                response.results.orEmpty().map { it.toGooglePlaceItem() }
            }
}
