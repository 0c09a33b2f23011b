/*
 * Tests BaseDelegateAdapter with two resolvers. ChatItemResolver maps chat messages to a view type
 * by their direction. A constant resolver is paired with FireflyItemAdapterDelegate to make
 * Bluetooth device rows. The adapter first resolves a view type for an item and then creates
 * holders from the delegate registered for that type, so a type with no delegate fails only when a
 * holder is made.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.bluetooth.BluetoothManager
import android.content.Context
import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ChatMessageItem
import us.dorvobex.purplevrs.ui.chat.ChatItemResolver
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyItemAdapterDelegate

@RunWith(AppTestRunner::class)
class DelegateAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the incoming flag changes between messages, and the other arguments stay fixed.
     */
    private fun message(incoming: Boolean) = ChatMessageItem(1, "hi", 0, 0, incoming, false, false)

    @Test
    fun chatMessagesResolveToTheirDirectionsViewTypeAndOthersFail() {
        val adapter = BaseDelegateAdapter<Any>(ChatItemResolver())
        adapter.replaceItemsWithoutNotify(listOf(message(true), message(false), "not a message"))

        // An incoming message resolves to type 1 and an outgoing one to type 2, and an item that
        // is not a chat message throws.
        assertEquals(1, adapter.getItemViewType(0))
        assertEquals(2, adapter.getItemViewType(1))
        assertThrows(RuntimeException::class.java) { adapter.getItemViewType(2) }
        // No delegate was added for type 1, so creating a holder throws.
        assertThrows(RuntimeException::class.java) { adapter.onCreateViewHolder(FrameLayout(context), 1) }
    }

    @Test
    fun fireflyRowShowsTheDeviceAndReportsItsPositionWhenTapped() {
        // The permission is granted before any row binds, since the rows read Bluetooth device
        // details.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val bluetooth = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val devices = listOf(bluetooth.getRemoteDevice("00:11:22:33:44:55"), bluetooth.getRemoteDevice("00:11:22:33:44:66"))
        val tapped = mutableListOf<Int>()
        // As FireflyConnectFragment builds it: every row is view type 0.
        val adapter = BaseDelegateAdapter<Any>(ItemResolver { 0 })
        adapter.addDelegate(0, FireflyItemAdapterDelegate { tapped += it })
        adapter.replaceItems(devices)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // Exact sizes for measure and layout make the RecyclerView bind its rows, so holders exist
        // for both positions, and idling then runs anything posted during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 1000)
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // Clicking the root layout of the second row must report adapter position 1 to the
        // callback.
        row.requireViewById<View>(R.id.list_item_cl).performClick()

        // No name was given, so the row falls back to the address.
        assertEquals("00:11:22:33:44:66", row.requireViewById<TextView>(R.id.device_name_tv).text.toString())
        assertEquals(listOf(1), tapped)
    }
}
