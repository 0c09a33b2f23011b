/*
 * Result of getVideoMails: VideoMail entries under the Mails key, null when absent.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.VideoMail

class VideoMailsResponse(@SerializedName("Mails") var mails: List<VideoMail>? = null) : BaseNetModel()
