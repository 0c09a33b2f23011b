/*
 * Covers the contacts area end to end against the test server: listing, search, calling, details,
 * editing, adding, deleting and blocking. The contacts field holds whichever screen the current
 * test reads, and list() finds the recycler view from it on each call. Each test must therefore
 * set contacts before any wait that uses list(). Server state is read through pws requests, and
 * editBob, blockBob and answer come from the shared device steps. Most tests start from
 * openContacts, which signs in, opens the tab and pulls to refresh.
 */
package us.dorvobex.purplevrs.jobs

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.answer
import us.dorvobex.purplevrs.jobs.devices.blockBob
import us.dorvobex.purplevrs.jobs.devices.editBob
import us.dorvobex.purplevrs.jobs.devices.clickRow
import us.dorvobex.purplevrs.jobs.devices.openTab
import us.dorvobex.purplevrs.jobs.devices.pull
import us.dorvobex.purplevrs.jobs.devices.pws
import us.dorvobex.purplevrs.jobs.devices.row
import us.dorvobex.purplevrs.jobs.devices.tabTop
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment

@RunWith(AppTestRunner::class)
class ContactsJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * Set by each test before list() is used, and set again after navigation to the screen that
     * now shows the list.
     */
    private lateinit var contacts: androidx.fragment.app.Fragment
    /**
     * Finds the list on every call, so waits see the current view and not one left over from an
     * earlier screen.
     */
    private fun list() = contacts.requireView().findViewById<RecyclerView>(R.id.contacts_list_rv)
    /**
     * Looks up a text view on the screen the navigation graph shows now, not in the contacts tab.
     */
    private fun here(id: Int) = driver.screen.requireView().findViewById<TextView>(id)
    /**
     * Fetches the contacts the server holds at the moment of the call, as JSON objects.
     */
    private fun serverContacts() = driver.pws("/contact/getContacts").getAsJsonArray("Contacts").map { it.asJsonObject }

    private fun openContacts() {
        driver.signedIn()
        contacts = driver.openTab(TabContainerFragment.CONTACTS)
        driver.pull(contacts.requireView().findViewById(R.id.swipe_to_refresh_srv))
    }

    @Test
    fun tabShowsTheContactsWithoutAPull() {
        driver.signedIn()
        contacts = driver.openTab(TabContainerFragment.CONTACTS)
        // No pull here: the tab must show Bob from its first load.
        driver.row(::list, "Bob Stone")
    }

    @Test
    fun searchNarrowsTheSyncedList() {
        openContacts()
        driver.row(::list, "Bob Stone")
        // A query with no match must empty the adapter; passing false sets the text without
        // submitting it.
        contacts.requireView().findViewById<SearchView>(R.id.search_et).setQuery("zed", false)
        driver.waitFor { list().adapter!!.itemCount == 0 }
        // The lowercase partial "sto" must bring Bob Stone back, so matching ignores case and
        // works on part of a name.
        contacts.requireView().findViewById<SearchView>(R.id.search_et).setQuery("sto", false)
        driver.row(::list, "Bob Stone")
    }

    @Test
    fun tappingAContactOpensTheCallScreen() {
        openContacts()
        driver.clickRow(::list, "Bob Stone")
        driver.waitFor { driver.destination == R.id.call_screen }
        // The call screen receives the number through the CallInfo argument under this key.
        val info = driver.screen.requireArguments().getParcelable<CallInfo>("CallInfoExtras.CALL_INFO")!!
        assertEquals("5550100002", info.number)
    }

    @Test
    fun failedRefreshShowsItsError() {
        driver.signedIn()
        contacts = driver.openTab(TabContainerFragment.CONTACTS)
        // Closing the server before the pull makes the refresh fail; the wait below still reads
        // the port the server had.
        driver.server.close()
        driver.pull(contacts.requireView().findViewById(R.id.swipe_to_refresh_srv))
        // The message names the server that could not be reached.
        driver.waitFor { ShadowToast.getTextOfLatestToast()?.contains("127.0.0.1:${driver.server.port}") == true }
    }

    private fun openDetails() {
        openContacts()
        // Taps the details view inside Bob's row rather than the row itself, which opens the call
        // screen.
        driver.clickRow(::list, "Bob Stone", R.id.onContactDetailsClick)
        // Also waits for the name, since the destination can switch before the screen's data is
        // bound.
        driver.waitFor { driver.destination == R.id.contact_details && here(R.id.contact_name_tv).text.toString() == "Bob Stone" }
    }

    @Test
    fun detailsCallTheContactsNumber() {
        openDetails()
        driver.click(R.id.contact_details_call_btn)
        driver.waitFor { driver.destination == R.id.call_screen }
    }

    @Test
    fun detailsShowTheContactsLanguage() {
        openDetails()
        // Spanish is Bob's language on the server, and the details screen must show it.
        driver.waitFor { here(R.id.contact_details_interpreter_language).text.toString() == "Spanish" }
    }

    @Test
    fun editedNameIsSavedOnTheServer() {
        driver.editBob()
        (here(R.id.edit_contact_last_name_et) as EditText).setText("Rivers")
        driver.click(R.id.edit_contact_menu_save_tv)
        // Waits for the server, then checks fields the form did not touch, so saving a new last
        // name keeps favourite, language and number type.
        driver.waitFor { serverContacts().single()["LastName"].asString == "Rivers" }
        val bob = serverContacts().single()
        assertTrue(bob["IsFavorite"].asBoolean)
        assertEquals("Spanish", bob["Language"].asString)
        assertEquals("Mobile", bob.getAsJsonArray("Numbers")[0].asJsonObject["Type"].asString)
    }

    @Test
    fun dialledNumberIsAddedToThePickedContact() {
        driver.signedIn().openTab(TabContainerFragment.DIAL_PAD)
        // The picker for an existing contact opens inside the dial pad tab. contacts is pointed at
        // that screen before list() is used.
        driver.dial("5553330000")
        driver.click(R.id.add_iv)
        driver.chooseInDialog(driver.app.getString(R.string.add_to_existing_contact))
        driver.waitFor { driver.tabScreen(TabContainerFragment.DIAL_PAD) is ContactsFragment }
        contacts = driver.tabScreen(TabContainerFragment.DIAL_PAD)!!
        driver.clickRow(::list, "Bob Stone", R.id.list_item_cl)
        driver.waitFor { driver.destination == R.id.add_contact && driver.screen.isResumed }
        // The editor must already hold the dialled number before it is saved.
        driver.row({ driver.screen.requireView().findViewById(R.id.numbers_list_rv) }, "5553330000")
        driver.click(R.id.edit_contact_menu_save_tv)
        // The server must hold Bob's first number followed by the new one, in that order.
        driver.waitFor { serverContacts().single().getAsJsonArray("Numbers").map { it.asJsonObject["Number"].asString } == listOf("5550100002", "5553330000") }
    }

    @Test
    fun deletedContactLeavesTheServer() {
        driver.editBob()
        // Delete asks for confirmation, which answer accepts.
        driver.click(R.id.edit_contact_delete_tv)
        driver.answer()
        driver.waitFor { serverContacts().isEmpty() }
        // Back on the list, which no longer shows the contact.
        driver.waitFor { driver.destination == R.id.main_screen }
        // After the delete, the list is taken from the contacts tab again rather than from the
        // screen held before.
        contacts = driver.tabScreen(TabContainerFragment.CONTACTS)!!
        driver.waitFor { contacts.isResumed && list().adapter!!.itemCount == 0 }
    }

    @Test
    fun blockingANumberReachesTheServer() {
        driver.blockBob()
        // The server's blocked list is read once, and its first entry must be Bob's number.
        assertEquals("5550100002", driver.pws("/blockNumber/getBlockedNumbers").getAsJsonArray("BlockedNumbers")[0].asString)
    }

    @Test
    fun addedContactIsSavedOnTheServer() {
        openContacts()
        driver.tapInToolbar(R.id.action_add_contact)
        driver.waitFor { driver.destination == R.id.add_contact && driver.screen.isResumed }
        (here(R.id.edit_contact_first_name_et) as EditText).setText("Dana")
        val numbers = { driver.screen.requireView().findViewById<RecyclerView>(R.id.numbers_list_rv) }
        // The form's number rows load asynchronously. The list is then laid out by hand so that
        // getChildAt(0) returns a row to type into.
        driver.waitFor { numbers().adapter!!.itemCount > 0 }
        numbers().measure(0, 0); numbers().layout(0, 0, 1080, 2000)
        numbers().getChildAt(0).findViewById<EditText>(R.id.contact_number_et).setText("5550100009")
        driver.click(R.id.edit_contact_menu_save_tv)
        driver.waitFor { serverContacts().any { it["FirstName"].asString == "Dana" } }
        driver.waitFor { driver.destination == R.id.main_screen }
    }

    @Test
    fun numberStarredWhileAddingMakesAFavourite() {
        openContacts()
        driver.tapInToolbar(R.id.action_add_contact)
        driver.waitFor { driver.destination == R.id.add_contact && driver.screen.isResumed }
        // Finds the new contact's first number row by its Main label.
        val number = driver.row({ driver.screen.requireView().findViewById(R.id.numbers_list_rv) }, "Main")
        (here(R.id.edit_contact_first_name_et) as EditText).setText("Dana")
        number.findViewById<EditText>(R.id.contact_number_et).setText("5550100009")
        // Starring the number while adding is what the test expects to make the contact a
        // favourite.
        number.findViewById<CheckBox>(R.id.contact_number_item_is_favorite_cb).performClick()
        driver.click(R.id.edit_contact_menu_save_tv)
        // After the save, the contacts tab's top screen must be resumed again before the list is
        // read from it.
        driver.waitFor { driver.destination == R.id.main_screen && driver.tabTop(TabContainerFragment.CONTACTS)?.isResumed == true }
        contacts = driver.tabTop(TabContainerFragment.CONTACTS)!!
        // Selects the second list filter tab, and Dana must appear under it.
        contacts.requireView().findViewById<TabLayout>(R.id.list_filters_tl).getTabAt(1)!!.select()
        driver.row(::list, "Dana")
    }
}
