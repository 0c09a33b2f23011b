/*
 * Holds a RequestPermissionsChainViewModel scoped to this fragment, built in onCreate from the
 * injected factory, along with injected shared preferences. Injection happens in onAttach before
 * super.onAttach, so both fields are set before onCreate reads viewModelFactory.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.common.SharedPreferencesUtils

/**
 * Host of the permissions chain: its view model hands out the permissions one at a time.
 */
class RequestPermissionsChainFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: SharedPreferencesUtils

    private lateinit var viewModel: RequestPermissionsChainViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to this fragment keeps the chain's pending queue across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[RequestPermissionsChainViewModel::class.java]
    }
}
