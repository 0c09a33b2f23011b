package us.dorvobex.purplevrs.jobs.devices

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowDialog
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.main.MainFragment

const val ALICE_GUID = "7d1e4c2a-0b6f-4a51-9c3e-2f8d6a9b1c01"

/** Selects the main screen's tab [name] and returns the screen on top of its stack once resumed. */
fun AppDriver.openTab(name: String): Fragment {
    val tabs = view<TabLayout>(R.id.main_tabs)
    tabs.getTabAt(MainFragment.TABS.indexOfFirst { it.first == name })!!.select()
    waitFor { tabTop(name)?.isResumed == true }
    return tabTop(name)!!
}

/** The screen on top of tab [name]'s own stack. */
fun AppDriver.tabTop(name: String): Fragment? =
    screen.childFragmentManager.findFragmentByTag(name)?.childFragmentManager?.findFragmentById(R.id.panel_container)

/** Clicks the row of [list] that shows [text] (on the row's view [id] when given). */
fun AppDriver.clickRow(list: () -> RecyclerView, text: String, id: Int = 0) {
    val row = row(list, text)
    val target = if (id == 0) row else row.findViewById(id)
    check(target.performClick()) { "row $text takes no click" }
    idle()
}

/** The row of [list] that shows [text], once laid out. */
fun AppDriver.row(list: () -> RecyclerView, text: String): View {
    var row: View? = null
    waitFor { row = list().also { it.measure(spec(1080), spec(20000)); it.layout(0, 0, 1080, 20000) }.rowShowing(text); row != null }
    return row!!
}

private fun spec(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

private fun RecyclerView.rowShowing(text: String): View? =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { it.texts().any { t -> t.contains(text) || t.filter(Char::isDigit).contains(text) } }

/** Every text a view and its descendants show. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The material dialog on top once it shows. */
fun AppDriver.dialog(): MaterialDialog {
    waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
    return ShadowDialog.getLatestDialog() as MaterialDialog
}

fun AppDriver.answer(action: DialogAction = DialogAction.POSITIVE) {
    check(dialog().getActionButton(action).performClick())
    idle()
}

/** Asks the PWS stand-in [path] for alice, as the app does. */
fun AppDriver.pws(path: String, body: String = """{"GUID":"$ALICE_GUID"}"""): JsonObject {
    val c = URL(server.url + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write(body.toByteArray()) }
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

/** What a pull on [layout] does: its refresh listener runs. */
fun AppDriver.pull(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    layout.isRefreshing = true
    listener.onRefresh()
    idle()
}

/** Signs alice in and opens her contact Bob's edit screen from his details; returns its numbers list. */
fun AppDriver.editBob(): () -> RecyclerView {
    signedIn()
    val contacts = openTab(TabContainerFragment.CONTACTS)
    pull(contacts.requireView().findViewById(R.id.swipe_to_refresh_srv))
    clickRow({ contacts.requireView().findViewById(R.id.contacts_list_rv) }, "Bob Stone", R.id.onContactDetailsClick)
    waitFor { destination == R.id.contact_details && screen.isResumed }
    click(R.id.contact_details_edit_tv)
    waitFor { destination == R.id.add_contact && screen.requireView().findViewById<TextView>(R.id.edit_contact_first_name_et).text.toString() == "Bob" }
    return { screen.requireView().findViewById(R.id.numbers_list_rv) }
}

/** Blocks Bob's number from his edit screen, as [editBob] opens it. */
fun AppDriver.blockBob() {
    clickRow(editBob(), "5550100002", R.id.is_blocked_iv)
    answer()
    waitFor { pws("/blockNumber/getBlockedNumbers").getAsJsonArray("BlockedNumbers").size() == 1 }
}

/** Clicks the [index]th row of [list]. */
fun AppDriver.clickPosition(list: RecyclerView, index: Int) {
    waitFor { list.adapter!!.itemCount > index }
    list.measure(spec(20000), spec(20000)); list.layout(0, 0, 20000, 20000)
    check(list.findViewHolderForAdapterPosition(index)!!.itemView.performClick())
    idle()
}

/** Picks the item showing [item] in the list dialog on top. */
fun AppDriver.pickItem(item: String) {
    waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.let { it.isShowing && it.items?.isNotEmpty() == true } == true }
    val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
    clickPosition(dialog.recyclerView, dialog.items!!.indexOfFirst { it.toString() == item })
}
