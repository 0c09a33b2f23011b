/*
 * Tests account registration from the login screen. fillForm takes the app past its wizard and
 * opens the create account form. It fills in the personal details, ticks the three agreement
 * boxes, ticks self-certification and submits. Each step waits for the next page's views to exist
 * before touching them. One test then finds the new user on the server. The other first adds a
 * user with the same email and expects the server's refusal in a dialog.
 */
package us.dorvobex.purplevrs.jobs

import android.widget.CheckBox
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R

/** Account registration from the login screen. */
@RunWith(AppTestRunner::class)
class CreateAccountJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    private fun fillForm(email: String) {
        // Skips the wizard and starts the app without signing in, so the login screen comes up.
        driver.pastWizard().start()
        driver.waitFor { driver.destination == R.id.login_screen }
        driver.click(R.id.create_acc_tv)
        // Also waits for the next button, since the destination can change before the form exists.
        driver.waitFor { driver.destination == R.id.create_account && driver.activity.findViewById<android.view.View>(R.id.form_next_btn) != null }
        driver.type(R.id.first_name_et, "Gus")
        driver.type(R.id.last_name_et, "Park")
        driver.type(R.id.zip_code_et, "62701")
        driver.type(R.id.email_et, email)
        driver.type(R.id.vp_number_et, "(555) 010-0020")
        driver.click(R.id.form_next_btn)
        driver.waitFor { driver.activity.findViewById<CheckBox>(R.id.accept_terms_and_conditions) != null }
        // Sets each box directly, so all three end up checked whatever their starting state.
        for (box in listOf(R.id.accept_terms_and_conditions, R.id.accept_fcc_trs_urd_consent, R.id.accept_hearing_disqualified)) {
            driver.view<CheckBox>(box).isChecked = true
        }
        driver.click(R.id.acc_registration_accept_agreement)
        driver.waitFor { driver.activity.findViewById<CheckBox>(R.id.accept_self_cert) != null }
        driver.view<CheckBox>(R.id.accept_self_cert).isChecked = true
        driver.click(R.id.submit)
    }

    @Test
    fun newAccountIsRegisteredAfterFormAgreementsAndSelfCertification() {
        fillForm("gus@mail.test")
        driver.waitFor { driver.activity.findViewById<android.view.View>(R.id.back_to_sign_in) != null }
        val user = driver.serverUser("gus@mail.test")
        assertEquals("Park", user.get("LastName").asString)
        // Self-certifying during signup must leave the server record saying none is needed.
        assertEquals(false, user.get("SelfCertNeeded").asBoolean)
        driver.click(R.id.back_to_sign_in)
        driver.waitFor { driver.destination == R.id.login_screen }
    }

    @Test
    fun registeringAnExistingEmailShowsTheServerRefusal() {
        // A user with the same email is put on the server first, so registration must be refused.
        driver.server.data.addUser(JsonParser.parseString("""{"Username": "hal@mail.test", "Password": "hal-pass"}""").asJsonObject)
        fillForm("hal@mail.test")
        // Only the end of the dialog text is checked; it names the email that already has an
        // account.
        driver.waitFor { driver.dialog().contentView?.text?.endsWith("An account already exists for hal@mail.test") == true }
    }
}
