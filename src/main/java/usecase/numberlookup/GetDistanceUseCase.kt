/*
 * Measures the straight-line distance with Location.distanceBetween, which writes metres into the
 * one-slot array, then divides by METRES_PER_MILE; nothing runs until the Single is subscribed.
 */
package usecase.numberlookup

import android.location.Location
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

/** Miles from [from] to the place; fails when the place has no location. */
class GetDistanceUseCase(val settingsRepository: ISettingsRepository) {
    fun execute(from: Location, place: GooglePlaceItem): Single<Double> = Single.fromCallable {
        val to = place.geometry?.location ?: throw IllegalArgumentException("${place.name} has no location")
        val metres = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, metres)
        // Example: 3218.688 metres / 1609.344 gives 2.0 miles; dividing the Float by the Double
        // constant yields a Double.
        metres[0] / METRES_PER_MILE
    }

    companion object {
        const val METRES_PER_MILE = 1609.344
    }
}
