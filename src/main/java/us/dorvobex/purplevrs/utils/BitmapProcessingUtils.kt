/*
 * Loads images from a content URI or a file, shrinking them by a factor, and writes bitmaps out as
 * JPEG at quality 90.
 */
package us.dorvobex.purplevrs.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapProcessingUtils {

    /** Decodes the image behind [uri], with both sides multiplied by [scaleFactor]. */
    @Throws(IOException::class)
    fun getImage(context: Context, uri: Uri, scaleFactor: Double): Bitmap {
        // A null stream or an undecodable image becomes an IOException. The stream is closed once
        // decoding finishes.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Cannot decode $uri")
        return scale(bitmap, scaleFactor)
    }

    @Throws(IOException::class)
    fun getImage(file: File, scaleFactor: Double): Bitmap {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: throw IOException("Cannot decode $file")
        return scale(bitmap, scaleFactor)
    }

    @Throws(IOException::class)
    fun saveBitmapToFile(path: String, bitmap: Bitmap) {
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun scale(bitmap: Bitmap, scaleFactor: Double): Bitmap {
        // A factor of 1 or more returns the original bitmap, so images are never enlarged.
        if (scaleFactor >= 1.0) return bitmap
        // Sizes are truncated but never drop below 1. For example, a 100x3 image at 0.25 becomes
        // 25x1, because 0.75 truncates to 0.
        val width = maxOf(1, (bitmap.width * scaleFactor).toInt())
        val height = maxOf(1, (bitmap.height * scaleFactor).toInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
