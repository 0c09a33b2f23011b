/*
 * Tests the login screen and what sign-in sets up: the stored user, SIP registration of the
 * number, scheduled sync work, server refusals, the numbers offered to a migrating user,
 * self-certification, password reset, customer care calls without an account, and hidden codes
 * typed as the username. loginScreen marks the wizard done, starts the app and waits for the login
 * destination. Tests that seed server users, remote flags or host settings do so before calling
 * it. Results are read from the driver's dialog, snackbar and destination, the current user, and
 * the server's stored user data.
 */
package us.dorvobex.purplevrs.jobs

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.work.WorkManager
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R

/** The login screen. */
@RunWith(AppTestRunner::class)
class LoginJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * Returns what start returns, the driver, so a test can chain a further wait onto it, as the
     * customer care tests do.
     */
    private fun loginScreen() = driver.pastWizard().start().also { driver.waitFor { driver.destination == R.id.login_screen } }

    @Test
    fun signInStoresTheUserRegistersItsNumberAndSchedulesTheSync() {
        driver.signedIn()
        assertEquals("alice", driver.currentUser!!.username)
        val sdk = driver.component.provideSDKManager().sdk
        driver.waitFor { sdk.isRegistered(sdk.findRegistration("5550100001")) }
        val work = WorkManager.getInstance(driver.app).getWorkInfosByTag("SyncAllUsersWorker").get()
        // Exactly one sync job with this tag may be pending or running after sign-in. Finished
        // jobs are not counted, so a second scheduled job would make the count 2 and fail.
        assertEquals(1, work.count { !it.state.isFinished })
    }

    @Test
    fun wrongPasswordShowsTheServerRefusal() {
        loginScreen()
        driver.signIn("alice", "nope")
        // The server's message is shown as is, and the screen stays on login.
        assertEquals("Username and password provided was not found", driver.dialog().contentView!!.text.toString())
        assertEquals(R.id.login_screen, driver.destination)
    }

    @Test
    fun emptyUsernameIsRefusedOnTheSpot() {
        loginScreen()
        driver.signIn("", "alice-pass")
        // An empty username is refused with a snackbar showing the invalid credentials string, not
        // with a server dialog.
        driver.waitFor { driver.snackbar() == driver.app.getString(R.string.invalide_creds) }
    }

    @Test
    fun migratingUserIsOfferedItsNumbers() {
        loginScreen()
        driver.signIn("carol", "carol-pass")
        // The dialog lists the migrating user's numbers as its items, in this order.
        assertEquals(listOf("5550100007", "5550100008"), driver.dialog().items!!.map { it.toString() })
    }

    @Test
    fun migratingUserSignsInWithTheNumberItPicks() {
        loginScreen()
        driver.signIn("carol", "carol-pass")
        driver.chooseInDialog("5550100008")
        // Picking a number and confirming signs in with only that number.
        driver.answer()
        driver.waitFor { driver.destination == R.id.main_screen }
        assertEquals(listOf("5550100008"), driver.currentUser!!.tenDigitNumbers.map { it.number })
        val sdk = driver.component.provideSDKManager().sdk
        driver.waitFor { sdk.isRegistered(sdk.findRegistration("5550100008")) }
        driver.reopen()
        driver.waitFor { driver.destination == R.id.main_screen }
        // After reopening, the stored typed username is the picked number, so the silent sign-in
        // uses it.
        assertEquals("5550100008", driver.currentUser!!.userTypedUsername)
    }

    @Test
    fun signInWithAPhoneNumberIsSignedInAgainSilentlyOnReopen() {
        loginScreen()
        driver.signIn("5550100001", "alice-pass")
        driver.waitFor { driver.destination == R.id.main_screen }
        assertEquals("alice", driver.currentUser!!.username)
        driver.reopen()
        driver.waitFor { driver.destination == R.id.main_screen }
        assertEquals("alice", driver.currentUser!!.username)
    }

    @Test
    fun selfCertificationIsAcceptedThenTheUserIsSignedIn() {
        // Adds a user to the server data with SelfCertNeeded set, before the login screen is used.
        driver.server.data.addUser(JsonParser.parseString("""{"Username": "dave", "Password": "dave-pass", "PlatformName": "ZVRS",
            "SelfCertNeeded": true, "ZVRSOriginalCustomerId": 1009, "SipDomain": "127.0.0.1", "SipUsername": "5550100009",
            "SipPassword": "sip-dave", "EncryptedProxy": "", "TenDigitNumbers": [{"Number": "5550100009", "IsPrimary": true}]}""").asJsonObject)
        loginScreen()
        driver.signIn("dave", "dave-pass")
        val text = driver.dialog().contentView!!.text.toString()
        // The dialog text is passed as the failure message, so a mismatch shows what the dialog
        // actually said.
        assertTrue(text, text.contains("I certify that I have a hearing or speech disability"))
        driver.answer()
        driver.waitFor { driver.destination == R.id.main_screen }
        // Accepting the certification clears the flag on the server's user record.
        assertFalse(driver.serverUser("dave").get("SelfCertNeeded").asBoolean)
    }

    @Test
    fun forgotPasswordOpensTheResetPageInTheBrowser() {
        loginScreen()
        driver.type(R.id.username_et, "alice")
        driver.click(R.id.forgot_pass_tv)
        // The confirm dialog must be answered before the browser is started.
        driver.answer()
        // peekNextStartedActivity looks without taking the intent, so the next line can still take
        // it.
        driver.waitFor { shadowOf(driver.activity).peekNextStartedActivity() != null }
        val browser = shadowOf(driver.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Only the path is checked, so the base address may follow the environment.
        assertTrue(browser.dataString!!.endsWith("/my/password_resets/new"))
    }

    @Test
    fun customerCareLinkStaysHiddenWhileItsFeatureIsOff() {
        loginScreen()
        assertEquals(View.GONE, driver.view<View>(R.id.call_custom_care).visibility)
    }

    @Test
    fun customerCareIsCalledWithoutAnAccountWhenItsFeatureIsOn() {
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        driver.pastWizard().remoteFlag("callCustomerCareWithoutUser")
        // The customer care link shows only once the remote flag has reached the screen.
        loginScreen().waitFor { driver.view<View>(R.id.call_custom_care).isShown }
        driver.click(R.id.call_custom_care)
        driver.waitFor { driver.destination == R.id.call_screen }
        val number = driver.component.provideEnvironmentRepository().currentEnvironment.anonymousCustomerCareNumber
        // The single call goes to the environment's anonymous customer care number.
        driver.waitFor { driver.component.provideCallManager().calls.blockingFirst().singleOrNull()?.to == number }
    }

    @Test
    fun refusedDeviceRegistrationEndsTheCustomerCareCallBackOnTheLoginScreen() {
        // The registrar answers every registration with 403, so the device registration for the
        // customer care call is refused.
        driver.sipEngine.setRegistrar { _, _, _, _ -> 403 }
        driver.pastWizard().remoteFlag("callCustomerCareWithoutUser")
        loginScreen().waitFor { driver.view<View>(R.id.call_custom_care).isShown }
        driver.click(R.id.call_custom_care)
        // The refusal is shown in a dialog, and answering it returns to the login screen.
        driver.answer()
        driver.waitFor { driver.destination == R.id.login_screen }
    }

    @Test
    fun hiddenCodeSwitchesTheServerEnvironment() {
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        loginScreen()
        // The code is typed as the username with an empty password. The environment switches, a
        // snackbar confirms it, and the username field is emptied.
        driver.signIn("0002", "")
        driver.waitFor { driver.snackbar() == driver.app.getString(R.string.set_to_development) }
        assertEquals("0002", driver.component.provideEnvironmentRepository().currentEnvironment.environmentCode)
        assertEquals("", driver.text(R.id.username_et))
    }

    @Test
    fun hiddenCodeTurnsLabsModeOn() {
        loginScreen()
        // A different code in the username field turns labs mode on, and the mode is stored in
        // settings.
        driver.signIn("5956147", "")
        driver.waitFor { driver.snackbar() == driver.app.getString(R.string.labs_mode_turned_on) }
        assertTrue(driver.component.provideSettingsRepository().labsModeState.blockingGet())
    }
}
