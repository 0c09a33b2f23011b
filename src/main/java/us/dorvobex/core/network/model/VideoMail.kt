/*
 * Gson model of one video mail: the sender's number and name, Date and Duration as Longs
 * defaulting to 0, a VideoUrl string and an IsRead flag.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class VideoMail(
    @SerializedName("MailId") var mailId: String? = null,
    @SerializedName("FromNumber") var fromNumber: String? = null,
    @SerializedName("FromName") var fromName: String? = null,
    @SerializedName("Date") var date: Long = 0,
    @SerializedName("Duration") var duration: Long = 0,
    @SerializedName("VideoUrl") var videoUrl: String? = null,
    @SerializedName("IsRead") var isRead: Boolean = false
)
