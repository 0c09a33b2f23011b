package us.dorvobex.purplevrs.jobs

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pws.PwsData
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.settings.SettingsFragment

/** The screen on top of the settings tab's own stack. */
val AppDriver.settingsPanel: Fragment?
    get() = screen.childFragmentManager.findFragmentByTag(TabContainerFragment.SETTINGS)
        ?.childFragmentManager?.findFragmentById(R.id.panel_container)

/** Opens the settings tab of the main screen and waits for its rows. */
fun AppDriver.openSettings(): AppDriver {
    waitFor { destination == R.id.main_screen }
    view<TabLayout>(R.id.main_tabs).getTabAt(MainFragment.TABS.indexOfFirst { it.first == TabContainerFragment.SETTINGS })!!.select()
    waitFor { (settingsPanel as? SettingsFragment)?.isResumed == true }
    return this
}

/** Opens a row of the settings tab that shows another screen in the tab and waits for it. */
inline fun <reified T : Fragment> AppDriver.openFromSettings(row: Int): T {
    openSettings()
    click(row)
    waitFor { (settingsPanel as? T)?.isResumed == true }
    return settingsPanel as T
}

/** Lets loads still on their way (io threads) land on the screen. */
fun AppDriver.settle() {
    Thread.sleep(500)
    idle()
}

/** Taps a switch or radio button (they handle the tap themselves, with no click listener). */
fun AppDriver.tap(id: Int) {
    view<View>(id).performClick()
    idle()
}

/** Taps [view] [times] times in a row and lets the tap series end. */
fun AppDriver.tapQuickly(view: View, times: Int) {
    repeat(times) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Enters hidden login-screen codes (as username, no password), each until [done] holds, then signs alice in. */
fun AppDriver.signedInAfterCode(code: String, done: () -> Boolean): AppDriver {
    pastWizard().start()
    waitFor { destination == R.id.login_screen }
    type(R.id.username_et, code)
    click(R.id.sign_in_btn)
    waitFor(done = done)
    settle()
    type(R.id.username_et, "alice")
    type(R.id.password_et, "alice-pass")
    click(R.id.sign_in_btn)
    waitFor { destination == R.id.main_screen }
    return this
}

/** Labs mode switched on at the login screen, then alice signed in. */
fun AppDriver.labsSignedIn() = signedInAfterCode("5956147") { component.provideSettingsRepository().labsModeState.blockingGet() }

/** The test environment chosen at the login screen, then alice signed in. */
fun AppDriver.signedInToTestEnvironment() =
    signedInAfterCode("0003") { component.provideEnvironmentRepository().currentEnvironment.environmentCode == "0003" }

/** A user as the PWS stand-in holds it now. */
fun AppDriver.pwsAccount(name: String = "alice"): JsonObject {
    val root = PwsData::class.java.getDeclaredField("root").apply { isAccessible = true }.get(server.data) as JsonObject
    synchronized(server.data) {
        return root.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("Username").asString == name }
    }
}

/** The dialog on top now. */
private val latestMaterialDialog: MaterialDialog get() = ShadowDialog.getLatestDialog() as MaterialDialog

private fun AppDriver.awaitDialog(ready: (MaterialDialog) -> Boolean = { true }): MaterialDialog {
    waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.let { it.isShowing && ready(it) } == true }
    return latestMaterialDialog
}

/** Waits for a list dialog and taps the item showing [item]. */
fun AppDriver.pick(item: String) {
    val dialog = awaitDialog { it.items?.isNotEmpty() == true }
    val index = dialog.items!!.indexOfFirst { it.toString() == item }
    check(index >= 0) { "no item $item in ${dialog.items}" }
    dialog.recyclerView.measure(0, 0)
    dialog.recyclerView.layout(0, 0, 1000, 5000)
    check(dialog.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.performClick())
    idle()
}

/** Waits for a dialog showing [content] and presses [action] on it. */
fun AppDriver.pressOn(content: String, action: DialogAction = DialogAction.POSITIVE) {
    val dialog = awaitDialog { it.contentView?.text?.toString()?.contains(content) == true || it.titleView?.text?.toString() == content }
    check(dialog.getActionButton(action).performClick())
    idle()
}
