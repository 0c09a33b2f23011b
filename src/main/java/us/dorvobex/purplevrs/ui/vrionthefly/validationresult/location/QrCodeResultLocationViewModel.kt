/*
 * Fetches the device's current location through GetCurrentLocation and publishes it as LiveData
 * for the dialog. The lookup is subscribed on the io scheduler and observed on the main thread,
 * where LiveData values must be set.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase
import usecase.GetCurrentLocation

/** Result of a scanned location VRI check, with the device's current location. */
class QrCodeResultLocationViewModel @Inject constructor(
    private val context: Context,
    private val setupVriToolsUseCase: SetupVriToolsUseCase,
    private val getCurrentLocation: GetCurrentLocation
) : BaseViewModel() {

    /**
     * Holds the last location received; a failed request is only logged, so whatever value was
     * there before, or none, stays.
     */
    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location> = _location

    fun requestLocation() {
        addDisposable(getCurrentLocation.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _location.value = it }, { Logger.e(TAG, "requestLocation", it) }))
    }

    companion object {
        const val TAG = "QrCodeResultLocationVM"
    }
}
