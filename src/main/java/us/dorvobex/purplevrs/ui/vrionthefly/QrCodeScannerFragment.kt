/*
 * Hosts QrCodeScannerViewModel: the fragment is injected on attach and fetches its view model in
 * onCreate.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QrCodeScannerFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: QrCodeScannerViewModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before onCreate reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model comes back after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(QrCodeScannerViewModel::class.java)
    }
}
