/*
 * Stores call-history records for each user in the shared AppDatabase under one kind, keyed by
 * call id. It exposes them as a live sorted list, single lookups, and bulk replace or delete
 * operations.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.network.model.CallHistoryRecord

class CallHistoryRepository(private val db: AppDatabase) : ICallHistoryRepository {

    /**
     * Re-runs the user's query each time db.observe emits for this kind and sorts by start time,
     * newest first; LATEST hands a slow consumer only the newest list.
     */
    override fun getRecords(userId: Long): Flowable<List<AppDatabase.Record<CallHistoryRecord>>> =
        db.observe(KIND).map { query("user_id = ?", userId.toString()).sortedByDescending { it.value.startTime } }
            .toFlowable(BackpressureStrategy.LATEST)

    /**
     * Errors with NoSuchElementException when no row has this id, because first() throws inside
     * fromCallable.
     */
    override fun getRecord(id: Long): Single<AppDatabase.Record<CallHistoryRecord>> = Single.fromCallable { query("id = ?", id.toString()).first() }

    /**
     * Syncs the user's stored history to the given list under the db lock. Stored keys missing
     * from the new call ids are deleted, matching ones are updated under their row id, and the
     * rest are inserted. For example, stored A,B with new B,C deletes A, updates B and inserts C.
     */
    override fun replaceRecords(userId: Long, records: List<CallHistoryRecord>): Completable = Completable.fromAction {
        synchronized(db) {
            val stored = query("user_id = ?", userId.toString()).associateBy { it.key }
            val keep = records.mapNotNull { it.callId }.toSet()
            stored.values.filter { it.key !in keep }.forEach { db.delete(KIND, "id = ?", it.id.toString()) }
            records.forEach { record ->
                val old = stored[record.callId]
                if (old == null) db.insert(KIND, userId, record.callId, record) else db.update(KIND, old.id, userId, record.callId, record)
            }
        }
    }

    override fun removeRecord(id: Long): Completable = Completable.fromAction { db.delete(KIND, "id = ?", id.toString()) }

    override fun removeAll(userId: Long): Completable = Completable.fromAction { db.delete(KIND, "user_id = ?", userId.toString()) }

    private fun query(where: String, vararg args: String) = db.query(KIND, CallHistoryRecord::class.java, where, *args)

    companion object {
        const val KIND = "call_history"
    }
}
