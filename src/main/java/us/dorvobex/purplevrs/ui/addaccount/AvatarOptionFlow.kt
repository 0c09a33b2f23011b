/*
 * Acts as an RxJava Function from an avatar option to a one-item Single. Any option other than
 * TakePhoto passes through unchanged. TakePhoto passes only when the CAMERA permission is already
 * held; otherwise the value mapped in is Unknown.
 */
package us.dorvobex.purplevrs.ui.addaccount

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Taking a photo needs the camera: without the permission it is asked for and the option is dropped. */
internal class AvatarOptionFlow(
    private val activity: FragmentActivity,
    private val model: AddAccountViewModel
) : Function<AddAccountViewModel.AvatarOption, SingleSource<AddAccountViewModel.AvatarOption>> {

    override fun apply(option: AddAccountViewModel.AvatarOption): SingleSource<AddAccountViewModel.AvatarOption> {
        if (option != AddAccountViewModel.AvatarOption.TakePhoto) return Single.just(option)
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        // requestPermissions returns at once and the answer arrives later. granted therefore still
        // holds the state from before the request, and the current TakePhoto choice becomes
        // Unknown even if the user then grants access.
        if (!granted) ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 0)
        return Single.just(granted)
            .map(ConstantAvatarOption(if (granted) option else AddAccountViewModel.AvatarOption.Unknown)::invoke)
    }
}
