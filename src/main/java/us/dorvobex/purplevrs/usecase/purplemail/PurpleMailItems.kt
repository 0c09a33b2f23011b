package us.dorvobex.purplevrs.usecase.purplemail

import io.reactivex.Single
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.network.model.VideoMail
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.PurpleMailItem

/** The mail as the list shows it: the sender's contact name, else the name the mail carries. */
internal fun AppDatabase.Record<VideoMail>.toPurpleMailItem(userId: Long, contactRepository: IContactRepository): Single<PurpleMailItem> {
    val number = NumberUtil.unformatNumber(value.fromNumber)
    return contactRepository.searchContactByNumber(userId, number)
        .map { contacts -> contacts.firstOrNull()?.let { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }.orEmpty() }
        .map { name -> PurpleMailItem(id, number, name.ifEmpty { value.fromName.orEmpty() }, value.date, value.videoUrl, value.isRead) }
}

/** The provider's id of a mail; the list items carry the local record id instead. */
internal fun IPurpleMailRepository.serverMailId(userId: Long, mailId: String): Single<String> =
    getMails(userId).firstOrError().map { mails -> mails.firstOrNull { it.id.toString() == mailId }?.key ?: mailId }
