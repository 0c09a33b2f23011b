/*
 * Shows a contacts screen with two lists, all contacts and favourites, driven by a
 * ContactsListViewModel. In onCreate the fragment is injected and builds the view model. It passes
 * the view model a router taken from a parent RouterProvider, an optional number and a view mode
 * read from its arguments. The view model pushes actions that the fragment renders: lists, filter
 * text, tab selection, refresh state, a number picker and a picked number. It also pushes
 * navigation destinations, which the fragment maps to NavController actions. Contact observation
 * starts in onResume and stops in onPause. A picked number goes back through the activity's
 * FragmentManager under the "Result" key, which is cleared in onDestroy.
 */
package us.dorvobex.purplevrs.ui.contacts

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.navigation.AddContactDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ContactDetailsDestination
import us.dorvobex.purplevrs.navigation.EditContactWithNumberDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.ContactsListAdapter
import us.dorvobex.purplevrs.ui.adapter.ContactsListNumberChooserAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve
import us.dorvobex.purplevrs.utils.ViewUtils

class ContactsFragment() : BaseTabContentFragment() {
    lateinit var viewModel: ContactsListViewModel

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    @BindView(R.id.contacts_list_rv)
    lateinit var listRv: RecyclerView

    @BindView(R.id.search_et)
    lateinit var searchEt: SearchView

    @BindView(R.id.list_filters_tl)
    lateinit var filtersTl: TabLayout

    @BindView(R.id.swipe_to_refresh_srv)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var contactsListAdapter: ContactsListAdapter
    lateinit var favoriteContactsAdapter: ContactsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set when the view
        // model is built a few lines below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactsListViewModel::class.java)
        // The router stays null unless the parent fragment implements RouterProvider, so the view
        // model must accept a missing router.
        val router =
                (if (this@ContactsFragment.parentFragment is RouterProvider) {
                    (this@ContactsFragment.parentFragment as RouterProvider).router
                } else {
                    null
                }) as Router?
        val contactNumber = arguments!!.getString(EXTRA_ADD_NUMBER, null)
        viewModel.init(router, contactNumber, arguments!!.getInt(EXTRA_VIEW_MODE))

        // Actions are observed with the fragment itself as lifecycle owner, so this subscription
        // lasts from onCreate until onDestroy rather than following the view.
        viewModel.actions.nonNullObserve(this) { action ->
            when (action) {
                is ContactsListViewModel.ShowContactsList -> {
                    showContactsList(action.list)
                }
                is ContactsListViewModel.ShowFavouriteContactsList -> {
                    showFavoritesContactsList(action.list)
                }
                is ContactsListViewModel.ShowCallNumberPicker -> {
                    showCallNumberPicker(action.contact)
                }
                is ContactsListViewModel.ReturnResult -> {
                    returnResult(action.number)
                }
                is ContactsListViewModel.FilterList -> {
                    filterList(action.query)
                }
                is ContactsListViewModel.SelectFilter -> {
                    selectFilter(action.filter)
                }
                is ContactsListViewModel.ShowRefreshProgress -> {
                    swipeRefreshLayout.isRefreshing = action.isVisible
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Views are bound before initView runs, because initView reads every @BindView field.
        val view = inflater.inflate(R.layout.fragment_contacts, container, false)
        ButterKnife.bind(this, view)

        initView()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation is observed with viewLifecycleOwner, so a fresh subscription is made each
        // time the view is recreated.
        viewModel.navigation.observe(
                viewLifecycleOwner,
                { destination ->
                    if (destination is CallDestination) {
                        findNavController().navigate(
                                R.id.action_main_screen_to_call_screen,
                                Bundle().apply {
                                    putParcelable("CallInfoExtras.CALL_INFO", destination.getCallInfo())
                                }
                        )
                    } else if (destination is ContactDetailsDestination) {
                        findNavController().navigate(
                                R.id.action_contacts_to_contact_details,
                                Bundle().apply {
                                    putParcelable("EXTRA_KEY_CONTACT_ITEM", destination.getContact())
                                }
                        )
                    } else if (destination is AddContactDestination) {
                        // Plain add-contact uses the same action as editing, but with an empty
                        // bundle.
                        findNavController().navigate(R.id.action_contacts_to_add_contact, Bundle())
                    } else if (destination is EditContactWithNumberDestination) {
                        findNavController().navigate(
                                R.id.action_contacts_to_add_contact,
                                Bundle().apply {
                                    putLong("EXTRA_KEY_CONTACT_ITEM_ID", destination.getId())
                                    // The id and the number travel together; the plain add-contact
                                    // route passes an empty bundle.
                                    putString("us.dorvobex.purplevrs.ui.editcontact.contact_number", destination.getNumber())
                                }
                        )
                    } else if (destination is ExitDestination) {
                        // Pops back to R.id.place_details inclusive, so that destination leaves
                        // the back stack as well.
                        findNavController().popBackStack(R.id.place_details, true)
                    }
                }
        )
        // The callback is tied to the view lifecycle and forwards every back press to the view
        // model, because onBackPressed always returns true.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        // Clears any stored "Result" so a number that no listener has collected is not delivered
        // after this screen is gone.
        requireActivity().supportFragmentManager.clearFragmentResult("Result")
        super.onDestroy()
    }

    private fun initView() {
        listRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
        // The divider drawable replaces the default one from DividerItemDecoration.
        divider.setDrawable(requireContext().resources.getDrawable(R.drawable.contacts_list_item_divider))
        listRv.addItemDecoration(divider)

        // Both adapters get the same view mode and share the click listeners below, so a tap
        // reaches the same view-model call whichever tab is showing.
        contactsListAdapter = ContactsListAdapter(arguments!!.getInt(EXTRA_VIEW_MODE))
        favoriteContactsAdapter = ContactsListAdapter(arguments!!.getInt(EXTRA_VIEW_MODE))
        contactsListAdapter.listener = itemClickListener
        favoriteContactsAdapter.listener = itemClickListener
        contactsListAdapter.numberClickListener = onNumberClickListener
        favoriteContactsAdapter.numberClickListener = onNumberClickListener

        // setupFilter is called again in onResume.
        viewModel.setupFilter()

        searchEt.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting and typing both send the text to the view model; only submit also
                // hides the keyboard.
                viewModel.query(query)
                ViewUtils.hideKeyboard(searchEt)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.query(newText)
                return true
            }
        })

        searchEt.setOnSearchClickListener {  }

        filtersTl.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is the filter index that selectFilter later receives back as
                // SelectFilter.
                viewModel.onSelectFilter(filtersTl.selectedTabPosition)
            }

        })

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.forceRefresh()
        }
        // Reads colorAccent from the current theme and falls back to black when the attribute is
        // not resolved; the TypedArray is recycled once the colour is read.
        val colorAttrs = intArrayOf(R.attr.colorAccent)
        val ta = requireContext().obtainStyledAttributes(colorAttrs)
        val color = ta.getColor(0, Color.BLACK)
        ta.recycle()
        swipeRefreshLayout.setColorSchemeColors(color)
    }

    /**
     * These listeners are property initializers, so they already exist when initView assigns them
     * to the adapters.
     */
    var itemClickListener = object : ContactsListAdapter.OnItemClickListener {
        override fun onItemClick(item: ContactItem, position: Int) {
            viewModel.onItemClick(item)
        }

        override fun onItemDetailsClick(item: ContactItem, position: Int) {
            viewModel.onContactDetailsClicked(item)
        }
    }

    var onNumberClickListener = object: ContactsListAdapter.OnNumberClickListener {
        override fun onNumberClick(number: String, position: Int) {
            viewModel.numberSelected(number)
        }

    }

    fun showTitle() {
        mainViewModel.setTitle(R.string.contacts_tab_title)
    }

    /**
     * Lists the contact's numbers in a dialog; the listener is attached after build() because it
     * needs the dialog instance.
     */
    fun showCallNumberPicker(contactItem: ContactItem) {
        val adapter = ContactsListNumberChooserAdapter()
        adapter.data = contactItem.numbers
        val dialog = MaterialDialog.Builder(requireContext())
                .adapter(adapter, LinearLayoutManager(requireContext()))
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .build()
        adapter.listener = ShowCallNumberPickerListener(dialog, this, contactItem)
        dialog.show()
    }

    /**
     * An empty list is filtered with "". Otherwise the current search text is reapplied, so a
     * refreshed list keeps the user's search.
     */
    fun showContactsList(list: List<ContactItem>) {
        contactsListAdapter.setData(list.toMutableList())
        if (list.isEmpty()) {
            contactsListAdapter.filter.filter("")
        } else {
            contactsListAdapter.filter.filter(searchEt.query)
        }

    }

    /**
     * Mirrors showContactsList for the favourites adapter.
     */
    fun showFavoritesContactsList(list: List<ContactItem>) {
        favoriteContactsAdapter.setData(list.toMutableList())
        if (list.isEmpty()) {
            favoriteContactsAdapter.filter.filter("")
        } else {
            favoriteContactsAdapter.filter.filter(searchEt.query)
        }
    }

    @OnClick(R.id.search_container_fl)
    fun onSearchContainerClick() {
        // Tapping anywhere in the search container expands the SearchView if it is collapsed.
        if (searchEt.isIconified) {
            searchEt.isIconified = false
        }
    }

    override fun onResume() {
        showTitle()
        super.onResume()
        // The activity is cast to MainScreenActivity and must be attached. On non-tablets the up
        // button is shown only in view mode 1.
        if (!(activity as MainScreenActivity?)!!.isTablet) {
            // The up button is shown only when the list is opened to pick a contact
            mainViewModel.setUpButton(arguments!!.getInt(EXTRA_VIEW_MODE) == 1)
        }
        // These subscriptions are paired with the unsubscribe calls in onPause.
        viewModel.observeContacts()
        viewModel.observeFavoriteContacts()
        viewModel.setupFilter()
    }

    override fun onPause() {
        // The up button is reset on pause so it does not stay visible after leaving this screen.
        mainViewModel.setUpButton(false)
        viewModel.unsubscribeContacts()
        viewModel.unsubscribeFavoriteContacts()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contacts_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handled items return true; anything else is left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_contact -> viewModel.addContact()
            android.R.id.home -> viewModel.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    fun filterList(query: String) {
        contactsListAdapter.filter.filter(query)
        favoriteContactsAdapter.filter.filter(query)
    }

    fun selectFilter(filter: Int) {
        // Position 0 shows all contacts; any other position shows favourites. For example, filter
        // 1 attaches favoriteContactsAdapter. Both adapters are then refiltered with the current
        // query.
        listRv.adapter = if (filter == 0) contactsListAdapter else favoriteContactsAdapter
        contactsListAdapter.filter.filter(searchEt.query)
        favoriteContactsAdapter.filter.filter(searchEt.query)
        // Selecting an unselected tab fires onTabSelected, which calls viewModel.onSelectFilter
        // again. Once the tab is selected, this check stops the repeat.
        if (!filtersTl.getTabAt(filter)!!.isSelected) {
            filtersTl.getTabAt(filter)!!.select()
        }
    }

    /**
     * The number is stored on the activity's FragmentManager under request key "Result" and bundle
     * key "Result", where a listener registered with that key can read it.
     */
    private fun returnResult(number: String) {
        Logger.i(TAG, "returnResult setFragmentResult $number")
        val fm = requireActivity().supportFragmentManager
        fm.setFragmentResult("Result", Bundle().apply {
            putString("Result", number)
        })
    }

    override fun onBackPressed(): Boolean {
        // Back handling is always consumed here and left to the view model's decision.
        viewModel.onBackPressed()
        return true
    }

    companion object {
        const val TAG = "ContactsList.UI"
        const val EXTRA_VIEW_MODE = "us.dorvobex.purplevrs.ui.contacts.view_mode"
        const val EXTRA_ADD_NUMBER = "us.dorvobex.purplevrs.ui.contacts.add_number"

        @JvmStatic
        fun getNewInstance(@ViewMode viewMode: Int): Fragment {
            return getNewInstance(viewMode, null)
        }

        @JvmStatic
        fun getNewInstance(@ViewMode viewMode: Int, number: String?): Fragment {
            val args = Bundle()
            args.putInt(EXTRA_VIEW_MODE, viewMode)
            args.putString(EXTRA_ADD_NUMBER, number)
            val fragment = ContactsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
