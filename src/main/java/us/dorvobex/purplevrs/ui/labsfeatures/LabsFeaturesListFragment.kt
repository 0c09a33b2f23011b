/*
 * Shows a list of labs-feature strings and lets the user leave labs mode. onCreate injects
 * dependencies and gets LabsFeaturesViewModel; onCreateView inflates and binds the views;
 * onViewCreated attaches the adapter and observes the view model's state and navigation. onResume
 * reloads the list each time the screen comes back to the foreground. The exit button goes through
 * the view model, which posts an ExitDestination that this fragment turns into an exit call on the
 * parent's router.
 */
package us.dorvobex.purplevrs.ui.labsfeatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.adapter.LabsFeaturesListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import androidx.lifecycle.ViewModelProviders

class LabsFeaturesListFragment : BaseTabContentFragment() {
    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    lateinit var viewModel: LabsFeaturesViewModel

    @BindView(R.id.listOfFeaturesRv)
    lateinit var listRv: RecyclerView

    private lateinit var adapter: LabsFeaturesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before the view
        // model is requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LabsFeaturesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_labs_features_list, container, false)
        // Binding fills listRv and wires the @OnClick handlers, so listRv must not be used before
        // this call.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view, and both observers are tied to viewLifecycleOwner,
        // so a recreated view never keeps a stale adapter or duplicate observers.
        adapter = LabsFeaturesListAdapter()
        listRv.adapter = adapter

        viewModel.state.observe(viewLifecycleOwner, { state ->
            showLabsFeaturesList(state.features)
        })

        // Only ExitDestination is handled and other destinations are ignored; the parent must
        // implement RouterProvider, and with no parent the exit is skipped.
        viewModel.navigation.observe(viewLifecycleOwner, { destination ->
            when (destination) {
                is ExitDestination -> (parentFragment as RouterProvider?)?.router?.exit()
            }
        })
    }

    override fun onBackPressed(): Boolean {
        (parentFragment as RouterProvider?)?.router?.exit()
        // Returning true reports the back press as consumed even when there was no router to exit.
        return true
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden only on non-tablet layouts.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
        // The list is read again on every resume, not only on first display.
        viewModel.loadData()
    }

    @OnClick(R.id.up_button_iv)
    fun onUpClicked() {
        onBackPressed()
    }

    @OnClick(R.id.exitLabsModeBtn)
    fun onExitLabModeClicked() {
        viewModel.exitLabsMode()
    }

    private fun showLabsFeaturesList(list: List<String>) {
        // setData replaces the whole list, so the full redraw below is needed.
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }
}
