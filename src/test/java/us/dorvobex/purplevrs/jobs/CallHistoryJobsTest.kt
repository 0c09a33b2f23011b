/*
 * Exercises the call history tab against alice's records on the test server. The historyList
 * helper either signs in or ends a call first, returns to the main screen, opens the history tab
 * and waits until the adapter holds both records. Every test starts from there. The tests then
 * call back from a row, clear all history, delete one record from its details, or open the contact
 * editor from the details after the contacts tab has synced Bob.
 */
package us.dorvobex.purplevrs.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.pull
import us.dorvobex.purplevrs.jobs.devices.row
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.CALL_HISTORY
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.CONTACTS
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment

@RunWith(AppTestRunner::class)
class CallHistoryJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** Opens the history tab (after a call when [afterACall]) and waits for alice's two server records. */
    private fun historyList(afterACall: Boolean = false): RecyclerView {
        // Ending a call first covers opening the tab right after a call; inCall signs in itself,
        // so signedIn is only called on the other branch.
        if (afterACall) driver.inCall().click(R.id.end_call_fab) else driver.signedIn()
        driver.waitFor { driver.destination == R.id.main_screen }
        val list = driver.openTab(CALL_HISTORY).requireView().findViewById<RecyclerView>(R.id.call_history_list)
        // Two is the number of alice's records on the server; waiting for it makes sure rows exist
        // before any is tapped.
        driver.waitFor { list.adapter!!.itemCount == 2 }
        return list
    }

    @Test
    fun historyOpenedRightAfterACallShowsTheServerRecordsAndTappingOneCallsBack() {
        val list = historyList(afterACall = true)
        list.rowWith("Bob Stone")!!.findViewById<View>(R.id.list_item_cl).performClick()
        driver.waitFor { driver.destination == R.id.call_screen }
        // Tapping the row starts a call back, so the single current call must be to Bob's number.
        driver.waitFor { driver.component.provideCallManager().calls.blockingFirst().singleOrNull()?.to == "5550100002" }
    }

    @Test
    fun clearAllEmptiesTheHistoryAfterConfirming() {
        historyList()
        driver.tapInToolbar(R.id.action_delete_all_history)
        driver.confirmDialog()
        // Confirms the clear reached the server by polling alice's server list until it has no
        // entries.
        driver.waitFor { driver.serverList("alice", "CallHistory").size() == 0 }
    }

    @Test
    fun detailsShowTheRecordAndDeleteIt() {
        val list = historyList()
        list.rowWith("Bob Stone")!!.findViewById<View>(R.id.ic_info).performClick()
        driver.waitFor { driver.activity.findViewById<TextView>(R.id.call_history_details_contact_name_tv)?.text == "Bob Stone" }
        driver.click(R.id.call_history_details_edit_tv)
        driver.chooseInPopup(R.id.action_delete)
        driver.confirmDialog()
        // Waits until the record with CallId h-1 is gone from the server.
        driver.waitFor { driver.serverList("alice", "CallHistory").none { it.asJsonObject["CallId"].asString == "h-1" } }
        // Exactly one of the two records must be left, so only the chosen record was deleted.
        assertEquals(1, driver.serverList("alice", "CallHistory").size())
    }

    @Test
    fun editFromDetailsOpensTheContactEditorWithTheNumber() {
        historyList()
        val contacts = driver.openTab(CONTACTS)
        // Pulls and waits for Bob in the contacts list first, so the contact is known locally
        // before the details screen offers to edit it.
        driver.pull(contacts.requireView().findViewById(R.id.swipe_to_refresh_srv))
        driver.row({ contacts.requireView().findViewById(R.id.contacts_list_rv) }, "Bob Stone")
        // The history list is looked up again from the reopened tab rather than kept from earlier.
        driver.openTab(CALL_HISTORY).requireView().findViewById<RecyclerView>(R.id.call_history_list)
            .rowWith("Bob Stone")!!.findViewById<View>(R.id.ic_info).performClick()
        driver.waitFor { driver.activity.findViewById<TextView>(R.id.call_history_details_contact_name_tv)?.text == "Bob Stone" }
        driver.click(R.id.call_history_details_edit_tv)
        driver.chooseInPopup(R.id.action_edit)
        // The editor opens inside the history tab's own stack. The test therefore checks that
        // tab's top screen, then looks for Bob's number in its number list.
        driver.waitFor { driver.tabScreen(CALL_HISTORY).let { it is AddEditContactFragment && it.isResumed } }
        driver.row({ driver.tabScreen(CALL_HISTORY)!!.requireView().findViewById(R.id.numbers_list_rv) }, "5550100002")
    }
}
