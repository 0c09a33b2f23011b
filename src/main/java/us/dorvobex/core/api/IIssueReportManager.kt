package us.dorvobex.core.api

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single

interface IIssueReportManager {
    /** Starts a report and gives its id. */
    fun createReport(): Single<String>

    /** Captures the screen through the MediaProjection the user allowed ([resultCode], [data]) into a started report. */
    fun addScreenshot(reportId: String, resultCode: Int, data: Intent): Completable

    /** Uploads a started report with these fields, its screenshot and the app's log files, then drops it. */
    fun submitReport(reportId: String, fields: Map<String, String>): Completable
}
