/*
 * Checks the first moments of the app through AppDriver. A fresh start must reach the battery
 * optimisation wizard step, and signing in must end on the main screen.
 */
package us.dorvobex.purplevrs.ui

import android.widget.Button
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R

@RunWith(AppTestRunner::class)
class AppStartTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun firstRunShowsTheWizardFromTheLaunchScreen() {
        // The runner must install PhoenixApp as the application before anything starts.
        assertTrue(RuntimeEnvironment.getApplication() is PhoenixApp)
        driver.start()
        driver.waitFor { driver.destination == R.id.requestIgnoreBatteryOpt }
        val text = driver.view<TextView>(R.id.wizard_text).text
        // Prints the first step's resource name, text and button label for inspection, and asserts
        // none of them.
        println("First screen: ${driver.app.resources.getResourceEntryName(driver.destination!!)}: $text [${driver.view<Button>(R.id.wizard_button).text}]")
    }

    @Test
    fun signInFromTheLoginScreenOpensTheMainScreen() {
        driver.signedIn()
        assertEquals(R.id.main_screen, driver.destination)
    }
}
