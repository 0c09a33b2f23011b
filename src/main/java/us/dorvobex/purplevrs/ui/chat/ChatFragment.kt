/*
 * Shows the in-call text chat for one call handle, which is passed in the fragment arguments and
 * handed to the view model before any view exists. The view model's LiveData drives the screen:
 * navigation can close the fragment, list state updates messages, counter and unread badge, and
 * chat state picks one of four layouts by toggling visibility and re-linking the list's bottom
 * constraint. Typing is forwarded one character at a time, not as whole strings. The fragment also
 * acts as the input's TextWatcher, so it can detach and re-attach itself around its own edits.
 * Message streams are subscribed in onResume and released in onPause.
 */
package us.dorvobex.purplevrs.ui.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ChatMessageItem
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.adapter.BaseDelegateAdapter
import us.dorvobex.purplevrs.ui.call.CallFragment
import us.dorvobex.purplevrs.ui.chat.adapter.ChatDiffCallback
import us.dorvobex.purplevrs.ui.chat.adapter.IncomingChatMessageAdapterDelegate
import us.dorvobex.purplevrs.ui.chat.adapter.OutgoingChatMessageAdapterDelegate
import us.dorvobex.purplevrs.utils.ViewUtils

/**
 * Implements TextWatcher itself so the same instance can be removed and re-added on chatInput
 * while the fragment edits the text.
 */
class ChatFragment : Fragment(), TextWatcher {
    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ChatViewModel
    /**
     * Text length recorded in beforeTextChanged; onTextChanged compares it with the new length to
     * tell a deletion from an insertion.
     */
    private var inputLength = 0
    lateinit var adapter: BaseDelegateAdapter<ChatMessageItem>
    /**
     * Set only while in MinimizedView and cleared on every chat state change; the layout manager
     * calls it on each scroll, and while it is null overscroll is ignored.
     */
    private var overScrollListener: OnOverScrollListener? = null
    /**
     * Non-null only while the unread badge is shown; the set restarts itself when it finishes, so
     * it must be cancelled to stop.
     */
    private var chatStateSwitcherIconAnimatorSet: AnimatorSet? = null

    // Views
    private lateinit var openKeyboard: ImageView
    private lateinit var chatStateSwitcherIcon: FrameLayout
    private lateinit var unreadMessageIdentificator: ImageView
    private lateinit var chatInputToggle: ImageView
    private lateinit var displayMoreMessage: TextView
    private lateinit var chatInput: EditText
    private lateinit var messagesList: RecyclerView
    private lateinit var chatRootContainer: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws unless the fragment was built through getInstance, which stores
        // the call handle.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChatViewModel::class.java)
        viewModel.init(requireArguments().getInt(EXTRA_KEY_CALL_HANDLE))
    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so viewModelFactory is set by the time
        // onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.chat_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.navigation.observe(
            viewLifecycleOwner,
            { destnation ->
                Logger.i(TAG, "navigation: $destnation")
                // Only ExitDestination does anything; other destinations are just logged.
                if (destnation is ExitDestination) {
                    findNavController().popBackStack()
                }
            }
        )

        viewModel.state.observe(
            viewLifecycleOwner,
            { state ->
                Logger.i(TAG, "state: $state")
                showList(state.messages)
                showMoreMessagesCounter(state.moreMessagesCounter)
                showUnreadMessagesBadge(state.unreadMessagesBadge)
            }
        )

        viewModel.chatState.observe(
            viewLifecycleOwner,
            { state ->
                Logger.i(TAG, "chatState: $state")
                showChatState(state.chatUIState)
            }
        )
    }

    /**
     * The diff is computed against the adapter's current items before they are replaced, then
     * dispatched, so the adapter's change notifications match the swap. Computing it after
     * replaceItemsWithoutNotify would compare the new list with itself.
     */
    private fun showList(messages: List<ChatMessageItem>) {
        val result = DiffUtil.calculateDiff(
            ChatDiffCallback(
                adapter.getItems(),
                messages
            )
        )
        adapter.replaceItemsWithoutNotify(messages)
        result.dispatchUpdatesTo(adapter)

        // With the reversed layout, position 0 sits at the bottom edge of the list.
        messagesList.smoothScrollToPosition(0)
    }

    private fun showMoreMessagesCounter(counter: Int) {
        // Text is set even when hidden; for example, a counter of 0 hides the label but still
        // formats it with 0.
        displayMoreMessage.isVisible = counter > 0
        displayMoreMessage.text = getString(R.string.see_more_msgs, counter)
    }

    private fun showUnreadMessagesBadge(state: Boolean) {
        // INVISIBLE keeps the badge's space in the layout, unlike GONE.
        unreadMessageIdentificator.visibility = if (state) View.VISIBLE else View.INVISIBLE
        if (state) {
            // Each true emission cancels any running loop and starts a new one, so repeated
            // emissions restart the bounce rather than stacking loops.
            chatStateSwitcherIconAnimatorSet?.cancel()

            // Bounces down by chat_icon_anim_distance and back; repeatCount 1 plays it twice, so 2
            // seconds.
            val anim1 = ObjectAnimator.ofFloat(
                chatStateSwitcherIcon,
                View.TRANSLATION_Y,
                0f,
                resources.getDimensionPixelSize(R.dimen.chat_icon_anim_distance).toFloat(),
                0f
            ).apply {
                interpolator = BounceInterpolator()
                repeatCount = 1
                duration = 1000
            }
            // Holds the icon at 0 for another 2 seconds (twice 1000 ms), acting as a pause between
            // bounces.
            val anim2 = ObjectAnimator.ofFloat(
                chatStateSwitcherIcon,
                View.TRANSLATION_Y,
                0f,
                0f,
                0f
            ).apply {
                repeatCount = 1
                duration = 1000
            }
            chatStateSwitcherIconAnimatorSet = AnimatorSet().apply {
                playSequentially(anim1, anim2)
                // Cancelling an Animator also reports onAnimationEnd, so this flag stops a
                // cancelled set from restarting itself.
                addListener(object : AnimatorListenerAdapter() {
                    private var isCanceled = false

                    override fun onAnimationCancel(animation: Animator) {
                        isCanceled = true
                        super.onAnimationCancel(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!isCanceled) {
                            // Restarts the same set, giving an endless 4-second cycle of bounce
                            // plus pause.
                            chatStateSwitcherIconAnimatorSet!!.start()
                        }
                    }
                })
            }

            chatStateSwitcherIconAnimatorSet!!.start()
        } else {
            // Cancelling marks the listener as cancelled before the field is dropped, so no
            // restart follows.
            chatStateSwitcherIconAnimatorSet?.let {
                it.cancel()
                chatStateSwitcherIconAnimatorSet = null
            }
        }
    }

    private fun showChatState(uiState: ChatUIState) {
        // Cleared first so only MinimizedView ends up with an overscroll handler.
        overScrollListener = null

        // Hide all
        openKeyboard.isVisible = false
        chatStateSwitcherIcon.isVisible = false
        chatInput.isVisible = false
        ViewUtils.hideKeyboard(chatInput)
        chatInput.clearFocus()
        messagesList.isVisible = false
        chatInputToggle.isVisible = false

        val constraintSet = ConstraintSet()

        when (uiState) {
            ChatUIState.InTray -> {
                chatStateSwitcherIcon.isVisible = true
            }
            ChatUIState.MinimizedView -> {
                // openKeyboard
                // chatStateSwitcherIcon
                // messagesList - small size

                chatStateSwitcherIcon.isVisible = true
                openKeyboard.isVisible = true
                messagesList.isVisible = true

                // Clones the current constraints and changes only the list's bottom anchor, which
                // here is pinned above the switcher icon.
                constraintSet.clone(chatRootContainer)
                constraintSet.connect(
                    R.id.messagesList,
                    ConstraintSet.BOTTOM,
                    R.id.chatStateSwitcherIcon,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(chatRootContainer)

                // Top overscroll in the minimized list moves to the maximized state after 300 ms.
                // The listener clears itself first, so a continuing drag triggers it only once.
                overScrollListener = object : OnOverScrollListener {
                    override fun onTopOverScroll() {
                        overScrollListener = null
                        messagesList.postDelayed(
                            {
                                viewModel.goToMaximizedFullVewState()
                            },
                            300
                        )
                    }

                    override fun onBottomOverScroll() {
                        // Do nothing
                    }
                }
            }
            ChatUIState.FullView -> {
                // messagesList
                // chatInput
                // chatInputToggle

                messagesList.isVisible = true
                chatInput.isVisible = true
                chatInputToggle.isVisible = true

                // Showing the keyboard is posted to the input's queue so it runs after this round
                // of visibility and focus changes.
                chatInput.requestFocus()
                chatInput.post {
                    ViewUtils.showKeyboard(chatInput)
                }

                // In full view the list ends above the input toggle instead of the switcher icon.
                constraintSet.clone(chatRootContainer)
                constraintSet.connect(
                    R.id.messagesList,
                    ConstraintSet.BOTTOM,
                    R.id.chatInputToggle,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(chatRootContainer)
            }
            // Same layout as MinimizedView, but without an overscroll handler.
            ChatUIState.MaximizedFullView -> {
                // openKeyboard
                // chatStateSwitcherIcon
                // messagesList - small size

                chatStateSwitcherIcon.isVisible = true
                openKeyboard.isVisible = true
                messagesList.isVisible = true

                constraintSet.clone(chatRootContainer)
                constraintSet.connect(
                    R.id.messagesList,
                    ConstraintSet.BOTTOM,
                    R.id.chatStateSwitcherIcon,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(chatRootContainer)
            }
        }
    }

    private fun initViews() {
        openKeyboard = requireView().findViewById(R.id.openKeyboard)
        chatStateSwitcherIcon = requireView().findViewById(R.id.chatStateSwitcherIcon)
        unreadMessageIdentificator = requireView().findViewById(R.id.unreadMessageIdentificator)
        chatInputToggle = requireView().findViewById(R.id.chatInputToggle)
        displayMoreMessage = requireView().findViewById(R.id.displayMoreMessage)
        chatInput = requireView().findViewById(R.id.chatInput)
        messagesList = requireView().findViewById(R.id.messagesList)
        chatRootContainer = requireView().findViewById(R.id.chatRootContainer)

        // Reverse layout: position 0 is drawn at the bottom and the list grows upward.
        messagesList.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, true) {
            override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
                val result = super.scrollVerticallyBy(dy, recycler, state)
                // The part of the requested scroll that was not consumed. For example, dy = -50
                // with -20 consumed gives diff = -30, which counts as top overscroll; dy = 40
                // fully consumed gives 0 and calls nothing.
                val diff = dy - result
                overScrollListener?.let {
                    if (diff > 0) {
                        it.onBottomOverScroll()
                    } else if (diff < 0) {
                        it.onTopOverScroll()
                    }
                }

                return result
            }
        }

        messagesList.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP && (v as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                viewModel.goToInTrayState()
                (parentFragment as CallFragment?)?.view?.findViewById<View>(R.id.callControlsContainer)?.performClick()
                return@setOnTouchListener true
            }
            false
        }

        // Incoming and outgoing delegates are registered under keys 1 and 2, which
        // ChatItemResolver picks between; stable ids let the RecyclerView match rows across
        // DiffUtil updates.
        adapter = BaseDelegateAdapter<ChatMessageItem>(ChatItemResolver()).apply {
            addDelegate(1, IncomingChatMessageAdapterDelegate())
            addDelegate(2, OutgoingChatMessageAdapterDelegate())
            setHasStableIds(true)
        }
        messagesList.adapter = adapter
        chatInput.addTextChangedListener(this@ChatFragment)
        // Blocks copy and paste menus. The insertion callback setter only exists from API 23 (M),
        // hence the version check.
        chatInput.customSelectionActionModeCallback = preventActionMode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chatInput.customInsertionActionModeCallback = preventActionMode
        }

        chatInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Any of these IME actions sends. The watcher is detached while the text is
                // cleared so the clear is not reported as a deletion through removeLastChar.
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    chatInput.removeTextChangedListener(this@ChatFragment)
                    chatInput.editableText.clear()
                    chatInput.addTextChangedListener(this@ChatFragment)
                    viewModel.send()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        requireView().findViewById<View>(R.id.chatInputToggle)
            .setOnClickListener { viewModel.goToMaximizedFullVewState() }
        requireView().findViewById<View>(R.id.chatStateSwitcherIcon)
            .setOnClickListener { viewModel.switchChatState() }
        requireView().findViewById<View>(R.id.openKeyboard)
            .setOnClickListener { viewModel.goToFullVewState() }
    }

    /**
     * Suppresses the text selection and insertion action modes.
     * */
    private val preventActionMode: ActionMode.Callback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item already in the menu before the default handling.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Streams are subscribed only while resumed; onPause releases the same two before
        // super.onPause.
        viewModel.observeUnreadMessagesCounter()
        viewModel.observeMessages()
    }

    override fun onPause() {
        viewModel.unsubscribeUnreadMessagesCounter()
        viewModel.unsubscribeMessages()
        super.onPause()
    }

    override fun onDestroyView() {
        // The bounce loop restarts itself, so it is cancelled with the views it animates.
        chatStateSwitcherIconAnimatorSet?.cancel()
        super.onDestroyView()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Runs before each edit; the snapshot feeds the deletion check in onTextChanged.
        inputLength = chatInput.text!!.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any shrink counts as one deletion, so removeLastChar is called once per change event
        // however many characters went.
        val delete = inputLength > chatInput.text!!.length

        if (delete) {
            viewModel.removeLastChar()
        } else {
            // Detached while the selection and text are changed here, so those changes do not
            // re-enter this method.
            chatInput.removeTextChangedListener(this)
            // Keeps the cursor at the end, so the last character of s is the newly typed one.
            chatInput.setSelection(chatInput.length())
            // s is the whole current text. For example, "ab" plus a typed "c" gives s = "abc", and
            // only "c" reaches inputChanged. A trailing newline clears the field and sends
            // instead.
            if (s.isNotEmpty()) {
                // NOTE: chat supports only one character at time
                if (s.subSequence(s.length - 1, s.length).toString() == "\n") {
                    // send
                    chatInput.editableText.clear()
                    chatInput.setSelection(chatInput.length())

                    viewModel.send()
                } else {
                    viewModel.inputChanged(s.subSequence(s.length - 1, s.length).toString())
                }
            }
            // Re-attached on every insertion path, including empty text.
            chatInput.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * The layout manager picks a method from the sign of the unconsumed scroll: negative means
     * top, positive means bottom.
     */
    interface OnOverScrollListener {
        fun onTopOverScroll()
        fun onBottomOverScroll()
    }

    companion object {
        const val TAG = "ChatFragment"
        private const val EXTRA_KEY_CALL_HANDLE = "InCallChatFragment.EXTRA_KEY_CALL_HANDLE"

        /**
         * The only place the call handle is written to the arguments that onCreate reads.
         */
        fun getInstance(callHandle: Int): ChatFragment {
            return ChatFragment().apply {
                this.arguments = Bundle().apply {
                    putInt(EXTRA_KEY_CALL_HANDLE, callHandle)
                }
            }
        }
    }
}
