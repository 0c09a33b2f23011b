/*
 * Collects issue reports in per-report cache folders and uploads each as one multipart form.
 * createReport makes the folder and returns its id; addScreenshot and submitReport both need that
 * folder to exist and fail with IllegalStateException otherwise. addScreenshot mirrors the screen
 * through a MediaProjection into an ImageReader, encodes the first frame as PNG and stores it in
 * the folder. submitReport sends the report id, the caller's fields, any stored screenshot and the
 * log files, and deletes the folder only after the server answers with success, so a failed upload
 * can be retried with the same id.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.HandlerThread
import io.reactivex.Completable
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IReportManifestRepository
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.NetworkManager
import us.dorvobex.core.util.Logger

/** Reports wait in the cache folder until they are sent to the environment's problem-report URL. */
class IssueReportManager(
    private val context: Context,
    private val environmentRepository: IEnvironmentRepository,
    private val reportManifestRepository: IReportManifestRepository,
    private val generalConfig: GeneralConfig
) : IIssueReportManager {

    /**
     * Built on first use, so no client exists until a report is submitted.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Each report lives in cacheDir/issue_reports/<reportId>; the folder's existence is what marks
     * a report as started.
     */
    private fun folder(reportId: String) = File(File(context.cacheDir, "issue_reports"), reportId)

    /**
     * The random UUID is both the returned id and the folder name; mkdirs also creates the parent
     * issue_reports folder.
     */
    override fun createReport(): Single<String> = Single.fromCallable {
        UUID.randomUUID().toString().also { folder(it).mkdirs() }
    }

    /**
     * resultCode and data are the screen-capture consent result, passed on to getMediaProjection.
     */
    override fun addScreenshot(reportId: String, resultCode: Int, data: Intent): Completable = Single.create<ByteArray> { emitter ->
        val manager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Thrown inside Single.create, this ends the stream with an error instead of capturing.
        val projection = manager.getMediaProjection(resultCode, data) ?: throw IllegalStateException("Screen capture was not allowed")
        val metrics = context.resources.displayMetrics
        val thread = HandlerThread("issue-report-screenshot").apply { start() }
        val handler = Handler(thread.looper)
        // A one-image buffer at full display size, so acquireLatestImage sees the newest frame.
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 1)
        projection.registerCallback(object : MediaProjection.Callback() {}, handler)
        val display = projection.createVirtualDisplay("issue-report", metrics.widthPixels, metrics.heightPixels,
            metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler)
        // Runs when the Single succeeds, fails, times out or is disposed, so the display,
        // projection, reader and thread are released on each of those paths.
        emitter.setCancellable { display.release(); projection.stop(); reader.close(); thread.quitSafely() }
        // Runs on the handler thread; a null image is skipped and the next frame is awaited.
        reader.setOnImageAvailableListener({ r ->
            r.acquireLatestImage()?.use { image ->
                val plane = image.planes[0]
                // Rows may be padded, so the bitmap width comes from the row stride: a
                // 1080-pixel-wide image with a 4352-byte stride and 4-byte pixels gives a
                // 1088-wide bitmap.
                val bitmap = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888)
                bitmap.copyPixelsFromBuffer(plane.buffer)
                val png = ByteArrayOutputStream()
                // Crops away the padding columns before encoding at maximum quality.
                Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height).compress(Bitmap.CompressFormat.PNG, 100, png)
                // Only the first frame counts; later onSuccess calls are ignored by the emitter.
                emitter.onSuccess(png.toByteArray())
            }
        }, handler)
    }.timeout(5, TimeUnit.SECONDS).flatMapCompletable { png ->
        Completable.fromAction { File(started(reportId), SCREENSHOT).writeBytes(png) }
    }

    override fun submitReport(reportId: String, fields: Map<String, String>): Completable = Completable.fromAction {
        val dir = started(reportId)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("ReportId", reportId)
        fields.forEach { (name, value) -> body.addFormDataPart(name, value) }
        // The screenshot part is added only if addScreenshot stored one.
        File(dir, SCREENSHOT).takeIf { it.exists() }
            ?.let { body.addFormDataPart("Screenshot", it.name, it.asRequestBody("image/png".toMediaType())) }
        // Logs go in file-name order, all under the same part name; a missing log folder gives an
        // empty list.
        Logger.getLogDir(context).listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }
            .forEach { body.addFormDataPart("Logs", it.name, it.asRequestBody("text/plain".toMediaType())) }
        val url = NetworkManager.resolve(environmentRepository.currentEnvironment.problemReportServer)
        client.newCall(Request.Builder().url(url).post(body.build()).build()).execute().use {
            // Any non-2xx status fails the Completable and leaves the folder in place.
            if (!it.isSuccessful) throw IOException("Report upload failed: HTTP ${it.code}")
        }
        dir.deleteRecursively()
    }

    /**
     * Guards the screenshot write and the upload, so both require createReport first.
     */
    private fun started(reportId: String): File =
        folder(reportId).takeIf { it.isDirectory } ?: throw IllegalStateException("No started report $reportId")

    companion object {
        private const val SCREENSHOT = "screenshot.png"
    }
}
