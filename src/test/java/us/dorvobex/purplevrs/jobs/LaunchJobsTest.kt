/*
 * Covers what happens when the app starts: a first run through the battery, permission and EULA
 * wizard steps, a silent sign-in with a saved user, an alert when the saved password no longer
 * works, and opening the app from a VRI link. The driver answers the system requests the app
 * starts, such as the battery settings screen and permission dialogs, after first setting the host
 * state the answer implies. Each permission step is identified by the permission named in the
 * screen's arguments. pastWizard marks the wizard done for tests that start later in the flow.
 */
package us.dorvobex.purplevrs.jobs

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** The launch screen and the first-run wizard. */
@RunWith(AppTestRunner::class)
class LaunchJobsTest {
    private val driver = AppDriver()
    /**
     * A getter, so each read goes through the driver's current component rather than one captured
     * when the test was built.
     */
    private val settings get() = driver.component.provideSettingsRepository()

    @After
    fun tearDown() = driver.close()

    private fun waitForPermissionStep(permission: String) =
        driver.waitFor { driver.destination == R.id.request_permissions && driver.screen.arguments?.getString("permission") == permission }

    @Test
    fun firstRunWalksEveryWizardStepThenOffersSignIn() {
        driver.start()
        driver.waitFor { driver.destination == R.id.requestIgnoreBatteryOpt }
        driver.click(R.id.wizard_button)
        // The exemption is granted on the host's power manager before the request is answered, so
        // the wizard already sees it as granted.
        shadowOf(driver.app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(driver.app.packageName, true)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, driver.answerStartedActivity().action)
        // The wizard is expected to ask for these permissions in this order, one step each.
        for (permission in listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT)) {
            waitForPermissionStep(permission)
            driver.click(R.id.wizard_button)
            driver.answerPermission(grant = true)
        }
        driver.waitFor { driver.destination == R.id.eula_greement }
        driver.click(R.id.wizard_button)
        driver.waitFor { driver.destination == R.id.login_screen }
        // Passing the EULA step stores the acceptance by the time the login screen shows.
        assertTrue(settings.isEulaAccepted.blockingGet())
    }

    @Test
    fun refusedPermissionShowsTheDeniedExplanationAndTheWizardGoesOn() {
        driver.pastWizard()
        // Although the wizard is marked done, a permission the host denies brings its step back at
        // launch.
        shadowOf(driver.app).denyPermissions(Manifest.permission.CAMERA)
        driver.start()
        waitForPermissionStep(Manifest.permission.CAMERA)
        val appName = driver.app.getString(R.string.app_name)
        // The explanation text fills two placeholders, both with the app name.
        assertEquals(driver.app.getString(R.string.call_permissions_camera_explanation_text, appName, appName), driver.text(R.id.wizard_text))
        driver.click(R.id.wizard_button)
        driver.answerPermission(grant = false)
        // After a refusal the same step shows the denied explanation instead of moving on. A
        // second tap on the button lets the wizard continue to login.
        assertEquals(driver.app.getString(R.string.call_permissions_camera_denied_explanation_text, appName, appName), driver.text(R.id.wizard_text))
        driver.click(R.id.wizard_button)
        driver.waitFor { driver.destination == R.id.login_screen }
    }

    @Test
    fun savedUserIsSignedInAgainSilentlyAtLaunch() {
        driver.signedIn()
        // The user is changed on the server after sign-in, so the new first name after reopening
        // shows the user was fetched again.
        driver.serverUser("alice").addProperty("FirstName", "Alicia")
        driver.reopen()
        driver.waitFor { driver.destination == R.id.main_screen }
        assertEquals("Alicia", driver.currentUser!!.firstName)
        val sdk = driver.component.provideSDKManager().sdk
        // The saved number is registered with the SDK again as well.
        driver.waitFor { sdk.isRegistered(sdk.findRegistration("5550100001")) }
    }

    @Test
    fun passwordChangedElsewhereRemovesTheSavedUserWithAnAlert() {
        driver.signedIn()
        // Changing the password on the server makes the saved credentials fail at the silent
        // sign-in.
        driver.serverUser("alice").addProperty("Password", "changed")
        driver.reopen()
        val alert = driver.dialog()
        assertEquals(driver.app.getString(R.string.account_password_was_changed_externally), alert.contentView!!.text.toString())
        // The saved user is already cleared while the alert is up, and answering the alert
        // finishes the activity.
        assertNull(driver.currentUser)
        driver.answer()
        assertTrue(driver.activity.isFinishing)
    }

    /** The app opened by [link] as the system opens it from a browser: through the manifest's link filter. */
    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val handlers = driver.app.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
        // MainScreenActivity must be the only activity the manifest lets claim the link. The app
        // is then started with that same intent.
        assertEquals(listOf(MainScreenActivity::class.java.name), handlers)
        driver.pastWizard().startWith(intent)
    }

    @Test
    fun vriLinkOpensTheAppAndSetsTheVriToolsUpAndBackLeaves() {
        openLink("https://mobile-app.example/vri?token=tok-42")
        driver.waitFor { driver.destination == R.id.vri_on_the_fly_deep_link }
        driver.waitFor { driver.text(R.id.vri_deep_link_result) == driver.app.getString(R.string.vri_tools_set_up) }
        // The link's token query value is stored under the use case's key.
        assertEquals("tok-42", SharedPreferencesUtils(driver.app).getString(SetupVriToolsUseCase.TOKEN, null))
        driver.pressBack()
        assertTrue(driver.activity.isFinishing)
    }

    @Test
    fun invalidVriLinkShowsItsError() {
        openLink("https://mobile-web.example/vri")
        driver.waitFor { driver.destination == R.id.vri_on_the_fly_deep_link }
        // A link without a token still lands on the deep link screen, which shows the error text.
        driver.waitFor { driver.text(R.id.vri_deep_link_result) == "Invalid token" }
    }
}
