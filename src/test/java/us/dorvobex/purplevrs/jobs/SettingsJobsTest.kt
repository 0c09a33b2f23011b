/*
 * Robolectric tests of the main screen's settings tab: each row's choice must be saved in the
 * settings repository or the server account, shown on the row's value text, and often kept after
 * reopening the app. openSettings() selects the tab and waits for SettingsFragment. choose() taps
 * a row and picks a list item, and pressOn() confirms a dialog. pwsAccount() reads alice's server
 * record, and settingsPanel is the screen a row opens inside the tab. Other rows are checked only
 * by where they lead: a destination, a started activity or a screen inside the tab.
 */
package us.dorvobex.purplevrs.jobs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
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
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.CALL_HISTORY
import us.dorvobex.purplevrs.ui.common.TabContainerFragment.SETTINGS
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyConnectFragment
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment

/** The settings tab of the main screen: each row's choice is saved and shown again. */
@RunWith(AppTestRunner::class)
class SettingsJobsTest {
    private val driver = AppDriver()
    private val settings get() = driver.component.provideSettingsRepository()

    @After
    fun tearDown() = driver.close()

    /**
     * Reads the view's current text each time it is called, so it works inside waitFor polls.
     */
    private fun text(id: Int) = driver.view<TextView>(id).text.toString()
    private fun checked(id: Int) = driver.view<CompoundButton>(id).isChecked

    /** Taps a row and picks [item] from the list it opens. */
    private fun choose(row: Int, item: String) {
        // The row's click opens a list dialog, and pick() waits for that dialog and taps the item
        // whose text matches.
        driver.click(row)
        driver.pick(item)
    }

    @Test
    fun sipRegistrationMyNumberAndTheEnvironmentShow() {
        driver.signedInToTestEnvironment()
        driver.openSettings()
        // The status text turns Color.GREEN exactly once the SIP registration succeeds.
        driver.waitFor { driver.view<TextView>(R.id.connection_status_tv).currentTextColor == Color.GREEN }
        // The text must contain 010-0001 and end with "(TEST)"; the actual text is passed as the
        // failure message.
        assertTrue(text(R.id.connection_status_tv), text(R.id.connection_status_tv).matches(Regex(".*010-0001.*\\(TEST\\)")))
    }

    @Test
    fun interpreterLanguageGoesToTheServer() {
        driver.signedIn().openSettings()
        choose(R.id.interpreter_language_item_ll, "Spanish")
        // Both the server's VILanguage and the row's value must show the choice.
        driver.waitFor { driver.pwsAccount().get("VILanguage").asString == "Spanish" }
        driver.waitFor { text(R.id.interpreter_language_item_value_tv) == "Spanish" }
    }

    /** The settings tab's own title and the chosen language's name, as the screen shows them. */
    private fun showsSpanish() = driver.openSettings().waitFor {
        // Both the row's value and the settings tab's title must be in Spanish.
        text(R.id.app_language_item_value_tv) == "Español" &&
            driver.view<TabLayout>(R.id.main_tabs).getTabAt(MainFragment.TABS.indexOfFirst { it.first == SETTINGS })!!.text == "Ajustes"
    }

    @Test
    fun appLanguageShowsAfterItIsChosenAndAfterReopening() {
        driver.signedIn().openSettings()
        val before = driver.activity
        choose(R.id.app_language_item_ll, "Spanish")
        // Choosing a language recreates the activity, so this waits for a new activity instance as
        // well as the stored "es".
        driver.waitFor { settings.languageSynchronously == "es" && driver.activity !== before }
        showsSpanish()
        // After reopening, both texts must still be Spanish.
        driver.reopen()
        showsSpanish()
    }

    @Test
    fun callsStartWithMicAndCameraAsChosen() {
        driver.signedIn().openSettings()
        // Both switches start on.
        driver.waitFor { checked(R.id.incoming_call_audio_item_value_swc) && checked(R.id.incoming_call_video_item_value_swc) }
        // Audio is toggled through its row and video through its switch, so both routes must flip
        // the setting.
        driver.click(R.id.incoming_call_audio_item_ll)
        driver.click(R.id.incoming_call_video_item_value_swc)
        driver.waitFor { !settings.isAudioOn.blockingGet() && !settings.isVideoOn.blockingGet() }
        // Selecting the tab again makes it show the saved values again.
        driver.openSettings()
        driver.waitFor { !checked(R.id.incoming_call_audio_item_value_swc) && !checked(R.id.incoming_call_video_item_value_swc) }
    }

    @Test
    fun chatPreviewLinesAreSavedAndShown() {
        driver.signedIn().openSettings()
        choose(R.id.chat_preview_lines_item_ll, "3 lines")
        // The "3 lines" item is stored as the number 3.
        driver.waitFor { settings.chatPreviewLinesSetting.blockingGet() == 3 }
        driver.waitFor { text(R.id.chat_preview_lines_item_value_tv) == "3 lines" }
    }

    @Test
    fun defaultOpeningTabIsShownAndOpensAfterReopening() {
        driver.signedIn().openSettings()
        choose(R.id.open_screen_item_ll, "Call history")
        // The Call history item is stored as "call_history", and after reopening that tab is the
        // selected one.
        driver.waitFor { settings.defaultScreen.blockingGet() == "call_history" }
        driver.waitFor { text(R.id.open_screen_item_value_tv) == "Call history" }
        driver.reopen().waitFor { driver.destination == R.id.main_screen }
        driver.waitFor { driver.tabScreen(CALL_HISTORY)?.isResumed == true }
        assertEquals(MainFragment.TABS.indexOfFirst { it.first == CALL_HISTORY }, driver.view<TabLayout>(R.id.main_tabs).selectedTabPosition)
    }

    @Test
    fun portraitVideoCanBeSentInTheTestEnvironment() {
        driver.signedInToTestEnvironment()
        // The portrait video row is shown only once its setting is available; the test waits for
        // that after signing into the test environment.
        driver.openSettings().waitFor { driver.view<android.view.View>(R.id.send_portrait_video_item_ll).isShown }
        driver.click(R.id.send_portrait_video_item_ll)
        driver.waitFor { settings.isSendPortraitVideo.blockingGet() && checked(R.id.send_portrait_video_item_value_swc) }
    }

    @Test
    fun clearNumberLookupHistoryIsSaved() {
        driver.signedIn().openSettings()
        driver.click(R.id.clear_number_history_lookup_item_ll)
        driver.waitFor { settings.isClearNumberLookupHistory.blockingGet() && checked(R.id.clear_number_history_lookup_item_value_swc) }
    }

    @Test
    fun announceVrsGoesToTheServer() {
        driver.signedIn().openSettings()
        driver.click(R.id.announce_relay_item_ll)
        // The switch writes AnnounceVRS to the server account; after reopening, the switch must
        // show it and a second tap must clear it.
        driver.waitFor { driver.pwsAccount().get("AnnounceVRS").asBoolean && checked(R.id.announce_relay_item_value_swc) }
        driver.reopen().openSettings()
        driver.waitFor { checked(R.id.announce_relay_item_value_swc) }
        driver.click(R.id.announce_relay_item_ll)
        driver.waitFor { !driver.pwsAccount().get("AnnounceVRS").asBoolean && !checked(R.id.announce_relay_item_value_swc) }
    }

    /** The main screen's background shows the light theme. */
    private fun showsLightTheme() = driver.openSettings().waitFor {
        // The window background must be a ColorDrawable of the light_background colour, with the
        // row reading "Light".
        text(R.id.theme_item_value_tv) == "Light" &&
            (driver.activity.window.decorView.background as ColorDrawable).color == driver.app.getColor(R.color.light_background)
    }

    @Test
    fun themeChoiceShowsAfterItIsChosenAndAfterReopening() {
        driver.signedIn().openSettings()
        choose(R.id.theme_item_ll, "Light")
        // The theme is stored as "light".
        driver.waitFor { settings.themeSynchronously == "light" }
        showsLightTheme()
        driver.reopen()
        showsLightTheme()
    }

    @Test
    fun specialInstructionsAreKept() {
        driver.signedIn().openSettings()
        // Typing saves the text with no Save button; the wait polls the stored value.
        driver.type(R.id.special_instructions_item_et, "Please sign slowly")
        driver.waitFor { settings.specialInstructions.blockingGet() == "Please sign slowly" }
        driver.reopen().openSettings()
        driver.waitFor { text(R.id.special_instructions_item_et) == "Please sign slowly" }
        driver.settle()
        // After loads settle, putting the saved text back into the field must not change the
        // stored value.
        assertEquals("Please sign slowly", settings.specialInstructions.blockingGet())
        driver.callFromDialPad("5551234567")
        driver.waitFor { driver.view<View>(R.id.connectedState).visibility == View.VISIBLE }
        // A call placed from the dial pad carries the saved instructions in its call state.
        assertEquals("Please sign slowly", driver.callState.specialInstructions)
    }

    @Test
    fun contactListSourceWithDeviceContactsIsSaved() {
        driver.signedIn().openSettings()
        choose(R.id.contact_source_item_ll, "App and device contacts")
        // The combined source is stored as isDeviceContactsShown true.
        driver.waitFor { settings.isDeviceContactsShown.blockingGet() && text(R.id.contact_source_item_value_tv) == "App and device contacts" }
    }

    @Test
    fun deviceContactsWithoutPermissionAskForItFirst() {
        driver.signedIn()
        // READ_CONTACTS is denied before the settings open.
        shadowOf(driver.app).denyPermissions(android.Manifest.permission.READ_CONTACTS)
        driver.openSettings()
        choose(R.id.contact_source_item_ll, "App and device contacts")
        // Without the permission, the choice leads to the permission screen and the setting stays
        // false.
        driver.waitFor { driver.destination == R.id.request_permissions }
        assertFalse(settings.isDeviceContactsShown.blockingGet())
    }

    @Test
    fun contactSortOrderIsSavedAndShown() {
        driver.signedIn().openSettings()
        choose(R.id.sort_contacts_item_ll, "Last name")
        // "Last name" is stored as sort type 1.
        driver.waitFor { settings.contactsSortType.blockingGet() == 1 && text(R.id.sort_contacts_item_value_tv) == "Last name" }
    }

    @Test
    fun videoMailGreetingGoesBackToTheDefault() {
        // Alice's server account gets a Personal greeting before she signs in, so the row starts
        // as "Personal".
        driver.pwsAccount().add("Greeting", JsonObject().apply { addProperty("GreetingType", "Personal") })
        driver.signedIn().openSettings()
        driver.waitFor { text(R.id.purplemail_greeting_item_value_tv) == "Personal" }
        choose(R.id.purplemail_greeting_item_ll, "Use default greeting")
        driver.pressOn("Use the default video mail greeting?")
        // Confirming removes the Greeting member from the server account and the row falls back to
        // "Default".
        driver.waitFor { !driver.pwsAccount().has("Greeting") && text(R.id.purplemail_greeting_item_value_tv) == "Default" }
    }

    @Test
    fun recordingAGreetingOpensTheCallScreen() {
        driver.signedIn().openSettings()
        choose(R.id.purplemail_greeting_item_ll, "Record greeting")
        driver.waitFor { driver.destination == R.id.call_screen }
    }

    @Test
    fun e911AddressOpensFromSettings() {
        driver.signedIn().openSettings()
        driver.click(R.id.e911_address_item_tv)
        driver.waitFor { driver.destination == R.id.e911_address }
    }

    @Test
    fun customerCareCallOpensTheCallScreen() {
        driver.signedIn().openSettings()
        driver.click(R.id.help_item_tv)
        driver.waitFor { driver.destination == R.id.call_screen }
    }

    @Test
    fun signOutReturnsToTheLoginScreen() {
        driver.signedIn().openSettings()
        driver.tapInToolbar(R.id.action_sign_out)
        // Signing out asks for confirmation first.
        driver.pressOn("Do you want to sign out?")
        driver.waitFor { driver.destination == R.id.login_screen }
        // Maps an emitted user to false and an error to true, so this passes only when currentUser
        // fails.
        assertTrue(driver.component.provideUserRepository().currentUser.map { false }.onErrorReturnItem(true).blockingGet())
    }

    @Test
    fun blockedNumbersOpenFromSettings() {
        driver.signedIn().openSettings()
        driver.click(R.id.blocked_numbers_item_ll)
        // Blocked numbers open as a separate activity, checked through the next started intent's
        // component.
        assertEquals(BlockedNumbersActivity::class.java.name, shadowOf(driver.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun addAccountShortcutIsOfferedWhileSettingsShow() {
        driver.signedIn().openSettings()
        driver.waitFor { driver.view<View>(R.id.main_add_account_tv).isShown }
        driver.openTab(TabContainerFragment.CONTACTS)
        // The add-account shortcut replaces the toolbar only on the settings tab; on Contacts the
        // toolbar is back and the shortcut is hidden.
        driver.waitFor { driver.view<View>(R.id.main_toolbar).isShown && !driver.view<View>(R.id.main_add_account_tv).isShown }
    }

    @Test
    fun addAccountOpensFromTheSettingsToolbarWithOneAccount() {
        driver.signedIn().openSettings()
        driver.waitFor { driver.view<View>(R.id.main_add_account_tv).isShown }
        driver.click(R.id.main_add_account_tv)
        driver.waitFor { driver.destination == R.id.add_account }
    }

    @Test
    fun editingTheGreetingOpensItsScreenInTheTab() {
        driver.signedIn().openSettings()
        choose(R.id.purplemail_greeting_item_ll, "Edit greeting")
        // Edit greeting opens its screen inside the tab, as the panel on top.
        driver.waitFor { driver.settingsPanel is VideoMailGreetingFragment }
    }

    @Test
    fun fireflyConnectionOpensFromItsRow() {
        driver.signedIn().openSettings()
        // The row first shows alice's Firefly as "Connected".
        driver.waitFor { text(R.id.firefly_item_value_tv) == "Connected" }
        choose(R.id.firefly_item_ll, "Connect a Firefly device")
        driver.waitFor { driver.settingsPanel is FireflyConnectFragment }
    }

    @Test
    fun issueReportAndVriToolsRowsStayHiddenWithoutTheirFeatureFlags() {
        driver.signedIn().openSettings()
        // A wait cannot prove that a view stays hidden, so loads are allowed to land before the
        // one-time check.
        driver.settle()
        assertFalse(driver.view<View>(R.id.issue_report_item_ll).isShown || driver.view<View>(R.id.vri_on_the_fly_tools_item_tv).isShown)
    }

    @Test
    fun vriToolsOpenFromSettingsWhenTheirFeatureIsOn() {
        // With the vriTools flag on, the row appears and opens the VRI tools destination.
        driver.remoteFlag("vriTools").signedIn().openSettings()
        driver.waitFor { driver.view<View>(R.id.vri_on_the_fly_tools_item_tv).isShown }
        driver.click(R.id.vri_on_the_fly_tools_item_tv)
        driver.waitFor { driver.destination == R.id.vri_tools }
    }

    @Test
    fun issueIsReportedFromSettingsWhenItsFeatureIsOn() {
        driver.remoteFlag("issueReporting").signedIn().openSettings()
        driver.waitFor { driver.view<View>(R.id.issue_report_item_ll).isShown }
        driver.click(R.id.issue_report_item_ll)
        // With the issueReporting flag on, the row opens the report, and sendIssueReport submits
        // this text.
        driver.sendIssueReport("Settings do not save")
    }
}
