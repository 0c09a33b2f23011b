package us.dorvobex.purplevrs.usecase.purplemail

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import java.io.File

/** Where to play a mail's video from: its downloaded copy in the cache when there is one, else its address. */
class GetPurpleMailVideoUseCase(private val context: Context) {
    fun execute(videoUrl: String): Single<Uri> = Single.fromCallable {
        val cached = File(File(context.cacheDir, "videomail"), Uri.parse(videoUrl).lastPathSegment ?: "")
        if (cached.isFile) Uri.fromFile(cached) else Uri.parse(videoUrl)
    }
}
