/*
 * Emits the app's versionName from the package manager, looked up lazily on subscription.
 */
package us.dorvobex.purplevrs.usecase.about

import android.content.Context
import android.content.pm.PackageManager

import io.reactivex.Single

class GetBuildVersionUseCase(val context: Context) {

    fun execute(): Single<String> {
        return Single.defer {
            Single.fromCallable {
                try {
                    // Flags 0 asks for no extra package details, since only versionName is read.
                    val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    return@fromCallable pInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    // A failed lookup prints the stack trace and emits an empty string instead of
                    // an error.
                    return@fromCallable ""
                }
            }
        }
    }

}
