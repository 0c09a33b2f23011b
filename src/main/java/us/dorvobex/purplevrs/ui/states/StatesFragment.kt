/*
 * Shows a vertical list of state items and leaves the screen once one is picked. The view model is
 * created and starts loading in onCreate. The ShowStates action fills the list. Tapping an item
 * calls saveState, which sets navigation to ExitDestination, and the fragment then pops the back
 * stack. Both the up button and the system back button go to the view model's onBackPressed, so
 * every exit path runs through the view model.
 */
package us.dorvobex.purplevrs.ui.states

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.StateItem
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.adapter.StatesAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.utils.nonNullObserve

class StatesFragment : BaseTabContentFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return StatesFragment()
        }
    }

    @BindView(R.id.states_rv)
    lateinit var mStatesRv: RecyclerView

    lateinit var viewModel: StatesViewModel

    @OnClick(R.id.back)
    fun onUp() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the view model is fetched, so the injected members that fetch
        // depends on are already set.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory).get(StatesViewModel::class.java)
        // A fragment recreated with the same retained view model calls init again, which reloads
        // the list.
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_states, container, false
        )
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // rebuilt view does not stack duplicate observers.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is StatesViewModel.ShowStates -> showStates(it.result)
            }
        }

        // System back presses take the same route as the up button, and the callback is removed
        // along with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        viewModel.navigation.nonNullObserve(viewLifecycleOwner) {
            // Only ExitDestination is handled here; any other navigation value is ignored.
            if (it is ExitDestination) {
                findNavController().popBackStack()
            }
        }
    }

    fun showStates(result: List<StateItem>) {
        // Each ShowStates builds a new layout manager and adapter, which replace any list shown
        // before.
        mStatesRv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        val adapter = StatesAdapter(result)
        // The tapped item's string goes to saveState, which starts the save and triggers the exit.
        adapter.setListener {
            viewModel.saveState(it)
        }
        mStatesRv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // The shared toolbar is hidden only on non-tablet layouts.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    /**
     * Returning true marks back as consumed; leaving the screen is up to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
