/*
 * Dialog for an employee id check result that gets its QrCodeResultEmployeeIdViewModel from the
 * injected factory once injection has run.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QrCodeResultEmployeeIdDialogFragment : DialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: QrCodeResultEmployeeIdViewModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so onCreate finds viewModelFactory set; reading
        // the lateinit field earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(QrCodeResultEmployeeIdViewModel::class.java)
    }
}
