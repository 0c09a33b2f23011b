package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.network.model.Place

/** Places the user opened in number lookup (recent searches). */
interface IGooglePlaceRepository {
    /** Keeps the place as the newest recent one (a place is kept once). */
    fun saveLocation(place: Place): Completable

    /** The recent places, newest first. */
    fun getLatestLocations(): Single<List<Place>>

    fun clearLocations(): Completable
}
