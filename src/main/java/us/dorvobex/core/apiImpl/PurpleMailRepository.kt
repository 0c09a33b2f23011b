/*
 * Stores a user's video mails as AppDatabase records keyed by mail id and exposes them as a live
 * list, newest first. replaceMails mirrors a full server list, and its read-diff-write steps hold
 * the db lock so they don't interleave with other blocks locked on the same database.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.network.model.VideoMail

class PurpleMailRepository(private val db: AppDatabase) : IPurpleMailRepository {

    /**
     * Each change to this record kind re-queries the user's mails; LATEST drops intermediate lists
     * a slow consumer hasn't taken.
     */
    override fun getMails(userId: Long): Flowable<List<AppDatabase.Record<VideoMail>>> =
        db.observe(KIND).map { query(userId).sortedByDescending { it.value.date } }.toFlowable(BackpressureStrategy.LATEST)

    override fun replaceMails(userId: Long, mails: List<VideoMail>): Completable = Completable.fromAction {
        synchronized(db) {
            val stored = query(userId).associateBy { it.key }
            val keep = mails.mapNotNull { it.mailId }.toSet()
            // Stored mails absent from the new list are deleted; a mail without an id never enters
            // this keep set.
            stored.values.filter { it.key !in keep }.forEach { db.delete(KIND, "id = ?", it.id.toString()) }
            mails.forEach { mail ->
                val old = stored[mail.mailId]
                // Existing records keep their row id and are overwritten; unknown ids are
                // inserted.
                if (old == null) db.insert(KIND, userId, mail.mailId, mail) else db.update(KIND, old.id, userId, mail.mailId, mail)
            }
        }
    }

    override fun setMailRead(userId: Long, mailId: String): Completable = Completable.fromAction {
        synchronized(db) {
            // Mutates the stored value to read and writes it back; no matching mail means no
            // write.
            query(userId).filter { it.key == mailId }.forEach { db.update(KIND, it.id, userId, mailId, it.value.apply { isRead = true }) }
        }
    }

    override fun removeMail(userId: Long, mailId: String): Completable = Completable.fromAction {
        db.delete(KIND, "user_id = ? AND record_key = ?", userId.toString(), mailId)
    }

    private fun query(userId: Long) = db.query(KIND, VideoMail::class.java, "user_id = ?", userId.toString())

    companion object {
        const val KIND = "video_mail"
    }
}
