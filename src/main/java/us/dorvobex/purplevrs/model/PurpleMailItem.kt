/*
 * One mail entry with a sender number, contact name, date and optional thumbnail URL; only isRead
 * can change after creation.
 */
package us.dorvobex.purplevrs.model

data class PurpleMailItem(
    val id: Long,
    val phoneNumber: String,
    val contactName: String,
    val date: Long,
    val thumbnailUrl: String?,
    var isRead: Boolean
)
