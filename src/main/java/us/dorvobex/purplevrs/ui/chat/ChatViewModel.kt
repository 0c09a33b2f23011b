/*
 * Keeps a real-time text conversation for one call handle. Incoming text is applied one character
 * at a time to the message being received. Each local keystroke updates the message being typed
 * and is sent at once. In both directions a new line closes the current message and a backspace
 * removes its last character. All messages live in one list, newest first, which is copied into
 * state on every change. A separate unread counter drives the badge and the counter for the tray
 * and minimized modes, and init must set the handle before anything is observed or sent.
 */
package us.dorvobex.purplevrs.ui.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ChatMessageItem

/** Real-time text of one call: every typed character is sent at once, a new line ends a message. */
class ChatViewModel @Inject constructor(
    private val context: Context,
    private val chatManager: IChatManager
) : BaseViewModel() {
    companion object {
        const val TAG = "ChatViewModel"
        /**
         * NEW_LINE ends a message and BACKSPACE deletes one character, both for text sent and text
         * received.
         */
        private const val NEW_LINE = "\n"
        private const val BACKSPACE = "\b"
    }

    /**
     * The two counter fields are kept only by the unread subscription, not by update.
     */
    data class State(
        val messages: List<ChatMessageItem> = emptyList(),
        val moreMessagesCounter: Int = 0,
        val unreadMessagesBadge: Boolean = false
    )

    data class ChatState(val chatUIState: ChatUIState = ChatUIState.InTray)

    val state = MutableLiveData(State())
    val chatState = MutableLiveData(ChatState())

    /**
     * Stays 0 until init runs. The incoming stream and every send use this handle.
     */
    private var callHandle = 0
    /**
     * Local ids, unique within this view model. update uses them to find a message again in the
     * list.
     */
    private var nextId = 0L
    private val messages = ArrayList<ChatMessageItem>()
    /**
     * The message being received. It is null between messages, so the next ordinary character
     * starts a new one.
     */
    private var incoming: ChatMessageItem? = null
    /**
     * The message being typed. It is null between messages, so the next keystroke starts a new
     * one.
     */
    private var outgoing: ChatMessageItem? = null
    /**
     * Counts incoming messages started while neither full view was shown. Starts at 0.
     */
    private val unreadCounter = BehaviorSubject.createDefault(0)
    private var messagesDisposable: Disposable? = null
    private var unreadDisposable: Disposable? = null

    fun init(callHandle: Int) {
        this.callHandle = callHandle
    }

    fun observeMessages() {
        unsubscribeMessages()
        messagesDisposable = chatManager.getIncomingText(callHandle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text -> text.forEach { onIncomingChar(it.toString()) } }, { Logger.e(TAG, "observeMessages: $it") })
            .also { addDisposable(it) }
    }

    /**
     * Stops only the incoming stream and leaves the other subscriptions running.
     */
    fun unsubscribeMessages() {
        messagesDisposable?.let { removeDisposable(it) }
        messagesDisposable = null
    }

    fun observeUnreadMessagesCounter() {
        unsubscribeUnreadMessagesCounter()
        unreadDisposable = unreadCounter
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { counter ->
                val uiState = chatState.value!!.chatUIState
                // Recomputed on every counter emission from the current UI state. With 3 unread,
                // InTray gives counter 0 and a badge, MinimizedView gives counter 3 and no badge,
                // and the full views give neither.
                state.value = state.value!!.copy(
                    moreMessagesCounter = if (uiState == ChatUIState.MinimizedView) counter else 0,
                    unreadMessagesBadge = uiState == ChatUIState.InTray && counter > 0
                )
            }
            .also { addDisposable(it) }
    }

    fun unsubscribeUnreadMessagesCounter() {
        unreadDisposable?.let { removeDisposable(it) }
        unreadDisposable = null
    }

    fun inputChanged(char: String) {
        // Example: with "he" typed, typing "y" stores "hey" locally and sends only "y".
        outgoing = update(outgoing, (outgoing?.message ?: "") + char, false, false)
        sendText(char)
    }

    fun removeLastChar() {
        // With no message being typed, nothing is deleted and no backspace is sent. Once the text
        // is empty, further calls keep the empty message and still send a backspace.
        val text = outgoing?.message ?: return
        outgoing = update(outgoing, text.dropLast(1), false, false)
        sendText(BACKSPACE)
    }

    fun send() {
        // Marks the typed message finished and gives it an end time. A new line is sent even when
        // nothing was typed.
        outgoing?.let { update(it, it.message, false, true) }
        outgoing = null
        sendText(NEW_LINE)
    }

    fun switchChatState() {
        // Any state other than InTray toggles to InTray, including both full views.
        setChatState(if (chatState.value!!.chatUIState == ChatUIState.InTray) ChatUIState.MinimizedView else ChatUIState.InTray)
    }

    fun goToInTrayState() = setChatState(ChatUIState.InTray)

    fun goToFullVewState() = setChatState(ChatUIState.FullView)

    fun goToMaximizedFullVewState() = setChatState(ChatUIState.MaximizedFullView)

    private fun setChatState(uiState: ChatUIState) {
        chatState.value = ChatState(uiState)
        // Messages are read once the whole list is shown.
        if (uiState == ChatUIState.FullView || uiState == ChatUIState.MaximizedFullView) {
            unreadCounter.onNext(0)
        } else {
            // Re-emits the unchanged count so that the badge and counter are recomputed for the
            // new state.
            unreadCounter.onNext(unreadCounter.value!!)
        }
    }

    private fun onIncomingChar(char: String) {
        when (char) {
            NEW_LINE -> {
                incoming?.let { update(it, it.message, true, true) }
                incoming = null
            }
            // A backspace with no message in progress is ignored.
            BACKSPACE -> incoming?.let { incoming = update(it, it.message.dropLast(1), true, false) }
            else -> {
                val shown = chatState.value!!.chatUIState.let { it == ChatUIState.FullView || it == ChatUIState.MaximizedFullView }
                // Only the first character of a new message increments the counter, so it counts
                // messages rather than characters.
                if (incoming == null && !shown) unreadCounter.onNext(unreadCounter.value!! + 1)
                incoming = update(incoming, (incoming?.message ?: "") + char, true, false)
            }
        }
    }

    /** Replaces (or adds) the message with the given text; the list shows the newest first. */
    private fun update(item: ChatMessageItem?, text: String, isIncoming: Boolean, finished: Boolean): ChatMessageItem {
        val now = System.currentTimeMillis()
        // If item is null or no longer in the list, a new message is added at the top.
        val index = if (item == null) -1 else messages.indexOfFirst { it.id == item.id }
        // A finished message gets the current time as its end time, and an unfinished one gets 0.
        // The last flag is true for outgoing messages and for incoming ones updated outside
        // InTray.
        val updated = ChatMessageItem(
            item?.id ?: nextId++, text, item?.startTime ?: now, if (finished) now else 0L,
            isIncoming, finished, !isIncoming || chatState.value!!.chatUIState != ChatUIState.InTray
        )
        // A new message goes to index 0, while an updated one keeps its position.
        if (index >= 0) messages[index] = updated else messages.add(0, updated)
        // A copy is published, so later edits to messages do not alter a list that observers
        // already hold.
        state.value = state.value!!.copy(messages = ArrayList(messages))
        return updated
    }

    /**
     * The send is fire and forget: a failure is only logged, and the local text is not rolled
     * back.
     */
    private fun sendText(text: String) {
        addDisposable(
            // one thread for every send, so the keys go out in the order typed
            chatManager.sendText(callHandle, text)
                .subscribeOn(Schedulers.single())
                .subscribe({}, { Logger.e(TAG, "sendText: $it") })
        )
    }
}
