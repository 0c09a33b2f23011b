/*
 * Checks whether Bluetooth is on: checkBluetoothState runs the use case on the io scheduler, moves
 * the result to the main thread and stores it in a private MutableLiveData, exposed read-only as
 * bluetoothEnabled.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase

/** Beacon emulation of the VRI tools; needs Bluetooth on. */
class VriOnTheFlyToolsBeaconEmulationViewModel @Inject constructor(
    private val context: Context,
    private val checkBluetoothStateUseCase: CheckBluetoothStateUseCase
) : BaseViewModel() {

    private val _bluetoothEnabled = MutableLiveData<Boolean>()
    val bluetoothEnabled: LiveData<Boolean> = _bluetoothEnabled

    fun checkBluetoothState() {
        // Setting value directly is allowed because observeOn delivers on the main thread; on
        // error only a log entry is written and bluetoothEnabled keeps whatever it held before.
        addDisposable(checkBluetoothStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _bluetoothEnabled.value = it }, { Logger.e(TAG, "checkBluetoothState", it) }))
    }

    companion object {
        const val TAG = "VriOnTheFlyToolsBeaconEmulationVM"
    }
}
