package us.dorvobex.purplevrs.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.ui.common.BackButtonListener
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.utils.nonNullObserve

/**
 * The main shell: one tab container per tab, each with its own router; screens opened through
 * getRouter() go into the selected tab.
 */
class MainFragment : Fragment(), RouterProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var defaultRouter: ResultRouter

    @Inject
    lateinit var localCiceroneHolder: LocalCiceroneHolder

    private lateinit var viewModel: MainViewModel
    private var currentTab = TABS[0].first

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
        // The opening tab chosen in Settings; its stored keys are the tab names.
        currentTab = viewModel.settingsRepository.defaultScreen.blockingGet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        followToolbarState(view)
        val tabs = view.findViewById<TabLayout>(R.id.main_tabs)
        TABS.forEach { tabs.addTab(tabs.newTab().setText(it.second), it.first == currentTab) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = selectTab(TABS.getOrNull(tab.position)?.first ?: "pop_lights")
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        selectTab(currentTab)
        // Back goes to the selected tab's screen on top; with nothing left to leave there, the app closes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if ((childFragmentManager.findFragmentByTag(currentTab) as? BackButtonListener)?.onBackPressed() != true) requireActivity().finish()
        }
        viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            // The Pop-Lights tab follows the tabs above once the view model finds it shown.
            if (state.popLightsShown && tabs.tabCount == TABS.size) tabs.addTab(tabs.newTab().setText(R.string.pop_lights_tab_title))
            tabs.getTabAt(TABS.indexOfFirst { it.first == TabContainerFragment.PURPLE_MAIL })!!.orCreateBadge
                .apply { number = state.unreadMailsCounter; isVisible = state.unreadMailsCounter > 0 }
        }
        viewModel.navigation.nonNullObserve(viewLifecycleOwner) { destination ->
            when (destination) {
                is CallDestination -> findNavController().navigate(R.id.action_main_screen_to_call_screen,
                    Bundle().apply { putParcelable("CallInfoExtras.CALL_INFO", destination.callInfo) })
                is WhatsNewDestination -> findNavController().navigate(MainFragmentDirections.actionGlobalWhatsNew())
                is LaunchDestination -> findNavController().navigate(MainFragmentDirections.actionDetailsGlobalLaunch())
            }
        }
    }

    /**
     * The toolbar is the activity's action bar, so the options menu of the screen shown in the
     * selected tab shows in it; it follows the title, up button, avatar and add-account shortcut
     * the tab screens set.
     */
    private fun followToolbarState(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.main_toolbar)
        val avatar = view.findViewById<View>(R.id.main_account_avatar_view)
        val addAccount = view.findViewById<View>(R.id.main_add_account_tv)
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        avatar.setOnClickListener { getRouter().navigateTo("accounts_list") }
        addAccount.setOnClickListener { findNavController().navigate(MainFragmentDirections.actionMainScreenToAddAccount()) }
        viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            toolbar.isVisible = state.toolbarShown
            activity.supportActionBar?.title = if (state.title != 0) getString(state.title) else null
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(state.upButtonShown)
            avatar.isVisible = state.accountAvatarShown
            addAccount.isVisible = state.addAccountShown
        }
    }

    /**
     * The tabs left are stopped (and resumed when selected again), so each tab screen sets the toolbar as it
     * resumes, and the Back callbacks of screens not shown are off.
     */
    private fun selectTab(name: String) {
        currentTab = name
        val transaction = childFragmentManager.beginTransaction()
        val existing = childFragmentManager.findFragmentByTag(name)
        childFragmentManager.fragments.filter { it != existing }.forEach { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.CREATED) }
        if (existing == null) {
            transaction.add(R.id.main_tab_container, TabContainerFragment.getNewInstance(name), name)
            localCiceroneHolder.getCicerone(name).router.replaceScreen(name, null)
        } else {
            transaction.show(existing).setMaxLifecycle(existing, Lifecycle.State.RESUMED)
        }
        transaction.commitNow()
    }

    override fun getRouter(): ResultRouter =
        (childFragmentManager.findFragmentByTag(currentTab) as? RouterProvider)?.router ?: defaultRouter

    companion object {
        val TABS = listOf(
            TabContainerFragment.DIAL_PAD to R.string.dial_tab_title,
            TabContainerFragment.CONTACTS to R.string.contacts_tab_title,
            TabContainerFragment.CALL_HISTORY to R.string.history_fragment_title,
            TabContainerFragment.PURPLE_MAIL to R.string.purplemail_tab_title,
            TabContainerFragment.SETTINGS to R.string.settings_tab_title
        )
    }
}
