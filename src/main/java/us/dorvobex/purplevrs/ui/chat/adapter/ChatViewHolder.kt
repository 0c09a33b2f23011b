/*
 * Looks up the row's message TextView once per holder, then each bind copies a ChatMessageItem's
 * message into it for reuse.
 */
package us.dorvobex.purplevrs.ui.chat.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ChatMessageItem

class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val msgTv: TextView = itemView.findViewById(
        R.id.message_text
    )

    fun bind(item: ChatMessageItem) {
        msgTv.text = item.message
    }
}
