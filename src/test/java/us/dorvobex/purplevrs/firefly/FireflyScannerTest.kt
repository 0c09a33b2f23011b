/*
 * Builds a Robolectric Bluetooth adapter with two bonded devices, one named like a Firefly and one
 * headset, runs a scan at once, and checks the names of the scanner's link threads.
 */
package us.dorvobex.purplevrs.firefly

import android.Manifest
import android.bluetooth.BluetoothAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scanner keeps one link per bonded Firefly flasher and leaves other bonded devices alone. */
@RunWith(AppTestRunner::class)
class FireflyScannerTest {
    @Test
    fun onlyBondedFirefliesGetALink() {
        // Clears the static mScannerInstance by reflection, so getInstance builds a new scanner
        // with this test's app and adapter state.
        FireflyScanner::class.java.getDeclaredField("mScannerInstance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // Both devices are bonded, so only the names set on the shadows can tell the flasher from
        // the headset.
        val flasher = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("Firefly 2") }
        val headset = adapter.getRemoteDevice("00:11:22:33:44:66").also { shadowOf(it).setName("Headset") }
        shadowOf(adapter).setBondedDevices(setOf(flasher, headset))

        val scanner = FireflyScanner.getInstance(app)
        scanner.beginScanNow()

        // Thread names are "FireflyThread_" followed by the device address, so removing the prefix
        // must leave exactly the flasher's address.
        assertEquals(listOf(flasher.address), scanner.fireflyThreads.map { it.name.removePrefix("FireflyThread_") })
    }
}
