/*
 * Emits the device id from DeviceUtil, read lazily on each subscription; a thrown exception
 * becomes the stream's error.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.util.DeviceUtil

class GetDeviceIdUseCase @Inject constructor(private val context: Context) : SimpleUseCase<String>() {
    override fun create(): Observable<String> = Observable.fromCallable { DeviceUtil.getDeviceId(context) }
}
