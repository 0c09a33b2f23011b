/*
 * Exercises the active call screen. Most tests enter a call through inCall, keep the call's
 * handle, act on the screen and then check the SIP engine's recorded state for that handle, the
 * messages sent to the station, or the call manager. Station messages are strings whose fields are
 * split by ||. They are sent in with stationSends and read back from sentToStation, whose list is
 * joined so a wait can look for a substring. Hanging up with back always goes through a confirm
 * dialog. The transfer test signs in by hand after switching the environment.
 */
package us.dorvobex.purplevrs.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.CONTACTS
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView

@RunWith(AppTestRunner::class)
class InCallJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun muteCameraOffAndHangUpWithBackAfterConfirming() {
        driver.inCall()
        // Read once after inCall; this handle identifies the call in every later engine query.
        val handle = driver.callHandle
        driver.click(R.id.turn_off_on_mic)
        driver.click(R.id.turn_off_on_camera)
        // The engine is polled until both mic and camera are off, rather than checked right after
        // the clicks.
        driver.waitFor { !driver.sipEngine.isCallMicEnabled(handle) && !driver.sipEngine.isCallCameraEnabled(handle) }
        driver.pressBack()
        // Back alone does not end the call. The dialog must be confirmed before the app returns to
        // the main screen and the call manager stops reporting a call.
        driver.confirmDialog()
        driver.waitFor { driver.destination == R.id.main_screen }
        assertFalse(driver.component.provideCallManager().isOnCall)
    }

    @Test
    fun dtmfTonesGoToTheFarEndAndBackStillAsksToHangUpAfterThePadCloses() {
        driver.inCall()
        val handle = driver.callHandle
        driver.click(R.id.dial_pad)
        driver.click(R.id.key_1)
        driver.click(R.id.key_2)
        driver.click(R.id.key_sharp)
        // Tones reach the engine as one string in key order, so the three keys give "12#".
        driver.waitFor { driver.sipEngine.getSentTones(handle) == "12#" }
        // Closing the pad first checks that back, once the pad is gone, still leads to the hang-up
        // confirmation.
        driver.click(R.id.active_call_back_button)
        driver.pressBack()
        driver.confirmDialog()
        driver.waitFor { driver.destination == R.id.main_screen }
    }

    @Test
    fun chatTextGoesOutAndComesIn() {
        driver.inCall()
        val handle = driver.callHandle
        driver.waitFor { driver.activity.findViewById<View>(R.id.chatInput) != null }
        driver.click(R.id.openKeyboard)
        val input = driver.view<EditText>(R.id.chatInput)
        val typed = "hi, can you see me now?\n"
        // typed while the engine is busy, so the keys wait to go out
        synchronized(driver.sipEngine) { typed.forEach { input.append(it.toString()) } }
        // Waits on the length first and then compares content, so a wrong character fails on the
        // assertion below rather than leaving the wait to run on.
        driver.waitFor { driver.sipEngine.getSentText(handle).length == typed.length }
        assertEquals(typed, driver.sipEngine.getSentText(handle))
        driver.sipEngine.deliverText(handle, "hello")
        // Two list items are expected: the line sent out and the incoming "hello".
        driver.waitFor { driver.view<RecyclerView>(R.id.messagesList).adapter!!.itemCount == 2 }
    }

    @Test
    fun sivoLegIsEnabledDialledAndHungUpFromTheHvuButton() {
        driver.inCall()
        driver.stationSends("myMethod=viConnected")
        // After viConnected the app must answer the station with hvuEnable=true.
        driver.waitFor { "hvuEnable=true" in driver.sentToStation().joinToString() }
        driver.stationSends("myMethod=statusChange||hvuAvailable=true")
        // The button shows only once the station also reports hvuAvailable.
        driver.waitFor { driver.view<View>(R.id.hvuButton).visibility == View.VISIBLE }
        // The clickable action is the button's first child. The same view sends hvuDial before the
        // leg connects and hvuHangup once the state is Connected.
        val action = driver.view<ViewGroup>(R.id.hvuButton).getChildAt(0)
        action.performClick()
        driver.waitFor { "myMethod=hvuDial" in driver.sentToStation().joinToString() }
        driver.stationSends("myMethod=statusChange||hvuCall=connected")
        driver.waitFor { driver.view<HVUControlView>(R.id.hvuButton).currentState == HVUControlView.State.Connected }
        action.performClick()
        driver.waitFor { "myMethod=hvuHangup" in driver.sentToStation().joinToString() }
    }

    @Test
    fun issueIsReportedDuringTheCall() {
        // The remote flag is set before the call starts, so the issue report button is shown
        // during it.
        driver.remoteFlag("issueReporting").inCall()
        driver.waitFor { driver.view<View>(R.id.issueReport).isShown }
        driver.click(R.id.issueReport)
        driver.sendIssueReport("Video froze")
    }

    @Test
    fun stationCommandsAreAnsweredDuringTheCall() {
        driver.inCall()
        driver.stationSends("myMethod=commandSet||command=getlanguages")
        // Only the reply's prefix is checked, not the language list after it.
        driver.waitFor { driver.sentToStation().any { it.startsWith("myMethod=commandSet||command=languages|") } }
        driver.stationSends("myMethod=commandSet||command=setispeed=2")
        // The setispeed command must end up as the engine's call bandwidth property, read with 0
        // as its default.
        driver.waitFor { driver.sipEngine.getProperty(us.dorvobex.sdk.api.APICategory.CALL, us.dorvobex.sdk.api.APIProperty.CALL_BANDWIDTH, 0) == 512000 }
    }

    @Test
    fun headsetPluggedInDuringTheCallIsUsed() {
        driver.inCall()
        // The headset appears while the call runs, and the app must select it without a tap.
        driver.sipEngine.attachAudioDevice(false, "Headset")
        driver.waitFor { driver.sipEngine.getSelectedAudioDevice(false) == "Headset" }
    }

    @Test
    fun callIsTransferredToAnotherNumberOnTheTestServer() {
        // Signs in by hand rather than through signedIn. The environment code is typed as the
        // username first, and once the environment has switched the same screen takes the real
        // credentials.
        driver.pastWizard().start()
        driver.waitFor { driver.destination == R.id.login_screen }
        driver.type(R.id.username_et, "0003")
        driver.click(R.id.sign_in_btn)
        driver.waitFor { driver.component.provideEnvironmentRepository().currentEnvironment.environmentCode == "0003" }
        driver.type(R.id.username_et, "alice")
        driver.type(R.id.password_et, "alice-pass")
        driver.click(R.id.sign_in_btn)
        driver.waitFor { driver.destination == R.id.main_screen }
        val contacts = driver.openTab(CONTACTS).requireView().findViewById<RecyclerView>(R.id.contacts_list_rv)
        // The contact is loaded before calling, so the transferred call can show the contact's
        // name rather than the number.
        driver.waitFor { contacts.rowWith("Bob Stone") != null }
        driver.callFromDialPad("5551234567")
        driver.waitFor { driver.view<View>(R.id.connectedState).visibility == View.VISIBLE }
        driver.waitFor { driver.view<View>(R.id.call_transfer).visibility == View.VISIBLE }
        driver.click(R.id.call_transfer)
        driver.waitFor { driver.activity.findViewById<View>(R.id.transfer_btn) != null }
        driver.dial("5550100002")
        driver.click(R.id.transfer_btn)
        // After the transfer the call manager holds exactly one call, and it goes to the transfer
        // target.
        driver.waitFor { driver.component.provideCallManager().calls.blockingFirst().map { it.to } == listOf("5550100002") }
        // The screen goes on with the new call: it shows who it reaches, and ending it hangs that call up.
        driver.waitFor { driver.activity.findViewById<TextView>(R.id.connectingCallPhoneNumber)?.takeIf { it.isShown }?.text.toString() == "Bob Stone" }
        driver.click(R.id.endConnectingCall)
        // Ending the connecting call leaves the call list empty.
        driver.waitFor { driver.component.provideCallManager().calls.blockingFirst().isEmpty() }
    }
}
