/*
 * Inflates and binds chat message rows for an adapter that hands each row type to a delegate. The
 * two concrete delegates differ only in the row layout they inflate, one for incoming and one for
 * outgoing messages.
 */
package us.dorvobex.purplevrs.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ChatMessageItem
import us.dorvobex.purplevrs.ui.adapter.AdapterDelegate

/** Draws one chat message in the given row layout; the message id is the stable row id. */
abstract class ChatMessageAdapterDelegate(@LayoutRes private val layout: Int) : AdapterDelegate<ChatViewHolder>() {

    /**
     * attachToRoot is false because the RecyclerView, not the inflater, adds the row to the
     * parent; the parent is still used for the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ChatViewHolder =
        ChatViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(items: List<*>, position: Int, holder: ChatViewHolder) {
        // The cast throws ClassCastException for any row that is not a ChatMessageItem.
        holder.bind(items[position] as ChatMessageItem)
    }

    override fun getItemId(items: List<*>, position: Int): Long = (items[position] as ChatMessageItem).id
}

class IncomingChatMessageAdapterDelegate : ChatMessageAdapterDelegate(R.layout.view_item_chat_incoming_msg_item)

class OutgoingChatMessageAdapterDelegate : ChatMessageAdapterDelegate(R.layout.view_item_chat_outgoing_msg_item)
