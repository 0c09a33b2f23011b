/*
 * Robolectric tests that sign into the app through one AppDriver per test and check the main
 * screen's tab shell: each tab shows exactly one visible child screen, the mail tab badges its
 * unread count, What's New appears after sign-in when its remote flag is on, a push makes the app
 * sign out an account the server no longer accepts, the SIVO item shares its text, and Back leaves
 * each nested screen one step at a time before closing the app. Tabs are found by name through
 * MainFragment.TABS, whose pairs hold the tab tag first. Tests that send a push first call
 * settled(), which waits for the mail badge.
 */
package us.dorvobex.purplevrs.jobs

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import notification.FirebasePushNotificationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.clickRow
import us.dorvobex.purplevrs.jobs.devices.pickItem
import us.dorvobex.purplevrs.jobs.devices.row
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.settings.SettingsFragment
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment
import us.dorvobex.sdk.api.API

/** The main shell, What's New and the SIVO share item. */
@RunWith(AppTestRunner::class)
class MainShellJobsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * driver and app state.
     */
    private val driver = AppDriver()
    /**
     * Read through the component on each access rather than kept in a field.
     */
    private val settings get() = driver.component.provideSettingsRepository()

    /**
     * Runs after every test, including failed ones, so the driver is always closed.
     */
    @After
    fun tearDown() = driver.close()

    /**
     * Looked up on each access, so it is always the TabLayout of the current activity.
     */
    private val tabs get() = driver.view<TabLayout>(R.id.main_tabs)

    /**
     * Returns -1 for an unknown name; getTabAt(-1) then gives null and the callers' !! throws.
     */
    private fun tabIndex(name: String) = MainFragment.TABS.indexOfFirst { it.first == name }

    /** The main screen has loaded what it shows (the unread mail count comes last). */
    private fun settled() = driver.waitFor { tabs.getTabAt(tabIndex(TabContainerFragment.PURPLE_MAIL))!!.badge?.isVisible == true }

    /**
     * create() runs the service's onCreate before a data message of Type "Update" with Badge "0"
     * is delivered to it; the tests that call this then expect the app to act on the account's
     * server state.
     */
    private fun push() = Robolectric.buildService(FirebasePushNotificationService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(mapOf("Type" to "Update", "Badge" to "0")).build())

    @Test
    fun eachTabShowsItsOwnScreen() {
        // Selects each tab in TABS order, waits until the fragment tagged with that tab's name is
        // visible, and requires it to be the only visible child, so switching tabs must hide the
        // previous one.
        driver.signedIn()
        for ((name, _) in MainFragment.TABS) {
            tabs.getTabAt(tabIndex(name))!!.select()
            driver.waitFor { driver.screen.childFragmentManager.findFragmentByTag(name)?.isVisible == true }
            assertEquals(1, driver.screen.childFragmentManager.fragments.count { it.isVisible })
        }
    }

    @Test
    fun unreadVideoMailIsCountedOnTheMailTab() {
        // The signed-in account's mail must give a badge number of exactly one.
        driver.signedIn()
        val mailTab = tabs.getTabAt(tabIndex(TabContainerFragment.PURPLE_MAIL))!!
        driver.waitFor { mailTab.badge?.isVisible == true }
        assertEquals(1, mailTab.badge!!.number)
    }

    @Test
    fun whatsNewShowsOnceAfterSignInWhenItsFeatureIsOnThenCloses() {
        // The popLights flag is on for this run; the wizard is skipped but nobody is signed in
        // yet.
        driver.remoteFlag("popLights").pastWizard()
        // Clears the shown flag before the app starts, so What's New is due on this sign-in.
        settings.setWhatsNewShown(false).blockingAwait()
        driver.start()
        driver.signIn("alice", "alice-pass")
        driver.waitFor { driver.destination == R.id.whats_new }
        // The pager counts as loaded only once its adapter has at least one page; a missing
        // adapter counts as zero.
        driver.waitFor { (driver.view<ViewPager>(R.id.whats_vp).adapter?.count ?: 0) > 0 }
        // The flag is already true while the screen is still open, before Close is tapped.
        assertTrue(settings.isWhatsNewShown.blockingGet())
        driver.click(R.id.whats_new_fragment_button_close)
        driver.waitFor { driver.destination == R.id.main_screen }
    }

    @Test
    fun accountThatLostItsNumberIsSignedOut() {
        driver.signedIn()
        settled()
        // Gson's add replaces the existing TenDigitNumbers member, so alice's server account now
        // has an empty number list.
        driver.serverUser("alice").add("TenDigitNumbers", JsonArray())
        push()
        // Waits with a longer limit than the default, because the sign-out follows the push only
        // after the app reloads the account.
        driver.waitFor(20) { driver.destination == R.id.login_screen }
        // Holds when stored users are kept with their guid cleared, and also when none are stored.
        assertTrue(driver.storedUsers.none { it.guid != null })
    }

    @Test
    fun registrationRefusedWithUnauthorizedSignsTheAccountOut() {
        driver.signedIn()
        settled()
        val sdk = driver.component.provideSDKManager().sdk
        // Every registration attempt now gets 401, whatever its four arguments; after the push the
        // app must end at the login screen.
        sdk.setRegistrar(API.Registrar { _, _, _, _ -> 401 })
        push()
        driver.waitFor(20) { driver.destination == R.id.login_screen }
    }

    @Test
    fun sivoItemSharesTheFeatureText() {
        // CommercialFragment has no host in the app; it is shown here over the main screen.
        driver.signedIn()
        // The fragment is added over the whole content view with commitNow, so its view exists
        // when this call returns.
        val fragment = CommercialFragment()
        driver.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Parsed as (childCount or 0) > 0, so a missing or non-LinearLayout view keeps the wait
        // going.
        driver.waitFor { (fragment.view as? LinearLayout)?.childCount ?: 0 > 0 }
        (fragment.view as LinearLayout).getChildAt(0).performClick()
        // The click starts a chooser; the actual share intent sits inside it under EXTRA_INTENT.
        val chooser = shadowOf(driver.activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must equal the app's string resource exactly.
        assertEquals(driver.app.getString(R.string.share_sivo_feature_text_to_send), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Opens [open] in tab [tab], then presses Back and waits for the tab's own [first] screen. */
    private fun backLeaves(tab: String, first: Class<*>, open: () -> Unit) {
        driver.openTab(tab)
        open()
        // Before Back, the top screen must be of a different class than first; afterwards
        // isInstance is used, so a subclass of first also counts.
        driver.waitFor { driver.tabScreen(tab)?.let { it.javaClass != first && it.isResumed } == true }
        driver.pressBack()
        driver.waitFor { driver.tabScreen(tab)?.let { first.isInstance(it) && it.isResumed } == true }
    }

    @Test
    fun backLeavesEachScreenOneStepThenTheApp() {
        driver.signedIn()
        // openTab returns the Contacts screen, which is used below to find its list.
        val contacts = driver.openTab(TabContainerFragment.CONTACTS)
        backLeaves(TabContainerFragment.CONTACTS, ContactsFragment::class.java) { driver.click(R.id.main_account_avatar_view) }
        // Contact details open as a destination of their own rather than inside the tab, so Back
        // returns to main_screen.
        driver.clickRow({ contacts.requireView().findViewById(R.id.contacts_list_rv) }, "Bob Stone", R.id.onContactDetailsClick)
        driver.waitFor { driver.destination == R.id.contact_details && driver.screen.isResumed }
        driver.pressBack()
        driver.waitFor { driver.destination == R.id.main_screen }
        // The row is reached through a lambda, so the list is looked up again on every retry.
        backLeaves(TabContainerFragment.CALL_HISTORY, CallHistoryFragment::class.java) {
            driver.row({ driver.tabScreen(TabContainerFragment.CALL_HISTORY)!!.requireView().findViewById(R.id.call_history_list) }, "Bob Stone")
                .findViewById<View>(R.id.ic_info).performClick()
        }
        backLeaves(TabContainerFragment.PURPLE_MAIL, PurpleMailFragment::class.java) {
            driver.clickRow({ driver.tabScreen(TabContainerFragment.PURPLE_MAIL)!!.requireView().findViewById(R.id.purple_mail_recycler) }, "Bob Stone", R.id.list_item_purple_mail)
        }
        backLeaves(TabContainerFragment.SETTINGS, SettingsFragment::class.java) { driver.click(R.id.about_item_tv) }
        // Firefly needs two steps: its row opens a list, and picking Connect opens the screen.
        backLeaves(TabContainerFragment.SETTINGS, SettingsFragment::class.java) {
            driver.click(R.id.firefly_item_ll)
            driver.pickItem(driver.app.getString(R.string.firefly_option_connect))
        }
        // Add account is also a destination of its own, left with a single Back.
        driver.click(R.id.main_add_account_tv)
        driver.waitFor { driver.destination == R.id.add_account }
        driver.pressBack()
        driver.waitFor { driver.destination == R.id.main_screen }
        // The avatar that Settings' add-account shortcut stood in for is back on the other tabs.
        driver.openTab(TabContainerFragment.CONTACTS)
        driver.waitFor { driver.view<View>(R.id.main_account_avatar_view).isShown }
        // With no screen left to pop on the Contacts tab, Back finishes the activity.
        driver.pressBack()
        assertTrue(driver.activity.isFinishing)
    }
}
