/*
 * Holds the per-step state for RequestPermissionsFragment: denied starts false and turns true on a
 * refused result, while a grant posts an ExitDestination on navigation.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination

/** Wizard step for one runtime permission: explanation first, the denied text after a refusal. */
class RequestPermissionsViewModel @Inject constructor(private val context: Context) : BaseViewModel() {

    val denied = MutableLiveData(false)

    /**
     * Asks the system on each call, so it reflects grants made outside the dialog.
     */
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun onPermissionResult(granted: Boolean) {
        if (granted) navigation.value = ExitDestination() else denied.value = true
    }
}
