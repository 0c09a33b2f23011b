/*
 * Routes app logging through the Debug tracing module, kept as process-wide state in one object.
 * initializeLogging must run first: it picks file or default output, sets file rotation and
 * registers two trace modules, one for the given tag and one named HTTP. The v, d, i, w and e
 * methods then pass their text to Debug.trace at a fixed numeric level per method.
 * uninitializeLogging unregisters both modules and resets the ids to -1. Setup, teardown and size
 * change hold the object's lock, but the trace methods do not.
 */
package us.dorvobex.core.util

import android.content.Context
import android.util.Log

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import us.dorvobex.sdk.api.Debug

/**
 * Wrapper class. It is used to simplify init and log calls to Debug tracing.
 * It reports an error if logging is used before initialization.
 */
object Logger {
    /**
     * -1 means not registered; isInitialized checks only this id, not httpTraceId.
     */
    private var traceId: Int = -1
    private var httpTraceId: Int = -1
    private var moduleTag = "App"
    private var levels = 1

    private const val KB: Long = 1024
    /**
     * 1024 * 1024 = 1048576 bytes, so 10 MB becomes 10485760.
     */
    val MB = 1024 * KB

    fun isInitialized() = traceId != -1

    /**
     * Skips the initialization check and writes to the HTTP module; a null message is sent as the
     * text "null".
     */
    fun network(msg: String?) {
        Debug.trace(httpTraceId, 65536, msg ?: "null")
    }

    fun v(tag: String, msg: String?) {
        // Only prints an Android error log when uninitialized; it neither throws nor returns, so
        // Debug.trace still runs with id -1.
        checkInitialization()
        // A null msg is rendered as "null" by the string template, so ("Tag", null) yields "Tag:
        // null".
        Debug.trace(traceId, 2048, "$tag: $msg")
    }

    fun v(tag: String, msg: String?, tr: Throwable?) {
        checkInitialization()
        Debug.trace(traceId, 2048, "$tag: $msg\n${Log.getStackTraceString(tr)}")
    }

    fun d(tag: String, msg: String?) {
        checkInitialization()
        Debug.trace(traceId, 512, "$tag: $msg")
    }

    fun d(tag: String, msg: String?, tr: Throwable?) {
        checkInitialization()
        Debug.trace(traceId, 512, "$tag: $msg\n${Log.getStackTraceString(tr)}")
    }

    fun i(tag: String, msg: String?) {
        checkInitialization()
        Debug.trace(traceId, 256, "$tag: $msg")
    }

    fun i(tag: String, msg: String?, tr: Throwable?) {
        checkInitialization()
        Debug.trace(traceId, 256, "$tag: $msg\n${Log.getStackTraceString(tr)}")
    }

    fun w(tag: String, msg: String?) {
        checkInitialization()
        Debug.trace(traceId, 2, "$tag: $msg")
    }

    fun w(tag: String, msg: String? = "", tr: Throwable?) {
        checkInitialization()
        checkInitialization()
        Debug.trace(traceId, 2, "$tag: $msg\n${Log.getStackTraceString(tr)}")
    }

    fun e(tag: String, msg: String?) {
        checkInitialization()
        Debug.trace(traceId, 1, "$tag: $msg")
    }

    fun e(tag: String, msg: String?, tr: Throwable?) {
        checkInitialization()
        Debug.trace(traceId, 1, "$tag: $msg\n${Log.getStackTraceString(tr)}")
    }

    /**
     * A Throwable supplies both its message and its stack trace; any other value is logged through
     * toString, and null ends up as "Tag: null".
     */
    fun e(tag: String, error: Any?) = if (error is Throwable) e(tag, error.message, error) else e(tag, error?.toString())

    /**
     * Uses the tag from the last initializeLogging call, or "App" before any call.
     */
    fun loge(tr: Throwable) = e(moduleTag, tr.message, tr)

    /**
     * Gives the same directory that initializeLogging creates and writes log.txt into.
     */
    fun getLogDir(context: Context) = File(context.filesDir, "logs")

    @Synchronized
    fun setLogFileSize(logFileSizeMB : Int) {
        val logFileSizeBytes = logFileSizeMB.toLong() * MB
        // Rotation changes only when logging is registered and the byte size differs from the
        // current maximum; the current maximum file count is kept.
        if (isInitialized() && logFileSizeBytes != Debug.getOutputFileMaxSize()) {
            val maxFilesCount: Int = Debug.getOutputFileMaxFiles()
            Debug.trace(
                traceId,
                64,
                "Logger setLogFileSize logFileSizeMB: $logFileSizeMB (in Bytes $logFileSizeBytes) max files count: $maxFilesCount"
            )
            Debug.setLogFileRotation(logFileSizeBytes, maxFilesCount)
        }
    }

    private const val DEFAULT_LOG_FILE_SIZE_MB = 10

    @Synchronized
    fun initializeLogging(
        appContext: Context, moduleTag: String, logToFile: Boolean = false,
        logFileSizeLimit: Int = DEFAULT_LOG_FILE_SIZE_MB, levels: Int = 3,
    ) {
        // A repeated call first tears down the previous registration, so old module ids are never
        // left registered alongside the new ones.
        if (isInitialized()) {
            uninitializeLogging()
        }

        this.moduleTag = moduleTag
        this.levels = levels

        if (logToFile) {
            val formatter: DateFormat = SimpleDateFormat("yyMMdd'T'HHmmssZ")

            // when the log file reaches a size defined by  logFileSizeLimit, it is renamed as old and a new file is created
            val time: Calendar = Calendar.getInstance()
            val timestamp = formatter.format(time.time)
            // logFileSizeLimit times the Long MB gives a Long byte count; the default of 10 gives
            // 10485760.
            Debug.setLogFileRotation(logFileSizeLimit * MB, Debug.getOutputFileMaxFiles())

            // The logs directory is created if missing, because the output file cannot be opened
            // inside a directory that does not exist.
            if (!getLogDir(appContext).exists()) {
                getLogDir(appContext).mkdirs()
            }
            // All the logs will be saved in log.txt
            Debug.setTraceOutputFile(File(getLogDir(appContext), "log.txt"))
        } else {
            Debug.setTraceOutputDefault()
        }

        // Both modules get the same levels value, whose default here is 3.
        traceId = Debug.registerTraceModule(moduleTag, levels, Int.MAX_VALUE)
        httpTraceId = Debug.registerTraceModule("HTTP", levels, Int.MAX_VALUE)

        Debug.trace(
            traceId,
            256,
            "Logger initialized with moduleTag: $moduleTag logFileSizeLimit: $logFileSizeLimit"
        )
        Debug.trace(httpTraceId, 256, " Logger initialized with httpTraceId: $httpTraceId")
    }

    @Synchronized
    fun uninitializeLogging() {
        // Runs even when not initialized, in which case -1 is passed for both ids.
        Debug.unregisterTraceModule(traceId)
        Debug.unregisterTraceModule(httpTraceId)

        traceId = -1
        httpTraceId = -1

        // Resets output to the default, so a later initialization without file logging does not
        // keep writing to log.txt.
        Debug.setTraceOutputDefault()
    }

    private fun checkInitialization() {
        if (!isInitialized()) {
            Log.e(
                "Logger",
                "Logger is not initialized correctly! All logs will be skipped!!!"
            )
        }
    }
}
