package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.network.model.CallHistoryRecord

/** The users' call history as last read from the provider. */
interface ICallHistoryRepository {
    /** The user's calls (with their local record ids), latest first, now and after every change. */
    fun getRecords(userId: Long): Flowable<List<AppDatabase.Record<CallHistoryRecord>>>

    fun getRecord(id: Long): Single<AppDatabase.Record<CallHistoryRecord>>

    /** Makes the user's calls exactly these; a call already stored keeps its local id. */
    fun replaceRecords(userId: Long, records: List<CallHistoryRecord>): Completable

    fun removeRecord(id: Long): Completable

    fun removeAll(userId: Long): Completable
}
