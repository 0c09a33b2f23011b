/*
 * Drives PurpleMailListAdapter inside a real RecyclerView and records which listener callback each
 * tap on a row reaches. A tap before startActionMode opens the mail. After startActionMode, the
 * same tap asks for removal and the row's call button is hidden. The row is fetched again after
 * the mode change, so the click and the visibility check act on the holder bound in edit mode. The
 * last check shows that getItemPosition finds the mail even when its read flag differs.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.PurpleMailItem

@RunWith(AppTestRunner::class)
class PurpleMailListAdapterTest {

    @Test
    fun aRowTapOpensTheMailAndInEditModeAsksToRemoveIt() {
        val context = RuntimeEnvironment.getApplication()
        val mail = PurpleMailItem(7, "5551230001", "", 0, null, false)
        val events = mutableListOf<String>()
        val adapter = PurpleMailListAdapter()
        adapter.setListener(object : PurpleMailListAdapter.OnItemClickListener {
            override fun onItemClick(item: PurpleMailItem, position: Int) { events += "open ${item.id}" }
            override fun onItemCallClick(item: PurpleMailItem, position: Int) { events += "call ${item.id}" }
            override fun onItemRemove(item: PurpleMailItem, position: Int) { events += "remove ${item.id}" }
        })
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        adapter.setData(listOf(mail))
        // Measures and lays out the list at a fixed 500 by 1000 pixels, then drains the main
        // looper, so position 0 has a bound holder; the !! fails the test if it has none.
        fun row(): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 500, 1000)
            shadowOf(Looper.getMainLooper()).idle()
            return list.findViewHolderForAdapterPosition(0)!!.itemView
        }

        row().requireViewById<View>(R.id.list_item_purple_mail).performClick()
        adapter.startActionMode()
        // Looked up anew after startActionMode, so the click and the call-button check use the
        // edit-mode binding rather than the holder fetched before.
        val editRow = row()
        editRow.requireViewById<View>(R.id.list_item_purple_mail).performClick()

        assertEquals(listOf("open 7", "remove 7"), events)
        assertEquals(View.GONE, editRow.requireViewById<View>(R.id.purple_mail_call_btn).visibility)
        // A copy that differs only in isRead is still found at position 0, so this lookup does not
        // depend on the read flag.
        assertEquals(0, adapter.getItemPosition(mail.copy(isRead = true)))
    }
}
