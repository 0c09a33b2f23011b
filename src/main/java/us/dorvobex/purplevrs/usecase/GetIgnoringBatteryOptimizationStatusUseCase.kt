/*
 * Reads whether this app's own package is exempt from battery optimization, using PowerManager.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context
import android.os.PowerManager
import io.reactivex.Observable

/** True when the app is exempt from battery optimization. */
class GetIgnoringBatteryOptimizationStatusUseCase(private val context: Context) : SimpleUseCase<Boolean>() {
    /**
     * The lookup runs on each subscription, so a changed setting shows on the next one.
     */
    override fun create(): Observable<Boolean> = Observable.fromCallable {
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
    }
}
