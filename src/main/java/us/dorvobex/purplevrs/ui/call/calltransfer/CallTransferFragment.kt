/*
 * Hosts a bottom-sheet screen for transferring the active call to another number, inside a parent
 * fragment. The number comes from four sources: keypad clicks, clipboard paste, the "Result"
 * fragment result, and an optional ContactsFragment child. Each source is forwarded to
 * CallTransferViewModel, whose state LiveData redraws the number entry or the transfer status.
 * Actions and exit navigation from that view model, along with back presses and collapsing the
 * sheet, are routed to the parent's CallViewModel. The call handle and user id arrive as arguments
 * from newInstance and are handed to the view model only on first creation.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick
import butterknife.Optional

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone

import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.call.CallViewModel
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment

class CallTransferFragment : Fragment(), RouterProvider {

    /**
     * Scoped to this fragment, so the same instance and its state survive configuration changes.
     */
    private lateinit var viewModel: CallTransferViewModel

    /**
     * Scoped to the parent fragment so it is shared with the parent; requireParentFragment throws
     * if this fragment is not nested.
     */
    private lateinit var callViewModel: CallViewModel

    @BindView(R.id.call_on_hold_state_tv)
    lateinit var callResumeState: TextView

    @BindView(R.id.resume_call_name)
    lateinit var resumeContactName: TextView

    @BindView(R.id.selectNumberForTransferContainer)
    lateinit var selectNumberForTransferContainer: View

    @BindView(R.id.callTransferStateContainer)
    lateinit var callTransferStateContainer: View

    @BindView(R.id.call_transfer_state_tv)
    lateinit var callTransferState: TextView

    @BindView(R.id.phone_number_input)
    lateinit var numberInput: TextView

    @BindView(R.id.transfer_btn)
    lateinit var dialButton: View

    @BindView(R.id.endCall)
    lateinit var endCallBtn: View

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallTransferViewModel::class.java)
        callViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(CallViewModel::class.java)
        // Only on first creation: after recreation the retained view model already holds its
        // state, so calling init again is skipped. Missing arguments default to -1.
        if (savedInstanceState == null) {
            arguments?.let {
                val callHandle = it.getInt(EXTRA_KEY_CALL_HANDLE, -1)
                val userId = it.getLong(EXTRA_KEY_USER_ID, -1)
                viewModel.
                init(callHandle, userId)
            }
        }

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreate builds
        // the view models.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_call_transfer, container, false)
        // Binding must happen here, before onViewCreated calls initViews, which uses the bound
        // numberInput.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state: $state")
            // A null callTransferState means no transfer has started, so the number-entry panel is
            // shown. Any non-null value shows the status panel with the fixed "ringing" text and
            // the contact name.
            if (state.callTransferState == null) {
                callTransferStateContainer.visibility = View.GONE
                selectNumberForTransferContainer.visibility = View.VISIBLE
                val formattedPhoneNumber = NumberUtil.getFormattedPhoneNumber(state.number)
                numberInput.text = formattedPhoneNumber
                dialButton.isEnabled = state.transferButtonEnabled
            } else {
                callTransferStateContainer.visibility = View.VISIBLE
                selectNumberForTransferContainer.visibility = View.GONE
                callTransferState.text = getString(R.string.ringing)
                resumeContactName.text = state.contactName
            }
        }
        // Each action type is mapped to one UI effect; ending the call goes through the shared
        // CallViewModel rather than this view model.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is CallTransferViewModel.HideContactChooserAction -> closeContactChooser()
                is CallTransferViewModel.EndCallAction -> callViewModel.endCall()
                is CallTransferViewModel.ShowErrorAction -> Toast.makeText(requireContext(), "Call transfer failed", Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.navigation.observe(this.viewLifecycleOwner, Observer<Destination?> { destination: Destination? ->
            Logger.i(TAG, "navigation: $destination")
            // Only ExitDestination is acted on; any other destination is just logged.
            if (destination is ExitDestination) {
                callViewModel.hideCallTransfer()
            }
        })
        // Back is consumed to hide the transfer screen instead of popping the back stack. Tying
        // the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callViewModel.hideCallTransfer()
            }
        })
        // Listens on the activity's fragment manager under the "Result" key. Any stored result for
        // that key is cleared once read, and a missing "Result" string is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener("Result", viewLifecycleOwner) { requestKey, result ->
            if (requestKey == "Result") {
                Logger.i(TAG, "setFragmentResultListener Result.Key.Result")
                requireActivity().supportFragmentManager.clearFragmentResult("Result")
                val string = result.getString("Result")
                if (string != null) {
                    viewModel.numberChanged(string)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener registered on the activity-level manager for the "Result" key.
        requireActivity().supportFragmentManager.clearFragmentResultListener("Result")
    }

    private fun initViews() {
        val bottomSheet = requireView().findViewById<View>(R.id.root_view)
        // The sheet starts expanded; dragging it to collapsed is treated like back and hides the
        // transfer screen.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    callViewModel.hideCallTransfer()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // The cast throws if the host activity is not a MainScreenActivity. On tablets the contact
        // chooser is shown straight away.
        val activity = activity as MainScreenActivity
        if (activity.isTablet()) {
            showContactChooser()
        }
        numberInput.setOnLongClickListener { view ->
            // Offers pasting a number from the clipboard into the input
            val callback: ActionMode.Callback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    menu.add(Menu.NONE, android.R.id.paste, Menu.NONE, android.R.string.paste)
                    return true
                }

                // Returning false tells the framework the menu built in onCreateActionMode needs
                // no update.
                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    if (item.itemId == android.R.id.paste) {
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Only the text of the first clip item is used. An empty clip or a
                        // non-text item gives null, so the number is left as is, but the menu
                        // still closes.
                        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text
                        if (text != null) {
                            viewModel.numberChanged(text.toString())
                        }
                        mode.finish()
                        return true
                    }
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode) {
                }
            }
            // From API 23 (M) the paste menu floats next to the input; older versions use the
            // default action mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                view.startActionMode(callback, ActionMode.TYPE_FLOATING)
            else
                view.startActionMode(callback)

            // Returning true consumes the long press so no other long-click handling runs.
            true
        }
        // Swallows every touch on the root view so taps do not pass through the sheet to views
        // beneath it.
        requireView().setOnTouchListener { _, _ -> true }
    }

    /**
     * The tag lookup prevents adding a second chooser. commitNow applies the change at once, so a
     * later lookup by tag sees it.
     */
    private fun showContactChooser() {
        val fragmentByTag: Fragment? = childFragmentManager.findFragmentByTag("ContactsFragment")
        if (fragmentByTag == null) {
            val contactsFragment = ContactsFragment.getNewInstance(2)
            childFragmentManager.beginTransaction().add(R.id.ftc_container, contactsFragment, "ContactsFragment").attach(contactsFragment).commitNow()
        }
    }

    /**
     * Removes the chooser if present and does nothing otherwise; it is called for
     * HideContactChooserAction.
     */
    fun closeContactChooser() {
        val fragmentByTag: Fragment? = childFragmentManager.findFragmentByTag("ContactsFragment")
        if (fragmentByTag != null) {
            childFragmentManager.beginTransaction().remove(fragmentByTag).commitNow()
        }
    }

    @OnClick(
        R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9
    )
    /**
     * Maps each keypad button to its digit; for example, key_7 calls dialDigit(7).
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.key_0 -> viewModel.dialDigit(0)
            R.id.key_1 -> viewModel.dialDigit(1)
            R.id.key_2 -> viewModel.dialDigit(2)
            R.id.key_3 -> viewModel.dialDigit(3)
            R.id.key_4 -> viewModel.dialDigit(4)
            R.id.key_5 -> viewModel.dialDigit(5)
            R.id.key_6 -> viewModel.dialDigit(6)
            R.id.key_7 -> viewModel.dialDigit(7)
            R.id.key_8 -> viewModel.dialDigit(8)
            R.id.key_9 -> viewModel.dialDigit(9)
        }
    }

    @Optional
    @OnClick(R.id.choose_contact_btn)
    fun onChooseFromContactsClick() {
        showContactChooser()
    }

    @OnClick(R.id.transfer_btn)
    fun onDialClick() {
        // Only asks the view model to transfer; the visible result arrives through the state and
        // actions observers.
        viewModel.transferCall()
    }

    @OnClick(R.id.endCall)
    fun onEndCallClick() {
        viewModel.endCall()
    }

    @OnClick(R.id.clearInputBtn)
    fun onClearInputClicked() {
        viewModel.removeDigit()
    }

    @OnLongClick(R.id.clearInputBtn)
    fun onClearInputLongClicked(): Boolean {
        viewModel.clearAll()
        // Returning true consumes the long press, so the single-digit removal does not also fire.
        return true
    }

    /**
     * The holder is keyed by the class's simple name, so every instance of this fragment shares
     * one Cicerone. It is reused if one already exists, otherwise it is created with a null second
     * argument.
     */
    private fun getCicerone(): Cicerone<ResultRouter> {
        val cicerone: Cicerone<ResultRouter>
        if (ciceroneHolder.isCiceroneCreated(this.javaClass.simpleName)) {
            Logger.i("Cicerone", "Cicerone: reuse: ${this.javaClass.simpleName}")
            cicerone = ciceroneHolder.getCicerone(this.javaClass.simpleName)
        } else {
            Logger.i("Cicerone", "Cicerone: create: ${this.javaClass.simpleName}")
            cicerone = ciceroneHolder.getCicerone(this.javaClass.simpleName, null)
        }
        return cicerone
    }

    /**
     * Fulfils RouterProvider by exposing the router of the shared Cicerone.
     */
    override fun getRouter(): ResultRouter = getCicerone().router

    companion object {
        const val TAG = "CallTransferFragment"

        /**
         * The argument keys are prefixed with TAG so they stay distinct within the arguments
         * Bundle.
         */
        private const val EXTRA_KEY_CALL_HANDLE = "$TAG.CALL_HANDLE"
        private const val EXTRA_KEY_USER_ID = "$TAG.USER_ID"

        /**
         * Note the parameter order here (userId, callHandle) is the reverse of
         * viewModel.init(callHandle, userId).
         */
        fun newInstance(userId: Long, callHandle: Int): CallTransferFragment {
            val fragment = CallTransferFragment()
            val extras = Bundle()
            extras.putLong(EXTRA_KEY_USER_ID, userId)
            extras.putInt(EXTRA_KEY_CALL_HANDLE, callHandle)
            fragment.arguments = extras
            return fragment
        }
    }
}
