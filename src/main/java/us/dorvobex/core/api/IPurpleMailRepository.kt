package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.network.model.VideoMail

/** The users' video mails as last read from the provider. */
interface IPurpleMailRepository {
    /** The user's mails (with their local record ids), newest first, now and after every change. */
    fun getMails(userId: Long): Flowable<List<AppDatabase.Record<VideoMail>>>

    /** Makes the user's mails exactly these; a mail already stored keeps its local id. */
    fun replaceMails(userId: Long, mails: List<VideoMail>): Completable

    fun setMailRead(userId: Long, mailId: String): Completable

    fun removeMail(userId: Long, mailId: String): Completable
}
