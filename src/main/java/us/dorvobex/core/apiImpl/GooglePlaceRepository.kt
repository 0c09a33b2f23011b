/*
 * Keeps a short recent-places list in the shared AppDatabase under one kind, stored with user id 0
 * rather than tied to a user.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.network.model.Place

class GooglePlaceRepository(private val db: AppDatabase) : IGooglePlaceRepository {

    override fun saveLocation(place: Place): Completable = Completable.fromAction {
        synchronized(db) {
            // Deleting by place id first moves a place saved again to the end instead of
            // duplicating it. Then every row except the last MAX_RECENT in query order is removed.
            db.delete(RECENT, "record_key = ?", place.placeId ?: "")
            db.insert(RECENT, 0L, place.placeId, place)
            db.query(RECENT, Place::class.java).dropLast(MAX_RECENT)
                .forEach { db.delete(RECENT, "id = ?", it.id.toString()) }
        }
    }

    override fun getLatestLocations(): Single<List<Place>> = Single.fromCallable {
        // Reverses the query order, whose tail saveLocation keeps.
        db.query(RECENT, Place::class.java).map { it.value }.reversed()
    }

    override fun clearLocations(): Completable = Completable.fromAction { db.delete(RECENT, "1") }

    companion object {
        const val RECENT = "recent_place"
        const val MAX_RECENT = 10
    }
}
