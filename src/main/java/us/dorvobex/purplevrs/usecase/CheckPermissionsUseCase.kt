/*
 * Checks runtime permissions through ContextCompat and emits the result once per subscription.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable

/** True when every given permission is granted. */
class CheckPermissionsUseCase(private val context: Context) : UseCase<Array<String>, Boolean>() {
    /**
     * An empty array emits true, since all holds for no elements. The check runs anew on each
     * subscription.
     */
    override fun create(input: Array<String>): Observable<Boolean> = Observable.fromCallable {
        input.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
