/*
 * Shows the call history in a tab, where the user can tap an entry, open its details, pull to
 * refresh, or clear all history. The fragment only draws state and forwards input. The view model
 * gets the router from the parent fragment and emits action objects, which the fragment turns into
 * adapter updates, refresh-spinner state or dialogs. It also emits navigation destinations that
 * open the call screen. Injection and the view model are set up in onCreate, views are bound in
 * onCreateView, and wiring and observation follow in onViewCreated.
 */
package us.dorvobex.purplevrs.ui.callhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.adapter.CallHistoryListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class CallHistoryFragment : BaseTabContentFragment() {
    @BindView(R.id.call_history_list)
    lateinit var mCallHistoryList: RecyclerView

    @BindView(R.id.swipe_to_refresh_srv)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    /**
     * Scoped to this fragment through the provider, so the same instance survives while the
     * fragment is recreated for configuration changes.
     */
    lateinit var viewModel: CallHistoryViewModel
    /**
     * Rebuilt in initViews each time the view is created, so it never outlives the RecyclerView it
     * is attached to.
     */
    lateinit var adapter: CallHistoryListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first so viewModelFactory is set before the view model is fetched
        // below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CallHistoryViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.call_history_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_call_history, container, false)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The parent fragment must implement RouterProvider, or this cast throws. init is called
        // before observeCallHistory so the view model has its router when it starts loading.
        viewModel.init((parentFragment as RouterProvider).router)
        viewModel.observeCallHistory()
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not stacked again when the view is recreated.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) { action ->
            when (action) {
                is CallHistoryViewModel.ShowCallHistoryList -> {
                    showCallHistoryList(action.list)
                }
                is CallHistoryViewModel.ShowCallHistoryListEmpty -> {
                    showCallHistoryListEmpty()
                }
                is CallHistoryViewModel.ShowCleanCallHistoryAlert -> {
                    showCleanCallHistoryAlert()
                }
                is CallHistoryViewModel.ShowRefreshProgress -> {
                    showRefreshProgress(action.isVisible)
                }
                is CallHistoryViewModel.ShowCallErrorAlertAction -> {
                    showCallErrorAlertAction(action.message)
                }
            }
        }

        // Only CallDestination is handled; any other destination type is ignored here.
        viewModel.navigation.observe(viewLifecycleOwner) {destination ->
            when (destination) {
                is CallDestination -> {
                    val navController = Navigation.findNavController(view)
                    val extras = Bundle()
                    // The call screen receives the call info under this literal key, so whatever
                    // reads it must use the same string.
                    extras.putParcelable("CallInfoExtras.CALL_INFO", destination.callInfo)
                    navController.navigate(R.id.action_main_screen_to_call_screen, extras)
                }
            }
        }
    }

    private fun initViews() {
        mCallHistoryList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = CallHistoryListAdapter()
        adapter.listener = (object : CallHistoryListAdapter.OnItemClickListener {
            override fun onItemClick(item: CallHistoryItem, position: Int) {
                viewModel.onHistoryItemClicked(item)
            }

            override fun onItemDetailsClick(item: CallHistoryItem, position: Int) {
                viewModel.onHistoryItemDetailsClicked(item)
            }
        })
        mCallHistoryList.adapter = adapter

        // A pull only asks the view model to refresh; the spinner is then driven by the
        // ShowRefreshProgress actions it emits.
        mSwipeRefreshLayout.setOnRefreshListener { viewModel.forceRefresh() }
    }

    private fun showRefreshProgress(isRefreshing: Boolean) {
        // While refreshing the layout is disabled, so a second pull cannot start another refresh.
        // For example, ShowRefreshProgress(true) disables the layout and shows the spinner, and
        // false re-enables it and hides the spinner.
        mSwipeRefreshLayout.isEnabled = !isRefreshing
        mSwipeRefreshLayout.isRefreshing = isRefreshing
    }

    override fun onResume() {
        // The title is set on every resume because it is a shared title that other tabs also
        // change.
        mainViewModel.setTitle(R.string.history_fragment_title)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete_all_history) {
           // This only reports the request; history is cleared through confirmCleanAllHistory,
           // which is called from the confirmation dialog.
           viewModel.cleanAllHistory()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //region VIEWMODEL ACTIONS
    private fun showCallHistoryList(list: List<CallHistoryItem>) {
        adapter.setData(list)
    }

    private fun showCallHistoryListEmpty() {
        // An empty list clears every row that is still shown.
        adapter.setData(ArrayList())
    }

    private fun showCleanCallHistoryAlert() {
        // requireContext throws if the fragment is detached. The dialog closes on either button,
        // on back, or on an outside touch, and only the positive button confirms.
        MaterialDialog.Builder(requireContext())
                .title(R.string.call_history_delete_all_alert_title)
                .content(R.string.call_history_delete_all_alert_msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.no)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .onPositive { _, _ ->
                    viewModel.confirmCleanAllHistory()

                }
                .show()
    }

    private fun showCallErrorAlertAction(message: String) {
        // The message is shown as given, and the single button only closes the dialog.
        MaterialDialog.Builder(requireContext())
                .title(R.string.warning)
                .content(message)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.yes)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }
    //endregion
}
