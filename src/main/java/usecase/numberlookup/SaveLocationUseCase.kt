/*
 * Converts the place with toPlace and returns the repository's saveLocation Completable for the
 * caller to run.
 */
package usecase.numberlookup

import io.reactivex.Completable
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

class SaveLocationUseCase(val googlePlaceRepository: IGooglePlaceRepository) {
    fun execute(place: GooglePlaceItem): Completable = googlePlaceRepository.saveLocation(place.toPlace())
}
