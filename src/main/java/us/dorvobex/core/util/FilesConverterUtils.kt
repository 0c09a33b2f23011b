package us.dorvobex.core.util

import io.reactivex.Single
import java.io.File

object FilesConverterUtils {
    /** The avatar image stored under its hash in [dir]; fails when there is none. */
    @JvmStatic
    fun getImageFromStoredHash(hash: Int, dir: File): Single<File> = Single.fromCallable {
        File(dir, "$hash.jpg").takeIf { it.isFile } ?: throw NoSuchElementException("No image for $hash")
    }
}
