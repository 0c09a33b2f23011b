/*
 * Shows a list of mail items in a tab and passes the user's actions to PurpleMailViewModel.
 * onCreate builds the view model with the parent's router and sends each action it emits to a
 * method that updates the adapter, the refresh spinner or an error dialog. onCreateView binds the
 * views and sets up the adapter, swipe-to-delete, pull-to-refresh and the edit toolbar.
 * onViewCreated opens the call screen when a CallDestination arrives. onResume calls
 * getLocalMessages and onPause calls unsubscribeMails, so the two calls bracket each time the tab
 * is in the foreground.
 */
package us.dorvobex.purplevrs.ui.videomail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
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
import us.dorvobex.purplevrs.model.PurpleMailItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.ui.adapter.PurpleMailListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.widget.listeners.SwipeableRecyclerViewTouchListener
import us.dorvobex.purplevrs.utils.nonNullObserve

class PurpleMailFragment : BaseTabContentFragment() {

    @BindView(R.id.purple_mail_recycler)
    lateinit var mPurpleMailRv: RecyclerView

    @BindView(R.id.edit_action_mode_toolbar)
    lateinit var mEditActionMode: Toolbar

    @BindView(R.id.swipe_to_refresh_srv)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    lateinit var viewModel: PurpleMailViewModel

    /**
     * Assigned in initView during onCreateView, but the action handlers registered in onCreate
     * read it, so those handlers rely on the view having been created first.
     */
    lateinit var mAdapter: PurpleMailListAdapter

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.purple_mail_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Edit mode hides the main toolbar, shows the edit toolbar and switches the adapter into
     * action mode; returning true consumes the click, while false leaves other items to other
     * handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                mainViewModel.hideToolbar()
                mEditActionMode.visibility = View.VISIBLE
                mAdapter.startActionMode()
                true
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set when the view
        // model is requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(PurpleMailViewModel::class.java)
        // The parent fragment must be a RouterProvider; any other parent, or no parent, makes this
        // cast throw.
        viewModel.init((parentFragment as RouterProvider).router)
        // The observer is tied to the fragment's lifecycle rather than the view's, so it stays
        // registered across view recreation.
        viewModel.actions.nonNullObserve(this) {
            when (it) {
                is PurpleMailViewModel.ShowPurpleMailList -> showPurpleMailList(it.list)
                is PurpleMailViewModel.ShowPurpleMailListEmpty -> showPurpleMailListEmpty()
                is PurpleMailViewModel.UpdateItem -> updateItem(it.item)
                is PurpleMailViewModel.ShowRefreshProgress -> showRefreshProgress(it.isRefreshing)
                is PurpleMailViewModel.ShowErrorAlert -> showErrorAlert(it.message)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_purple_mail, container, false)
        // Binding has to come before initView, which reads the bound fields.
        ButterKnife.bind(this, view)
        initView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner removes this observer when the view is destroyed, so a recreated view
        // does not add a second navigation observer.
        viewModel.navigation.observe(viewLifecycleOwner, Observer<Destination> {
            if (it is CallDestination) {
                Navigation.findNavController(view)
                        .navigate(R.id.action_main_screen_to_call_screen, Bundle().apply {
                            putParcelable("CallInfoExtras.CALL_INFO", it.callInfo)
                        })
            }
        })
    }

    private fun initView() {
        mPurpleMailRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The listener is given the row layout id and the delete icon id, and swiping a row leads
        // to onItemRemove below.
        mPurpleMailRv.addOnItemTouchListener(
                SwipeableRecyclerViewTouchListener(
                        mPurpleMailRv,
                        R.id.list_item_purple_mail,
                        R.id.purple_mail_delete_iv
                )
        )

        mAdapter = PurpleMailListAdapter()
        mAdapter.setListener(object : PurpleMailListAdapter.OnItemClickListener {

            override fun onItemClick(item: PurpleMailItem, position: Int) {
                viewModel.onItemClick(item)
            }

            override fun onItemCallClick(item: PurpleMailItem, position: Int) {
                viewModel.onItemCallClick(item)
            }

            // Nothing is removed until the user confirms. On yes, the row leaves the adapter first
            // and then the view model is told; on no, the whole list is redrawn.
            override fun onItemRemove(item: PurpleMailItem, position: Int) {
                AlertDialog.Builder(requireContext())
                        .setMessage(R.string.alert_remove_mail_content)
                        .setPositiveButton(android.R.string.yes) { _, _ ->
                            mAdapter.removeItem(position)
                            viewModel.onItemRemoved(item)
                        }
                        .setNegativeButton(android.R.string.no) {_, _ ->
                            // Redraw the list so the swiped row returns to its place
                            mAdapter.notifyDataSetChanged()
                        }
                        .show()
            }
        })
        mPurpleMailRv.adapter = mAdapter

        // The spinner started by the pull is cleared only when the view model emits
        // ShowRefreshProgress(false).
        mSwipeRefreshLayout.setOnRefreshListener { viewModel.forceRefresh() }

        mEditActionMode.inflateMenu(R.menu.mail_edit_action_mode_menu)
        // The navigation icon and every menu item leave edit mode the same way, undoing the three
        // steps of action_edit.
        mEditActionMode.setNavigationOnClickListener {
            mEditActionMode.visibility = View.GONE
            mainViewModel.showToolbar()
            mAdapter.stopActionMode()
        }
        mEditActionMode.setOnMenuItemClickListener {
            mEditActionMode.visibility = View.GONE
            mainViewModel.showToolbar()
            mAdapter.stopActionMode()
            true
        }

    }

    override fun onResume() {
        // The title is set before super.onResume, and messages are requested after it, each time
        // the tab resumes.
        showTitle()
        super.onResume()
        viewModel.getLocalMessages()
    }

    override fun onPause() {
        viewModel.unsubscribeMails()
        super.onPause()
    }


    /**
     * The title is always the remove-mail error title, whatever message is passed in.
     */
    fun showErrorAlert(message: String) {
        MaterialDialog.Builder(requireContext())
                .title(R.string.remove_mail_error_title)
                .content(message)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(R.string.ok)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    fun showTitle() {
        mainViewModel.setTitle(R.string.purplemail_tab_title)
    }

    private fun showPurpleMailList(list: List<PurpleMailItem>) {
        mAdapter.setData(list)
    }

    private fun showPurpleMailListEmpty() {
        // An empty list is passed in rather than hiding the list, so rows from an earlier load are
        // cleared.
        mAdapter.setData(ArrayList())
    }

    private fun updateItem(item: PurpleMailItem) {
        // The adapter looks up the item's position and redraws only that row, so the item must
        // match one already in the adapter's data.
        mAdapter.notifyItemChanged(mAdapter.getItemPosition(item))
    }

    private fun showRefreshProgress(isRefreshing: Boolean) {
        mSwipeRefreshLayout.isRefreshing = isRefreshing
    }

}
