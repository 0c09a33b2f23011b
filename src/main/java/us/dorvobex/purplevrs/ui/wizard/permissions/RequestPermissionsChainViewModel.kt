/*
 * Publishes on permission the first queued name that still lacks a grant, and posts an
 * ExitDestination on navigation once the queue runs dry.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination

/** Asks several permissions one after another, skipping those already granted. */
class RequestPermissionsChainViewModel @Inject constructor(private val context: Context) : BaseViewModel() {

    val permission = MutableLiveData<String>()
    private val pending = ArrayDeque<String>()

    /**
     * Replaces any earlier queue, so a second call restarts the chain. An empty list goes straight
     * to ExitDestination.
     */
    fun init(permissions: List<String>) {
        pending.clear()
        pending.addAll(permissions)
        next()
    }

    /**
     * Example: for [CAMERA, RECORD_AUDIO] with CAMERA already granted, one call drops CAMERA and
     * publishes RECORD_AUDIO, and the next call exits.
     */
    fun next() {
        while (pending.isNotEmpty()) {
            val next = pending.removeFirst()
            if (ContextCompat.checkSelfPermission(context, next) != PackageManager.PERMISSION_GRANTED) {
                permission.value = next
                return
            }
        }
        navigation.value = ExitDestination()
    }
}
