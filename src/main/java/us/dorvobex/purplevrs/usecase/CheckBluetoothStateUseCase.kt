package us.dorvobex.purplevrs.usecase

import android.bluetooth.BluetoothManager
import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject

/** True when the device has Bluetooth and it is on. */
class CheckBluetoothStateUseCase @Inject constructor(private val context: Context) : SimpleUseCase<Boolean>() {
    override fun create(): Observable<Boolean> = Observable.fromCallable {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.isEnabled == true
    }
}
