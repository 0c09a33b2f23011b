/*
 * Drives calls from the dial pad, and related dial pad features, against the SIP engine the
 * component provides. Most tests sign in, call through callFromDialPad or the dial keys, then poll
 * the call manager's current calls or the navigation destination. setRemoteParty sets how the far
 * end answers: 0 leaves calls ringing and 486 (SIP Busy Here) refuses them. Other tests cover
 * per-call options, the self view, the feature-flagged VRI button, number lookup, adding a dialled
 * number to a contact, a hidden dial code and the help call.
 */
package us.dorvobex.purplevrs.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.jobs.devices.row
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.CONTACTS
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.DIAL_PAD
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment

@RunWith(AppTestRunner::class)
class DialAndCallJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun dialANumberAndCallUntilConnectedAndEnded() {
        driver.signedIn()
        driver.callFromDialPad("5551234567")
        // Connected is read from the call screen's view; the call manager must then hold exactly
        // one call, to the dialled number.
        driver.waitFor { driver.view<View>(R.id.connectedState).visibility == View.VISIBLE }
        assertEquals("5551234567", driver.component.provideCallManager().calls.blockingFirst().single().to)
        driver.click(R.id.end_call_fab)
        driver.waitFor { driver.destination == R.id.main_screen }
        // Ending the call returns to the main screen with no calls left.
        assertTrue(driver.component.provideCallManager().calls.blockingFirst().isEmpty())
    }

    @Test
    fun unansweredCallsShowTheRingingViewAndCancelEndsThem() {
        driver.signedIn()
        // A far end that returns 0 leaves each call ringing, so the cancel button can be reached.
        driver.sipEngine.setRemoteParty { _, _ -> 0 }
        // Three rounds show that each cancelled call is cleared and a new one can start after it.
        repeat(3) {
            driver.callFromDialPad("5551234567")
            driver.waitFor { driver.component.provideCallManager().calls.blockingFirst().singleOrNull()?.callState == CallState.CallAlerting }
            // Runs pending UI work so the ringing view has been updated before it is checked.
            driver.idle()
            assertTrue(driver.view<View>(R.id.endConnectingCall).isShown)
            driver.click(R.id.endConnectingCall)
            driver.waitFor { driver.destination == R.id.main_screen }
            assertTrue(driver.component.provideCallManager().calls.blockingFirst().isEmpty())
        }
    }

    @Test
    fun outgoingCallShowsTheContactsName() {
        driver.signedIn()
        val contacts = driver.openTab(CONTACTS).requireView().findViewById<RecyclerView>(R.id.contacts_list_rv)
        // Waits for Bob in the contacts list so that the call screen can match the number to his
        // name.
        driver.waitFor { contacts.rowWith("Bob Stone") != null }
        driver.openTab(DIAL_PAD)
        driver.callFromDialPad("5550100002")
        driver.waitFor { driver.view<View>(R.id.connectedState).visibility == View.VISIBLE }
        // The phone_number view shows the contact's name rather than the digits.
        assertEquals("Bob Stone", driver.text(R.id.phone_number))
    }

    @Test
    fun perCallOptionsGoWithTheNextCall() {
        driver.signedIn().openTab(DIAL_PAD)
        driver.click(R.id.key_options)
        driver.waitFor { driver.activity.findViewById<View>(R.id.special_instructions_et) != null }
        driver.type(R.id.special_instructions_et, "Ask for Dana")
        driver.click(R.id.vco_one_line_rb)
        driver.click(R.id.done)
        driver.callFromDialPad("5551234567")
        driver.waitFor { driver.view<View>(R.id.connectedState).visibility == View.VISIBLE }
        // Options chosen before the call are read from the call screen's view model state; the
        // one-line VCO choice is expected as vcoType 1.
        assertEquals("Ask for Dana", driver.callState.specialInstructions)
        assertEquals(1, driver.callState.vcoType)
    }

    @Test
    fun selfViewIsShownOnTheDialPadWithoutThePermissionHint() {
        driver.signedIn().openTab(DIAL_PAD)
        // Waits until the engine holds a video handle for the preview view; the permission hint
        // must then be hidden.
        driver.waitFor { driver.sipEngine.getVideoViewHandle(driver.view(R.id.self_video_preview)) != null }
        assertFalse(driver.view<View>(R.id.go_to_settings_tv).isShown)
    }

    @Test
    fun vriOnTheFlyOpensFromTheDialPadWhenItsFeatureIsOn() {
        // remoteFlag turns vriTools on before sign-in, so the dial pad shows the button.
        driver.remoteFlag("vriTools").signedIn().openTab(DIAL_PAD)
        driver.waitFor { driver.view<View>(R.id.vriOnTheFly).isShown }
        driver.click(R.id.vriOnTheFly)
        driver.waitFor { driver.destination == R.id.vri_on_the_fly }
    }

    @Test
    fun searchKeyHandsOverToNumberLookup() {
        driver.signedIn().openTab(DIAL_PAD)
        driver.click(R.id.key_search)
        driver.waitFor { driver.destination == R.id.number_lookup }
    }

    @Test
    fun addKeyCreatesANewContactWithTheNumber() {
        driver.signedIn().openTab(DIAL_PAD)
        driver.dial("5553330000")
        driver.click(R.id.add_iv)
        driver.chooseInDialog(driver.app.getString(R.string.create_new_contact))
        // The new-contact editor opens in the dial pad tab's stack, and its number list must hold
        // the dialled number.
        driver.waitFor { driver.tabScreen(DIAL_PAD).let { it is AddEditContactFragment && it.isResumed } }
        driver.row({ driver.tabScreen(DIAL_PAD)!!.requireView().findViewById(R.id.numbers_list_rv) }, "5553330000")
    }

    @Test
    fun upButtonLeavesTheContactPickerForTheDialPad() {
        driver.signedIn().openTab(DIAL_PAD)
        driver.dial("5553330000")
        driver.click(R.id.add_iv)
        driver.chooseInDialog(driver.app.getString(R.string.add_to_existing_contact))
        val toolbar = driver.view<Toolbar>(R.id.main_toolbar)
        // Waits for the navigation icon, then clicks the toolbar's first ImageButton child, which
        // is taken to be the up button.
        driver.waitFor { driver.tabScreen(DIAL_PAD) is ContactsFragment && toolbar.isShown && toolbar.navigationIcon != null }
        check(toolbar.children.first { it is ImageButton }.performClick())
        driver.waitFor { driver.tabScreen(DIAL_PAD) is DialPadFragment }
    }

    @Test
    fun hiddenCodeTurnsPopLightsOn() {
        driver.signedIn().openTab(DIAL_PAD)
        driver.dial("7675448")
        val now = SystemClock.uptimeMillis()
        // A single ACTION_UP at 0,0 is the only touch event sent to the switcher. The toast and
        // the settings flag confirm that pop lights were switched on.
        driver.view<View>(R.id.popLightFeatureSwitcher).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        driver.waitFor { ShadowToast.getTextOfLatestToast() == driver.app.getString(R.string.pop_light_feature_enabled) }
        assertTrue(driver.component.provideSettingsRepository().isPopLightFeatureEnabled.blockingGet())
    }

    @Test
    fun needHelpCallsCustomerCare() {
        driver.signedIn()
        driver.openTab(us.dorvobex.purplevrs.ui.common.TabContainerFragment.SETTINGS)
        driver.click(R.id.help_item_tv)
        driver.waitFor { driver.destination == R.id.call_screen }
        // The help item starts a call straight away, which must connect to the current
        // environment's customer care number.
        driver.waitFor { driver.component.provideCallManager().calls.blockingFirst().singleOrNull()?.isCallConnected() == true }
        assertEquals(driver.component.provideEnvironmentRepository().currentEnvironment.customerCareNumber,
            driver.component.provideCallManager().calls.blockingFirst().single().to)
    }

    @Test
    fun busyFarEndEndsTheCallAndReturnsToTheDialPad() {
        driver.signedIn().openTab(DIAL_PAD)
        driver.sipEngine.setRemoteParty { _, _ -> 486 }
        val shown = mutableListOf<Int>()
        // Records every destination, since the call screen may be left again before a poll could
        // see it.
        driver.nav.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        driver.dial("5551234567")
        driver.waitFor { driver.view<View>(R.id.call_iv).isEnabled }
        driver.click(R.id.call_iv)
        // The call screen must have appeared and then given way to the main screen, with no call
        // left.
        driver.waitFor { R.id.call_screen in shown && driver.destination == R.id.main_screen }
        assertTrue(driver.component.provideCallManager().calls.blockingFirst().isEmpty())
    }
}
