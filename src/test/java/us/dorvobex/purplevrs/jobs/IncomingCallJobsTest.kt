/*
 * Drives an incoming call from ringing to answer or decline. bobRingsIn has the engine ring in a
 * call, catches the IncomingCallActivity intent the app starts and builds that activity with it,
 * because Robolectric records started activities without launching them. A tap on that screen
 * starts the main activity. handOverToMain delivers that intent either as a new intent to the
 * running main activity or as a fresh start after the test destroyed it. Tests then check the call
 * screen, the engine's call direction or that no call is left.
 */
package us.dorvobex.purplevrs.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity
import us.dorvobex.sdk.api.API

@RunWith(AppTestRunner::class)
class IncomingCallJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** Bob (5550100002) calls alice; the engine opens the incoming call screen as Android would. */
    private fun bobRingsIn(): Pair<Int, ActivityController<IncomingCallActivity>> {
        driver.signedIn()
        // Rings in with audio, video and text combined into one bit mask. The returned handle
        // identifies the call in later engine checks.
        val handle = driver.sipEngine.ringIn(0, "5550100002", API.MEDIA_AUDIO or API.MEDIA_VIDEO or API.MEDIA_TEXT)
        var started: Intent? = null
        // nextStartedActivity takes each intent off the queue as it reads it. The loop therefore
        // skips past any other activity started first and keeps the matching intent in started.
        driver.waitFor { started = shadowOf(driver.app).nextStartedActivity; started?.component?.className == IncomingCallActivity::class.java.name }
        val screen = Robolectric.buildActivity(IncomingCallActivity::class.java, started).setup()
        // The caller's name is filled in after setup, so callers of this helper read or tap only
        // once it is there.
        driver.waitFor { screen.get().findViewById<TextView>(R.id.incoming_call_name_tv).text.isNotEmpty() }
        return handle to screen
    }

    /** What the incoming call screen starts next goes to the running main activity, or starts it when it is [closed]. */
    private fun handOverToMain(closed: Boolean = false) {
        var next: Intent? = null
        // Uses the same draining loop as above, this time for the main activity's intent.
        driver.waitFor { next = shadowOf(driver.app).nextStartedActivity; next?.component?.className == MainScreenActivity::class.java.name }
        // newIntent hands the intent to the existing controller. When the main activity has been
        // destroyed, the app must instead be started with the intent.
        if (closed) driver.startWith(next) else driver.controller.newIntent(next)
        // Runs the work the intent posted, so the next waits see its effects.
        driver.idle()
    }

    @Test
    fun incomingCallIsShownAndAnswered() {
        val (handle, screen) = bobRingsIn()
        // The screen shows either the contact's name or the formatted number, depending on whether
        // contacts have loaded.
        assertTrue(screen.get().findViewById<TextView>(R.id.incoming_call_name_tv).text.toString() in listOf("Bob Stone", "(555) 010-0002"))
        screen.get().findViewById<View>(R.id.accept_call_iv).performClick()
        handOverToMain()
        driver.waitFor { driver.destination == R.id.call_screen }
        driver.waitFor { driver.view<View>(R.id.connectedState).visibility == View.VISIBLE }
        assertTrue(driver.sipEngine.isCallIncoming(handle))
    }

    @Test
    fun callAcceptedWhileTheAppIsClosedIsShown() {
        val (handle, screen) = bobRingsIn()
        // Pausing, stopping and destroying the main activity before the tap models a closed app,
        // so accepting must start it again.
        driver.controller.pause().stop().destroy()
        screen.get().findViewById<View>(R.id.accept_call_iv).performClick()
        handOverToMain(closed = true)
        driver.waitFor { driver.destination == R.id.call_screen }
        driver.waitFor { driver.view<View>(R.id.connectedState).visibility == View.VISIBLE }
        assertTrue(driver.sipEngine.isCallIncoming(handle))
    }

    @Test
    fun rejectedIncomingCallIsDeclined() {
        val (_, screen) = bobRingsIn()
        screen.get().findViewById<View>(R.id.reject_call_iv).performClick()
        handOverToMain()
        driver.waitFor { !driver.component.provideCallManager().isOnCall }
        // On reject the incoming screen finishes itself, and the app never reaches the call
        // screen.
        assertTrue(screen.get().isFinishing)
        assertFalse(driver.destination == R.id.call_screen)
    }
}
