/*
 * Fragment that has a view-model factory injected before super.onAttach. In onCreate it then gets
 * its VriOnTheFlyToolsLocationViewModel scoped to itself, so the same view model survives
 * recreation.
 */
package ui.vrionthefly.tools.location

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel

class VriOnTheFlyToolsLocationFragment : Fragment() {

    /**
     * lateinit, so reading it before onAttach throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: VriOnTheFlyToolsLocationViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VriOnTheFlyToolsLocationViewModel::class.java)
    }
}
