/*
 * Drives the account screens through AppDriver against the seeded server: listing accounts, adding
 * a second account erin (whose record is injected into the server first), switching accounts from
 * the dial pad, signing out, changing the password on the server, renaming and forgetting an
 * account. The RecyclerView helpers read rows by adapter position, so openAccounts lays the list
 * out by hand before any row is touched. Stored-user and current-user state are checked after each
 * flow.
 */
package us.dorvobex.purplevrs.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.common.TabContainerFragment

/** The account list, adding and switching accounts (also from the dial pad) and account details. */
@RunWith(AppTestRunner::class)
class AccountJobsTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** Taps the account avatar of the main toolbar (on the contacts tab), or [avatar], and waits for the account list. */
    private fun openAccounts(avatar: Int? = null): RecyclerView {
        // Starts from the main screen. Without an explicit avatar, the contacts tab is opened so
        // that the toolbar avatar is shown.
        driver.waitFor { driver.destination == R.id.main_screen }
        if (avatar == null) driver.openTab(TabContainerFragment.CONTACTS)
        driver.waitFor { driver.activity.findViewById<View>(avatar ?: R.id.main_account_avatar_view)?.isShown == true }
        driver.click(avatar ?: R.id.main_account_avatar_view)
        // Elvis binds tighter than >, so this reads (itemCount ?: 0) > 0, and a list with no
        // adapter yet counts as empty.
        driver.waitFor { driver.activity.findViewById<RecyclerView>(R.id.account_list_rv)?.adapter?.itemCount ?: 0 > 0 }
        // Laid out at 1000x2000 so view holders are bound for every row; without this,
        // findViewHolderForAdapterPosition returns null and clickRow and names fail.
        return driver.view<RecyclerView>(R.id.account_list_rv).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    private fun RecyclerView.clickRow(name: String, id: Int = R.id.list_item_cl) {
        // Every row must be bound. first throws if no row shows that name.
        val row = (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.acc_item_name).text.toString() == name }
        // Fails if nothing handles the click on that part of the row; acc_item_details opens
        // details instead of switching.
        check(row.findViewById<android.view.View>(id).performClick())
        driver.idle()
    }

    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.acc_item_name).text.toString()
    }

    /** A second account, erin, added from the account list; [extra] adds fields to erin's server record. */
    private fun addErin(extra: String = "", added: Boolean = true) {
        // extra is spliced just before the closing brace, so it must begin with a comma, e.g. ,
        // "PrisonInfo": {"IsPrison": true}.
        driver.server.data.addUser(JsonParser.parseString("""{"Username": "erin", "Password": "erin-pass", "PlatformName": "ZVRS",
            "FirstName": "Erin", "LastName": "Hale", "SelfCertNeeded": false, "ZVRSOriginalCustomerId": 1010, "SipDomain": "127.0.0.1",
            "SipUsername": "5550100010", "SipPassword": "sip-erin", "EncryptedProxy": "",
            "TenDigitNumbers": [{"Number": "5550100010", "IsPrimary": true}]$extra}""").asJsonObject)
        openAccounts()
        driver.click(R.id.add_account_tv)
        driver.waitFor { driver.destination == R.id.add_account }
        driver.type(R.id.username_et, "erin")
        driver.type(R.id.password_et, "erin-pass")
        driver.type(R.id.nickname_et, "Work")
        driver.click(R.id.btn_add)
        // With added = false there is no wait, so callers can check a refusal instead.
        if (added) driver.waitFor { driver.destination == R.id.main_screen && driver.storedUsers.size == 2 }
    }

    @Test
    fun accountListShowsTheSignedInAccountAndTheServer() {
        driver.signedIn()
        val list = openAccounts()
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(driver.text(R.id.environment_tv).isNotBlank())
    }

    @Test
    fun addedAccountBecomesActiveUnderItsNickname() {
        driver.signedIn()
        addErin()
        driver.waitFor { driver.currentUser?.username == "erin" }
        // The nickname is the "Work" typed into the add-account form.
        assertEquals("Work", driver.currentUser!!.nickname)
        // alice is listed under her full name and erin under her nickname; sorting removes any
        // dependence on row order.
        assertEquals(listOf("Alice Moreno", "Work"), openAccounts().names().sorted())
    }

    @Test
    fun accountInPrisonModeIsRefusedWithItsOwnAlert() {
        driver.signedIn()
        addErin(""", "PrisonInfo": {"IsPrison": true}""", added = false)
        // The prison-mode account is refused with its own dialog title, and only alice stays
        // stored.
        assertEquals(driver.app.getString(R.string.login_error_acc_in_prison_mode_title), driver.dialog().titleView.text.toString())
        assertEquals(1, driver.storedUsers.size)
    }

    @Test
    fun dialPadAvatarOfASecondAccountSwitchesBackToTheOther() {
        driver.signedIn().openTab(us.dorvobex.purplevrs.ui.common.TabContainerFragment.DIAL_PAD)
        // With a single account the dial-pad avatar is GONE; after erin is added it must be shown.
        driver.waitFor { driver.activity.findViewById<View>(R.id.account_avatar_view)?.visibility == View.GONE }
        addErin()
        driver.waitFor { driver.currentUser?.username == "erin" }
        driver.openTab(us.dorvobex.purplevrs.ui.common.TabContainerFragment.DIAL_PAD)
        driver.waitFor { driver.activity.findViewById<View>(R.id.account_avatar_view)?.isShown == true }
        openAccounts(R.id.account_avatar_view).clickRow("Alice Moreno")
        driver.waitFor { driver.destination == R.id.main_screen && driver.currentUser?.username == "alice" }
        val sdk = driver.component.provideSDKManager().sdk
        // Switching back must register alice's number with the SDK again.
        driver.waitFor { sdk.isRegistered(sdk.findRegistration("5550100001")) }
        // Both accounts remain stored and neither is marked deleted.
        assertEquals(2, driver.storedUsers.count { !it.isDeleted })
    }

    @Test
    fun signOutAllReturnsToLoginWithTheRememberedCredentials() {
        driver.signedIn()
        openAccounts()
        driver.click(R.id.sign_out_tv)
        driver.answer()
        driver.waitFor { driver.destination == R.id.login_screen }
        // After sign-out the login form is refilled with the remembered username and password.
        driver.waitFor { driver.text(R.id.username_et) == "alice" }
        assertEquals("alice-pass", driver.text(R.id.password_et))
        // No stored user keeps a GUID after signing out of all accounts.
        assertTrue(driver.storedUsers.none { it.guid != null })
    }

    @Test
    fun passwordChangedOnTheServerStillSignsInWhenTheAppIsOpenedAgain() {
        driver.signedIn()
        openAccounts()
        driver.click(R.id.sign_out_tv)
        driver.answer()
        // The password changes only on the server while signed out; signing in with it and
        // reopening the app must keep alice signed in.
        driver.serverUser("alice").addProperty("Password", "new-pass")
        driver.signIn("alice", "new-pass")
        driver.waitFor { driver.destination == R.id.main_screen }
        driver.reopen()
        driver.waitFor { driver.destination == R.id.main_screen && driver.currentUser?.username == "alice" }
    }

    @Test
    fun nicknameIsChangedOnTheAccountDetails() {
        driver.signedIn()
        // single() requires exactly one account in the list; clicking its details part opens the
        // account details screen.
        openAccounts().clickRow(driver.view<RecyclerView>(R.id.account_list_rv).names().single(), R.id.acc_item_details)
        driver.waitFor { driver.destination == R.id.account_details }
        driver.click(R.id.nickname_tv)
        val dialog = driver.dialog()
        dialog.inputEditText!!.setText("Home")
        driver.answer()
        driver.waitFor { driver.text(R.id.nickname_tv) == "Home" }
        // The new nickname must be shown on screen and also stored on the current user.
        assertEquals("Home", driver.currentUser!!.nickname)
    }

    @Test
    fun forgettingTheOnlyAccountStartsTheAppAgainAtLogin() {
        driver.signedIn()
        openAccounts().clickRow(driver.view<RecyclerView>(R.id.account_list_rv).names().single(), R.id.acc_item_details)
        driver.waitFor { driver.destination == R.id.account_details }
        driver.click(R.id.forget_account_tv)
        driver.waitFor { driver.destination == R.id.login_screen }
        // Forgetting the only account removes its stored record entirely, not just marks it
        // deleted.
        assertTrue(driver.storedUsers.isEmpty())
    }
}
