package usecase.numberlookup

import io.reactivex.Single
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

/** Recent places, newest first; none are kept while the "clear number lookup history" setting is on. */
class GetLatestSearchResultsUseCase(
    val settingsRepository: ISettingsRepository,
    val googlePlaceRepository: IGooglePlaceRepository
) {
    fun execute(): Single<List<GooglePlaceItem>> = settingsRepository.isClearNumberLookupHistory().flatMap { clear ->
        if (clear) googlePlaceRepository.clearLocations().toSingleDefault(emptyList())
        else googlePlaceRepository.getLatestLocations().map { places -> places.map { it.toGooglePlaceItem() } }
    }
}
