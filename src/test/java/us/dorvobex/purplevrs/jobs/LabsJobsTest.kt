/*
 * Checks the labs features screen, which the driver reaches by signing in with labs mode on and
 * opening its settings item. Every name in the labs features resource array must be found as a
 * list row. Leaving labs mode must both hide the settings item and store the mode as off.
 */
package us.dorvobex.purplevrs.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.row
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment

/** Labs features, shown in settings once labs mode is switched on at the login screen. */
@RunWith(AppTestRunner::class)
class LabsJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun labsFeaturesAreListed() {
        driver.labsSignedIn().openFromSettings<LabsFeaturesListFragment>(R.id.labs_mode_item_tv)
        // Each string of the array is looked up as a row of the features list, with the list
        // fetched again for each lookup.
        driver.app.resources.getStringArray(R.array.labs_features_list).forEach { driver.row({ driver.view<RecyclerView>(R.id.listOfFeaturesRv) }, it) }
    }

    @Test
    fun exitingLabsModeHidesItsRow() {
        driver.labsSignedIn().openFromSettings<LabsFeaturesListFragment>(R.id.labs_mode_item_tv)
        driver.click(R.id.exitLabsModeBtn)
        // Settings is reopened so that the item's visibility reflects the mode after leaving labs.
        driver.openSettings()
        driver.waitFor { !driver.view<View>(R.id.labs_mode_item_tv).isShown }
        // The stored state is checked too, not only the hidden row.
        assertFalse(driver.component.provideSettingsRepository().labsModeState.blockingGet())
    }
}
