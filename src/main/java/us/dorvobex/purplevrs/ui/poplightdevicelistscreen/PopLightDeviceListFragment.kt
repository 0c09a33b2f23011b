/*
 * Shows a horizontally snapping list of bulb configurations and passes user actions to
 * PopLightDeviceListViewModel. onCreate connects the view model to the parent fragment's router
 * and observes its action stream. That stream switches the swipe spinner, the activity-level
 * progress, and the empty or filled list state. onCreateView binds the views and builds the list,
 * whose item width is set only after the first global layout. The list is requested on every
 * resume, and while the fragment is resumed a local broadcast with ACTION_REFRESH_LIST requests it
 * again with the spinner showing.
 */
package us.dorvobex.purplevrs.ui.poplightdevicelistscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.PagerSnapFancyDecorator
import us.dorvobex.purplevrs.ui.adapter.PopLightDeviceListAdapter
import us.dorvobex.purplevrs.ui.adapter.SnapOnScrollListener
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class PopLightDeviceListFragment : BaseTabContentFragment() {

    companion object {
        const val TAG = "PopLightDeviceList"
        /**
         * An Intent with this action, sent through LocalBroadcastManager between onResume and
         * onPause, forces a reload; outside that window it is not received.
         */
        const val ACTION_REFRESH_LIST = "ACTION_REFRESH_LIST"

        @JvmStatic
        fun getNewInstance(): Fragment {
            return PopLightDeviceListFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    @BindView(R.id.swipe_to_refresh_srv)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.pop_light_devices_list_rv)
    lateinit var bulbsListRv: RecyclerView

    @BindView(R.id.deviceListGroup)
    lateinit var deviceListGroup: Group

    @BindView(R.id.pop_light_devices_list_empty_tv)
    lateinit var listIsEmpty: TextView

    lateinit var adapter: PopLightDeviceListAdapter

    lateinit var viewModel: PopLightDeviceListViewModel

    /**
     * Sets isRefreshing before the request so broadcast-driven reloads show the swipe spinner too;
     * the HideRefresh action from the view model clears it. The lateinit fields it touches are set
     * before onResume registers it.
     */
    private val refreshListReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshLayout.isRefreshing = true
            viewModel.requestBulbsList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModelFactory is read on the next
        // line; without it the lateinit factory would throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PopLightDeviceListViewModel::class.java)
        // The parent fragment must implement RouterProvider; with no parent the !! throws
        // NullPointerException, and a parent of another type fails the cast.
        viewModel.init((parentFragment as RouterProvider?)!!.router)
        viewModel.actions.nonNullObserve(this) {
            when (it) {
                is PopLightDeviceListViewModel.HideRefresh -> hideRefresh()
                is PopLightDeviceListViewModel.HideProgress -> hideProgress()
                is PopLightDeviceListViewModel.ShowProgress -> showProgress()
                is PopLightDeviceListViewModel.ShowList -> if (it.list.isNullOrEmpty()) {
                    showEmptyList()
                } else {
                    showBulbsList(it.list)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pop_light_devices_list, container, false)
        // Binding must happen before initView, which reads the @BindView fields.
        ButterKnife.bind(this, view)
        initView(view)
        return view
    }

    private fun initView(rootView: View) {
        refreshLayout.setOnRefreshListener {
            viewModel.requestBulbsList()
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        bulbsListRv.layoutManager = layoutManager
        bulbsListRv.setHasFixedSize(true)

        adapter = PopLightDeviceListAdapter()
        adapter.setListener(object : PopLightDeviceListAdapter.OnItemClickListener {
            override fun onItemTitleClick(item: BulbUserConfig, position: Int) {
                Logger.i(TAG, "onItemTitleClick BulbUserConfig: ${item.friendlyName} position: $position")
                MaterialDialog.Builder(requireContext())
                    .title(getString(R.string.edit_pop_light_name_title))
                    .input("POP Light Name", item.friendlyName, false) { _, input ->
                        Logger.i(TAG, "onInput input: $input")
                        // Writes the new name into the BulbUserConfig the adapter holds before
                        // sending it to the view model, so the shown item already carries it.
                        // Passing false as the allow-empty flag keeps an empty name from being
                        // saved.
                        item.friendlyName = input.toString()
                        viewModel.changeDeviceName(item)
                    }
                    .titleColorAttr(R.attr.textColorPrimary)
                    .contentColorAttr(R.attr.textColorPrimary)
                    .positiveText(R.string.save)
                    .negativeText(R.string.cancel_dialog)
                    .autoDismiss(true)
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .show()
            }

            override fun onItemClick(item: BulbUserConfig?, position: Int) {
                Logger.i(TAG, "onItemClick BulbUserConfig: ${item?.friendlyName} position: $position")
                // The item argument is only logged; the device sent to the view model is looked up
                // again by position, so the position must be valid for the adapter's current data.
                viewModel.switchDeviceState(adapter.getItem(position))
            }
        })

        bulbsListRv.adapter = adapter
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(bulbsListRv)
        val snapOnScrollListener = SnapOnScrollListener(helper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE) { position ->
            Logger.i(TAG, "SnapOnScrollListener position: $position")
            // Selecting the device this way ties the view model's chosen bulb to whichever item
            // the snap helper centres, not to taps.
            viewModel.onDeviceSelected(adapter.getItem(position))
        }
        bulbsListRv.addOnScrollListener(snapOnScrollListener)

        // Item sizes depend on the measured width, so they are set after the first layout pass
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run once; otherwise every later layout
                // pass would add another decoration.
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val total = rootView.measuredWidth
                // Each item is half the root width, truncated: a root 1081 px wide gives 1081 *
                // 0.5 = 540.5, so itemWidth is 540.
                val itemWith = ((total * 0.5).toInt())
                val betweenItems = requireContext().resources.getDimensionPixelSize(R.dimen.pop_lights_irem_divider)
                adapter.itemWidth = itemWith
                Logger.i("PopLight", "onGlobalLayout total: $total itemWidth: $itemWith betweenItems: $betweenItems")
                // The decoration gets the full width, item width and divider size, and is added
                // only after adapter.itemWidth is set.
                bulbsListRv.addItemDecoration(PagerSnapFancyDecorator(total, itemWith, betweenItems))
            }
        })
    }

    @OnClick(R.id.normalLightSettingsLl)
    fun onChangeNormalLightSettingsClicked() {
        viewModel.onChangeNormalLightSettingsClicked()
    }

    @OnClick(R.id.callLightSettingsLl)
    fun onChangeIncomingCallSettingsClicked() {
        viewModel.onChangeIncomingCallSettingsClicked()
    }

    override fun onResume() {
        super.onResume()
        showTitle()
        // Reloads on every resume, including returns from other screens, in addition to swipe and
        // broadcast refreshes.
        viewModel.requestBulbsList()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshListReceiver, IntentFilter(
            ACTION_REFRESH_LIST
        ))
    }

    override fun onPause() {
        // Unregisters in the callback that mirrors onResume, so the receiver only lives while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshListReceiver)
        super.onPause()
    }

    fun showTitle() {
        mainViewModel.setTitle(R.string.pop_lights_tab_title)
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always reports the back press as handled; the view model decides where to navigate.
        return true
    }

    fun showBulbsList(list: MutableList<BulbUserConfig>) {
        deviceListGroup.visibility = View.VISIBLE
        listIsEmpty.visibility = View.GONE
        adapter.setData(list)
    }

    fun showEmptyList() {
        // Clears the adapter as well as hiding the group, so old items do not stay in the list
        // once it is hidden.
        adapter.setData(mutableListOf())
        deviceListGroup.visibility = View.GONE
        listIsEmpty.visibility = View.VISIBLE
    }

    fun hideRefresh() {
        refreshLayout.isRefreshing = false
    }

    fun hideProgress() {
        // With no activity, as when detached, nothing happens; the host activity must otherwise be
        // MainScreenActivity, as the cast throws for other types.
        if (activity != null) {
            (activity as MainScreenActivity?)?.hideProgress()
        }
    }

    fun showProgress() {
        if (activity != null) {
            (activity as MainScreenActivity?)?.showProgress(R.string.progress_title)
        }
    }
}
