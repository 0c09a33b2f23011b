/*
 * Tests the blocked numbers screen against the test server. The helper blocks Bob's number through
 * the app and returns to the main screen. It then opens settings and launches the blocked numbers
 * activity from the intent that the settings item started. One test finds the number in the list.
 * The other taps unblock, accepts the prompt and polls the server's blocked list until it is
 * empty.
 */
package us.dorvobex.purplevrs.jobs

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.answer
import us.dorvobex.purplevrs.jobs.devices.blockBob
import us.dorvobex.purplevrs.jobs.devices.clickRow
import us.dorvobex.purplevrs.jobs.devices.openTab
import us.dorvobex.purplevrs.jobs.devices.pws
import us.dorvobex.purplevrs.jobs.devices.row
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity
import us.dorvobex.purplevrs.ui.common.TabContainerFragment

@RunWith(AppTestRunner::class)
class BlockedNumbersJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** Blocks Bob's number, then opens the blocked numbers from settings; returns the list. */
    private fun openBlockedNumbers(): () -> RecyclerView {
        driver.blockBob()
        // Pops back to the main screen without removing it, so the tabs are reachable again after
        // blocking.
        driver.nav.popBackStack(R.id.main_screen, false)
        driver.waitFor { driver.screen.isResumed }
        driver.openTab(TabContainerFragment.SETTINGS)
        driver.click(R.id.blocked_numbers_item_ll)
        // The settings item starts a separate activity, so the test takes the recorded intent from
        // the Robolectric shadow and builds that activity itself.
        val intent = shadowOf(driver.activity).nextStartedActivity
        val screen = Robolectric.buildActivity(BlockedNumbersActivity::class.java, intent).setup().get()
        // Returns a lookup rather than the view, so callers find the list again on each poll.
        return { screen.findViewById(R.id.blocked_numbers_list_rv) }
    }

    @Test
    fun blockedNumberIsListed() {
        driver.row(openBlockedNumbers(), "5550100002")
    }

    @Test
    fun unblockedNumberLeavesTheServer() {
        driver.clickRow(openBlockedNumbers(), "5550100002", R.id.unblock_btn)
        driver.answer()
        // Passes only when the server's blocked list has no entries left.
        driver.waitFor { driver.pws("/blockNumber/getBlockedNumbers").getAsJsonArray("BlockedNumbers").size() == 0 }
    }
}
