/*
 * Emits the app version from DeviceUtil as a Single, read on each subscription.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context
import io.reactivex.Single
import us.dorvobex.core.util.DeviceUtil

class GetVersionNameUseCase(private val context: Context) {
    fun execute(): Single<String> = Single.fromCallable { DeviceUtil.getAppVersion(context) }
}
