package us.dorvobex.purplevrs.ui.chat

import us.dorvobex.purplevrs.model.ChatMessageItem
import us.dorvobex.purplevrs.ui.adapter.ItemResolver

/** Incoming messages are view type 1 and outgoing ones 2, the keys ChatFragment registers. */
class ChatItemResolver : ItemResolver {
    override fun getViewType(item: Any?): Int = when {
        item !is ChatMessageItem -> -1
        item.isIncomingMessage -> 1
        else -> 2
    }
}
