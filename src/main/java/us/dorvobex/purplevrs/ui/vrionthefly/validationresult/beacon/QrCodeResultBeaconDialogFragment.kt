/*
 * A dialog that obtains QrCodeResultBeaconViewModel through the injected factory in onCreate and
 * asks it to check Bluetooth whenever the dialog resumes.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QrCodeResultBeaconDialogFragment : DialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: QrCodeResultBeaconViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(QrCodeResultBeaconViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Repeating the check on each resume lets the dialog see a Bluetooth toggle made while it
        // was in the background.
        viewModel.checkBluetoothState()
    }
}
