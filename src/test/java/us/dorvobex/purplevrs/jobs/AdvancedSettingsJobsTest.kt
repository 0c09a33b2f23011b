/*
 * Checks that each choice on the advanced settings screen reaches the store behind it. Each test
 * signs in, opens the screen from the settings tab and taps one radio button. It then polls until
 * the change shows: the H.264 property in the SIP engine for hardware encode, or the settings
 * repository for hardware rendering.
 */
package us.dorvobex.purplevrs.jobs

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIProperty

/** Advanced settings, opened from the settings tab: hardware video encode and rendering. */
@RunWith(AppTestRunner::class)
class AdvancedSettingsJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun hardwareEncodeCanBeTurnedOff() {
        driver.signedIn().openFromSettings<AdvancedSettingsFragment>(R.id.advanced_settings_item_tv)
        driver.tap(R.id.hardware_encode_false_rb)
        // The wait ends only once the engine reports 0 for the H.264 property.
        driver.waitFor { driver.sipEngine.getProperty(APICategory.VIDEO, APIProperty.VIDEO_H264_ENABLED, -1) == 0 }
        // Read after the wait, so the repository is checked once the engine already reflects the
        // tap.
        assertFalse(driver.component.provideSIPPropertiesRepository().getH264Provider())
    }

    @Test
    fun hardwareRenderingCanBeTurnedOn() {
        driver.signedIn().openFromSettings<AdvancedSettingsFragment>(R.id.advanced_settings_item_tv)
        driver.tap(R.id.hardware_rendering_true_rb)
        // No engine property is checked here; the wait polls the settings repository until it
        // reads true.
        driver.waitFor { driver.component.provideSettingsRepository().isHardwareRendering.blockingGet() }
    }
}
