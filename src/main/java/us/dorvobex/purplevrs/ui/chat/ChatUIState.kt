/*
 * Chat panel display modes. ChatViewModel treats the two full views as showing every message.
 */
package us.dorvobex.purplevrs.ui.chat

enum class ChatUIState {
    InTray,
    MinimizedView,
    FullView,
    MaximizedFullView
}
