package us.dorvobex.purplevrs.jobs

import android.view.View
import android.widget.ListView
import android.widget.TextView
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
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity

/** Screens the settings tab opens for calls: voice carry-over settings and the audio device choice. */
@RunWith(AppTestRunner::class)
class VcoAndAudioDeviceJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    private fun text(id: Int) = driver.view<TextView>(id).text.toString()

    @Test
    fun twoLineVcoShowsItsNumberAndOpensItsSettings() {
        // The server record changes before sign-in, so the values come with login, and
        // CallingCoinPreference 2 is what the row shows as "Two line VCO".
        driver.pwsAccount().apply {
            addProperty("CallingCoinPreference", 2); addProperty("VCONumber", "5550100099"); addProperty("VCOExt", "12")
        }
        driver.signedIn().openSettings()
        // The number is shown formatted with a dash, so only a part of it is matched.
        driver.waitFor { text(R.id.vco_item_value_tv) == "Two line VCO" && text(R.id.vco_number_et).contains("010-0099") }
        assertTrue(text(R.id.vco_ext_tv).contains("12"))
        driver.click(R.id.vco_item_ll)
        // Under Robolectric the click only records the intent it started, so the settings activity
        // is built by hand from that intent.
        val vco = Robolectric.buildActivity(VCOSettingsActivity::class.java, shadowOf(driver.activity).nextStartedActivity).setup().get()
        driver.waitFor { vco.findViewById<TextView>(R.id.vco_settings_number_tv).text.toString() == "5550100099" }
        assertEquals("12", vco.findViewById<TextView>(R.id.vco_settings_ext_tv).text.toString())
        vco.findViewById<View>(R.id.vco_settings_close_btn).performClick()
        assertTrue(vco.isFinishing)
    }

    @Test
    fun audioOutputIsChosenAndShownInSettings() {
        driver.signedIn().openSettings()
        driver.click(R.id.audio_output_item_ll)
        driver.waitFor { driver.destination == R.id.select_audio_device }
        val list = driver.view<ListView>(R.id.audio_devices_lv)
        driver.waitFor { list.adapter?.count == 2 }
        // Speaker is found by its adapter position among the two devices, so the test does not
        // depend on list order.
        shadowOf(list).performItemClick(list.adapter.run { (0 until count).first { getItem(it) == "Speaker" } })
        driver.waitFor { driver.destination == R.id.main_screen }
        driver.openSettings().waitFor { text(R.id.audio_output_item_value_tv) == "Speaker" }
        // The choice must reach the engine as well as the settings row.
        assertEquals("Speaker", driver.sipEngine.getSelectedAudioDevice(false))
    }
}
