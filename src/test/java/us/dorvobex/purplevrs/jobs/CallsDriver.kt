package us.dorvobex.purplevrs.jobs

import android.util.Base64
import android.view.View
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.call.CallViewModel
import us.dorvobex.sdk.api.API

/** Shared steps of the calls-area job tests. */

val AppDriver.sipEngine: API get() = component.provideSDKManager().sdk

/** The call screen's state as its view model holds it. */
val AppDriver.callState: CallViewModel.State
    get() = (screen.javaClass.getDeclaredField("viewModel").apply { isAccessible = true }
        .get(screen) as CallViewModel).state.value!!

private val DIAL_KEYS = intArrayOf(R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
    R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9)

/** Taps [number] on the dial pad keys shown now. */
fun AppDriver.dial(number: String) = number.forEach { click(DIAL_KEYS[it - '0']) }

/** Opens the dial pad tab, dials [number], waits until the dial button is enabled (SIP registered) and taps it. */
fun AppDriver.callFromDialPad(number: String) {
    openTab(us.dorvobex.purplevrs.ui.common.TabContainerFragment.DIAL_PAD)
    dial(number)
    waitFor { view<View>(R.id.call_iv).isEnabled }
    click(R.id.call_iv)
    waitFor { destination == R.id.call_screen }
}

/** The handle of the one call the engine holds. */
val AppDriver.callHandle: Int get() = component.provideCallManager().calls.blockingFirst().single().callHandle

/** Signs alice in, calls [number] from the dial pad and waits until the call screen shows it connected. */
fun AppDriver.inCall(number: String = "5551234567"): AppDriver {
    signedIn()
    callFromDialPad(number)
    waitFor { view<View>(R.id.connectedState).visibility == View.VISIBLE }
    return this
}

fun AppDriver.pressBack() {
    activity.onBackPressedDispatcher.onBackPressed()
    idle()
}

private const val STATION_TYPE = "application/X-PurpleVRS+text"

/** The relay station sends [command] as a SIP MESSAGE inside the call. */
fun AppDriver.stationSends(command: String) =
    sipEngine.deliverTextMessage(callHandle, Base64.encodeToString(command.toByteArray(), Base64.NO_WRAP), STATION_TYPE)

/** What the app sent the relay station in the call, decoded. */
fun AppDriver.sentToStation(): List<String> =
    sipEngine.getSentTextMessages(callHandle).map { String(Base64.decode(it[0], Base64.NO_WRAP)) }

/** Selects the main screen's tab [name] and returns the screen on top of its stack once resumed. */
fun AppDriver.openTab(name: String): androidx.fragment.app.Fragment {
    view<com.google.android.material.tabs.TabLayout>(R.id.main_tabs)
        .getTabAt(us.dorvobex.purplevrs.ui.main.MainFragment.TABS.indexOfFirst { it.first == name })!!.select()
    waitFor { tabScreen(name)?.isResumed == true }
    return tabScreen(name)!!
}

/** Taps the options-menu item [itemId] where the main screen's toolbar shows it. */
fun AppDriver.tapInToolbar(itemId: Int) {
    val toolbar = view<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)
    waitFor { toolbar.findViewById<View>(itemId)?.isShown == true }
    check(toolbar.findViewById<View>(itemId).performClick())
    idle()
}

/** The screen on top of tab [name]'s own stack. */
fun AppDriver.tabScreen(name: String): androidx.fragment.app.Fragment? =
    screen.childFragmentManager.findFragmentByTag(name)?.childFragmentManager?.findFragmentById(R.id.panel_container)

/** Lays [list] out and returns the row showing [text] somewhere in it. */
fun androidx.recyclerview.widget.RecyclerView.rowWith(text: String): View? {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 5000)
    return (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> row.texts().any { text in it } }
}

private fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The list [key] (CallHistory, VideoMails, ...) the PWS stand-in keeps for [username]. */
fun AppDriver.serverList(username: String, key: String): com.google.gson.JsonArray {
    val root = pws.PwsData::class.java.getDeclaredField("root").apply { isAccessible = true }.get(server.data) as com.google.gson.JsonObject
    synchronized(server.data) {
        return root.getAsJsonArray("users").map { it.asJsonObject }.first { it["Username"].asString == username }
            .getAsJsonArray(key).deepCopy()
    }
}

private val topDialog: com.afollestad.materialdialogs.MaterialDialog?
    get() = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog)?.takeIf { it.isShowing }

/** Confirms the dialog on top, or the one titled [title]. */
fun AppDriver.confirmDialog(title: String? = null) {
    fun dialog() = if (title == null) topDialog else org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .filterIsInstance<com.afollestad.materialdialogs.MaterialDialog>().lastOrNull { it.isShowing && it.titleView.text == title }
    waitFor { dialog() != null }
    check(dialog()!!.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick())
    idle()
}

/** Picks the item showing [item] in the list dialog on top. */
fun AppDriver.chooseInDialog(item: String) {
    waitFor { topDialog?.items?.isNotEmpty() == true }
    chooseInDialog(topDialog!!.items!!.indexOfFirst { it.toString() == item })
}

/** Picks item [index] in the list dialog on top. */
fun AppDriver.chooseInDialog(index: Int) {
    waitFor { topDialog?.items?.isNotEmpty() == true }
    val dialog = topDialog!!
    dialog.recyclerView.measure(0, 0)
    dialog.recyclerView.layout(0, 0, 1000, 5000)
    check(dialog.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.performClick())
    idle()
}

/** Picks the item [itemId] in the popup menu shown last. */
fun AppDriver.chooseInPopup(itemId: Int) {
    val popup = org.robolectric.Shadows.shadowOf(app).latestPopupWindow ?: error("no popup menu")
    fun listIn(v: View): android.widget.ListView? = v as? android.widget.ListView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
    val list = listIn(popup.contentView) ?: error("no menu list in the popup")
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == itemId }
    list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    idle()
}
