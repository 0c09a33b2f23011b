/*
 * Dialog for a PIN code check result that gets its QrCodeResultPinCodeViewModel from the injected
 * factory once injection has run.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QrCodeResultPinCodeDialogFragment : DialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: QrCodeResultPinCodeViewModel

    override fun onAttach(context: Context) {
        // Must run before super.onAttach so viewModelFactory is set when onCreate reads it; the
        // lateinit field throws if read unset.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(QrCodeResultPinCodeViewModel::class.java)
    }
}
