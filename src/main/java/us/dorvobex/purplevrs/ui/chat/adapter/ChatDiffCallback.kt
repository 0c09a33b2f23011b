/*
 * Compares an old and a new snapshot of chat messages for DiffUtil. DiffUtil reads the two sizes,
 * pairs rows with areItemsTheSame and then calls areContentsTheSame only for rows it has paired.
 */
package us.dorvobex.purplevrs.ui.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import us.dorvobex.purplevrs.model.ChatMessageItem

/** Rows match by message id; a row changes when its text or its finished/read flags change. */
class ChatDiffCallback(
    private val oldItems: List<ChatMessageItem>,
    private val newItems: List<ChatMessageItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        // Fields left out of this check can change without the row being redrawn. A row whose text
        // changes keeps its id, so DiffUtil reports it as changed in place rather than removed and
        // inserted.
        return old.message == new.message && old.isFinished == new.isFinished && old.isRead == new.isRead
    }
}
