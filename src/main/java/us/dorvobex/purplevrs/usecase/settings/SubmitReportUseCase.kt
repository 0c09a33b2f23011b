/*
 * Runs an issue report through the report manager in steps. startReport yields the report id that
 * the other calls take. addScreenshot attaches a screen capture to that id. submitReport sends the
 * comment together with user and device details. Submitting first reads the current user and the
 * HTTP log level together, then sends.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Intent
import android.os.Build
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository

/** An issue report: started, optionally given a screenshot, then sent with the user's comment. */
class SubmitReportUseCase(
    val settingsRepository: ISettingsRepository,
    val userRepository: IUserRepository,
    val issueReportManager: IIssueReportManager
) {
    fun startReport(): Single<String> = issueReportManager.createReport()

    /** Before Lollipop there is no screen capture to take the screenshot with. */
    fun addScreenshot(reportId: String): Completable =
        Completable.error(UnsupportedOperationException("Report $reportId: screen capture needs Android 5.0 or later"))

    fun addScreenshot(reportId: String, resultCode: Int, data: Intent): Completable =
        issueReportManager.addScreenshot(reportId, resultCode, data)

    /**
     * Both reads must succeed; if either fails, the Completable fails and nothing is sent. A null
     * username or GUID is sent as an empty string, and Platform reads like "Android 13".
     */
    fun submitReport(reportId: String, comment: String, deviceId: String): Completable =
        userRepository.getCurrentUser()
            .zipWith(settingsRepository.getLogLevel()) { user, logLevel ->
                mapOf(
                    "Comment" to comment,
                    "DeviceId" to deviceId,
                    "Username" to (user.username ?: ""),
                    "GUID" to (user.guid ?: ""),
                    "Platform" to "Android ${Build.VERSION.RELEASE}",
                    "HttpLogLevel" to logLevel.name
                )
            }
            .flatMapCompletable { issueReportManager.submitReport(reportId, it) }
}
