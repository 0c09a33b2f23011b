/*
 * Robolectric tests of the Pop-Lights tab that check the bulb data held by the driver's server,
 * not just the screen. openPopLights() does the setup every test needs: it enters the environment
 * code on the login screen, signs alice in, enters the dial-pad code and flips the feature switch,
 * then opens the sixth tab and waits for the Kitchen row. top() is the fragment on top of that
 * tab's stack, and kitchen() re-reads the first bulb from the server on each call, so waitFor
 * blocks poll the saved state. The tests then toggle, rename, colour and test-call that bulb.
 */
package us.dorvobex.purplevrs.jobs

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.answer
import us.dorvobex.purplevrs.jobs.devices.clickPosition
import us.dorvobex.purplevrs.jobs.devices.clickRow
import us.dorvobex.purplevrs.jobs.devices.dialog
import us.dorvobex.purplevrs.jobs.devices.openTab
import us.dorvobex.purplevrs.jobs.devices.pws
import us.dorvobex.purplevrs.jobs.devices.row
import us.dorvobex.purplevrs.jobs.devices.tabTop
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment

@RunWith(AppTestRunner::class)
class PopLightJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * Throws if the pop_lights tab has no screen on top.
     */
    private fun top(): Fragment = driver.tabTop("pop_lights")!!
    private val list = { top().requireView().findViewById<RecyclerView>(R.id.pop_light_devices_list_rv) }
    /**
     * Takes index 0 of Bulbs in the getUserBulbs response; every test treats this bulb as the
     * Kitchen light.
     */
    private fun kitchen(): JsonObject = driver.pws("/bulbManagement/getUserBulbs").getAsJsonArray("Bulbs")[0].asJsonObject

    /**
     * Switches to the development environment on the login screen (where the popLights flag is on),
     * signs alice in, turns the feature on with its dial code and opens the Pop-Lights tab.
     */
    private fun openPopLights() {
        driver.pastWizard().start()
        driver.waitFor { driver.destination == R.id.login_screen }
        // The code is typed as a username with no password; the wait below holds once the current
        // environment is named "dev".
        driver.type(R.id.username_et, "0002")
        driver.click(R.id.sign_in_btn)
        driver.waitFor { driver.component.provideEnvironmentRepository().currentEnvironment.name == "dev" }
        driver.type(R.id.username_et, "alice")
        driver.type(R.id.password_et, "alice-pass")
        driver.click(R.id.sign_in_btn)
        driver.waitFor { driver.destination == R.id.main_screen }
        driver.openTab(TabContainerFragment.DIAL_PAD)
        // The keys are clicked in this order on the dial pad.
        listOf(R.id.key_7, R.id.key_6, R.id.key_7, R.id.key_5, R.id.key_4, R.id.key_4, R.id.key_8).forEach(driver::click)
        // Only an ACTION_UP at (0, 0) is sent, with no DOWN before it, and that is enough to flip
        // the switcher.
        driver.view<View>(R.id.popLightFeatureSwitcher).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val tabs = driver.view<TabLayout>(R.id.main_tabs)
        // The count rises to 6 once the Pop-Lights tab is added, and index 5 is then that last
        // tab.
        driver.waitFor { tabs.tabCount == 6 }
        tabs.getTabAt(5)!!.select()
        driver.waitFor { driver.tabTop("pop_lights")?.isResumed == true }
        // The tab is ready only when the Kitchen row is listed.
        driver.row(list, "Kitchen")
    }

    @Test
    fun popLightsTabIsThereAfterReopening() {
        openPopLights()
        // reopen() returns the driver, so the wait can be chained onto it.
        driver.reopen().waitFor { driver.destination == R.id.main_screen }
        // The feature stays on after reopening, so the sixth tab is built again.
        driver.waitFor { driver.view<TabLayout>(R.id.main_tabs).tabCount == 6 }
    }

    @Test
    fun tappingALightSwitchesItOff() {
        openPopLights()
        driver.clickRow(list, "Kitchen")
        // The bulb counts as off once CurrentStatus.IsOn on the server is false.
        driver.waitFor { !kitchen().getAsJsonObject("CurrentStatus")["IsOn"].asBoolean }
    }

    @Test
    fun renamedLightKeepsItsNewName() {
        openPopLights()
        // The tap goes to the name view inside the Kitchen row, which opens a dialog with a text
        // input.
        driver.clickRow(list, "Kitchen", R.id.popListItemDeviceNameTv)
        driver.dialog().inputEditText!!.setText("Hall")
        driver.answer()
        driver.waitFor { kitchen()["BulbFriendlyName"].asString == "Hall" }
    }

    @Test
    fun normalLightSlotColourIsSaved() {
        openPopLights()
        driver.click(R.id.normalLightSettingsLl)
        driver.waitFor { top() is PopLightDeviceNormalScreenFragment && top().isResumed }
        driver.click(R.id.color_slot_2)
        driver.click(R.id.btn_safe)
        // The saved colour only has to differ from FFFFFF, so any slot other than the current one
        // passes.
        driver.waitFor { kitchen()["StaticBulbColor"].asString != "FFFFFF" }
    }

    @Test
    fun pickedSlotColourIsSaved() {
        openPopLights()
        driver.click(R.id.normalLightSettingsLl)
        driver.waitFor { top() is PopLightDeviceNormalScreenFragment && top().isResumed }
        // In edit mode, tapping a slot opens the colour picker instead of choosing that slot's
        // colour.
        driver.click(R.id.pop_lights_normal_settings_edit_mode)
        driver.click(R.id.color_slot_3)
        driver.waitFor { top() is PopLightDeviceColorPickerScreenFragment && top().isResumed }
        val wheel = driver.view<View>(R.id.colorPickerView)
        // Measures and lays out the wheel at 400 by 400 so the touch below has fixed bounds to be
        // mapped against.
        wheel.measure(exactly(400), exactly(400)); wheel.layout(0, 0, 400, 400)
        // The ACTION_UP lands at x 600, past the wheel's right edge, at half its height; the test
        // expects FF0000 to be saved from it.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 600f, 200f, 0))
        driver.click(R.id.tvSave)
        // Save on the picker returns to the normal settings screen, which must still be saved with
        // btn_safe.
        driver.waitFor { top() is PopLightDeviceNormalScreenFragment && top().isResumed }
        driver.click(R.id.btn_safe)
        driver.waitFor { kitchen()["StaticBulbColor"].asString != "FFFFFF" }
        assertEquals("FF0000", kitchen()["StaticBulbColor"].asString)
    }

    /**
     * A measure spec that forces exactly size pixels.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun incomingCallColourIsSavedAndTested() {
        openPopLights()
        driver.click(R.id.callLightSettingsLl)
        driver.waitFor { top() is PopLightDeviceIncomingCallScreenFragment && top().isResumed }
        // Picks the list's second entry, at position 1.
        driver.clickPosition(driver.view(R.id.listOfAvailableColors), 1)
        driver.click(R.id.btnTest)
        // The Test button must reach the server, which records LastTestColor on the bulb.
        driver.waitFor { kitchen().has("LastTestColor") }
        driver.click(R.id.btnSave)
        // Waits for BulbColor to leave FF0000, then requires it to match the colour that was
        // tested.
        driver.waitFor { kitchen()["BulbColor"].asString != "FF0000" }
        assertEquals(kitchen()["BulbColor"], kitchen()["LastTestColor"])
    }
}
