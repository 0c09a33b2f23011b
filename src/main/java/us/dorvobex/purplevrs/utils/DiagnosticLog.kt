package us.dorvobex.purplevrs.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.BuildConfig

/**
 * The app's diagnostic log: the files Logger writes in its log folder (log.txt, then the older
 * rotated log.txt.1, log.txt.2 ...).
 */
object DiagnosticLog {

    private const val LOG_FILE = "log.txt"

    /** The log files, oldest first. */
    private fun logFiles(context: Context): List<File> {
        val files = Logger.getLogDir(context).listFiles { file -> file.name.startsWith(LOG_FILE) }.orEmpty()
        return files.sortedByDescending { it.name.removePrefix(LOG_FILE).removePrefix(".").toIntOrNull() ?: 0 }
    }

    /** The log text as a URL, for the Logs screen's web view. */
    fun getLogs(context: Context): Single<String> =
        Single.fromCallable { "data:text/plain;charset=utf-8," + Uri.encode(logFiles(context).joinToString("") { it.readText() }) }

    /** A content URI of the current log file, to attach to an e-mail. */
    fun getLogsFileUri(context: Context): Single<Uri> =
        Single.fromCallable {
            val file = File(Logger.getLogDir(context), LOG_FILE)
            if (!file.exists()) throw FileNotFoundException(file.path)
            FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".FileProvider", file)
        }

    fun deleteLogFile(context: Context) {
        logFiles(context).forEach { it.delete() }
    }

    fun clearLogcat() {
        try {
            Runtime.getRuntime().exec(arrayOf("logcat", "-c"))
        } catch (e: Exception) {
            Logger.e("DiagnosticLog", "clearLogcat", e)
        }
    }
}
