/*
 * Caches the ITRS call-group numbers in the database. It refreshes them from the network when
 * forced, or when the last refresh time stored in preferences is older than a day.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Single
import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.ITRSCallNumberEntity
import us.dorvobex.core.network.INetworkManager

class ITRSCallGroupRepository(
    private val db: AppDatabase,
    private val prefs: SharedPreferencesUtils,
    private val networkManager: INetworkManager
) : IITRSCallGroupRepository {

    override fun clearLastUpdateTime() = prefs.remove(LAST_UPDATE_TIME)

    override fun getCallGroupNumbers(forceUpdate: Boolean): Single<List<ITRSCallNumberEntity>> = Single.defer {
        // A missing timestamp reads as 0 and counts as stale; defer re-checks this on each
        // subscription.
        val stale = System.currentTimeMillis() - prefs.getLong(LAST_UPDATE_TIME, 0) > MAX_AGE_MS
        if (!forceUpdate && !stale) return@defer Single.fromCallable { stored() }
        networkManager.tenDigitNumberApi.getItrsCallGroup().map { response ->
            synchronized(db) {
                // A network error fails the Single and leaves the cache as it was. On success
                // every row is replaced, keyed by dial string, and the time is saved only after
                // the write.
                db.delete(KIND, "1")
                response.numbers.orEmpty().forEach { db.insert(KIND, 0, it.dialString, ITRSCallNumberEntity(it.dialString, it.name)) }
            }
            prefs.setLong(LAST_UPDATE_TIME, System.currentTimeMillis())
            stored()
        }
    }

    private fun stored() = db.query(KIND, ITRSCallNumberEntity::class.java).map { it.value }

    companion object {
        const val LAST_UPDATE_TIME = "itrs_call_group_last_update_time"
        private const val KIND = "itrs_call_number"
        private const val MAX_AGE_MS = 24 * 60 * 60 * 1000L
    }
}
