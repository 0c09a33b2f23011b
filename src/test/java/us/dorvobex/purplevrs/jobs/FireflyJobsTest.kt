/*
 * Covers the Firefly flasher screens reached from settings. openFirefly sets the adapter's enabled
 * state, signs in, opens settings and picks one Firefly option by its label. Each test then waits
 * for the matching fragment at the top of the settings tab. Events the system would send are fed
 * in by hand: a discovery broadcast, or the answer to the enable request. Results are read from
 * the list, the adapter's discovery flag, the call screen's arguments or a status text.
 */
package us.dorvobex.purplevrs.jobs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.clickRow
import us.dorvobex.purplevrs.jobs.devices.openTab
import us.dorvobex.purplevrs.jobs.devices.pickItem
import us.dorvobex.purplevrs.jobs.devices.tabTop
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyConnectFragment
import us.dorvobex.purplevrs.ui.fireflyTestDevcie.FireflyTestDeviceFragment

/** Bluetooth is a device: the host's adapter stands in, and a found flasher arrives as the system's broadcast. */
@RunWith(AppTestRunner::class)
class FireflyJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    private fun openFirefly(option: Int, bluetoothOn: Boolean = true) {
        // Set before the screen opens, so the screen starts with this adapter state. The off case
        // is what leads to the system enable request checked in the second test.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn)
        driver.signedIn().openTab(TabContainerFragment.SETTINGS)
        driver.click(R.id.firefly_item_ll)
        driver.pickItem(driver.app.getString(option))
    }

    @Test
    fun foundFlasherIsListedForPairing() {
        openFirefly(R.string.firefly_option_connect)
        // Waits until the fragment is resumed, not only on top, before events are sent to it.
        driver.waitFor { driver.tabTop(TabContainerFragment.SETTINGS).let { it is FireflyConnectFragment && it.isResumed } }
        val flasher = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        shadowOf(flasher).setName("Firefly 7")
        // Delivers the found device the way the system would, as an ACTION_FOUND broadcast
        // carrying it. The list row is then found by the name set on the device.
        driver.app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, flasher))
        driver.clickRow({ driver.view<RecyclerView>(R.id.firefly_list) }, "Firefly 7")
        // The host's device records no bond request; the tap reaching the domain is as far as it goes.
    }

    @Test
    fun bluetoothOffIsTurnedOnThroughTheSystemAndDiscoveryStarts() {
        openFirefly(R.string.firefly_option_connect, bluetoothOn = false)
        driver.waitFor { driver.tabTop(TabContainerFragment.SETTINGS).let { it is FireflyConnectFragment && it.isResumed } }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Discovery has not started while Bluetooth is off.
        assertFalse(adapter.isDiscovering)
        // The user allows it: the system turns Bluetooth on and answers the request.
        shadowOf(adapter).setEnabled(true)
        // The adapter is already on by the time the started activity is answered.
        // answerStartedActivity also returns the intent the screen started, which must be the
        // enable request.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, driver.answerStartedActivity().action)
        driver.waitFor { adapter.isDiscovering }
    }

    @Test
    fun customerCareIsCalledFromTheConnectScreen() {
        openFirefly(R.string.firefly_option_connect)
        driver.waitFor { driver.tabTop(TabContainerFragment.SETTINGS) is FireflyConnectFragment }
        driver.click(R.id.call_cc)
        driver.waitFor { driver.destination == R.id.call_screen }
        // The call screen receives its target as a parcelable argument under this key; the !!
        // fails the test if it is missing.
        val info = driver.screen.requireArguments().getParcelable<CallInfo>("CallInfoExtras.CALL_INFO")!!
        // The dialled number is the environment's customer care number with every non-digit
        // removed. For example, dashes, spaces and parentheses in the stored number are dropped
        // before the comparison.
        assertEquals(driver.component.provideEnvironmentRepository().currentEnvironment.customerCareNumber.filter(Char::isDigit), info.number)
    }

    @Test
    fun testScreenCountsConnectedFlashers() {
        openFirefly(R.string.firefly_option_test)
        driver.waitFor { driver.tabTop(TabContainerFragment.SETTINGS).let { it is FireflyTestDeviceFragment && it.isResumed } }
        driver.click(R.id.firefly_test_flash_btn)
        // No flasher is connected here, so after the flash button the status must read the
        // formatted string with a count of 0.
        assertEquals(driver.app.getString(R.string.firefly_test_connected, 0), driver.view<TextView>(R.id.firefly_test_connected_tv).text.toString())
    }
}
