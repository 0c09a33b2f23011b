/*
 * Shows the details of one call-history record and passes the user's taps to a view model, which
 * decides what happens. The fragment reads a server id from its arguments and asks the view model
 * for that record's details. It then observes three streams: one-off actions (progress, popup
 * menus, delete confirmation, avatar reset), a state snapshot drawn into the bound views, and
 * navigation events that open the call screen. The view model is created in onCreate, before
 * onViewCreated subscribes to it, and the parent fragment must implement RouterProvider.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import java.io.File

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.CircleTransformation
import us.dorvobex.purplevrs.utils.nonNullObserve

class CallHistoryDetailsFragment : BaseTabContentFragment() {

    lateinit var viewModel: CallHistoryDetailsViewModel

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    @BindView(R.id.avatar_iv)
    lateinit var mAvatarIv: ImageView

    @BindView(R.id.call_history_details_contact_name_tv)
    lateinit var mContactNameTv: TextView

    @BindView(R.id.call_history_details_date_tv)
    lateinit var mCallDateTv: TextView

    @BindView(R.id.call_history_details_duration_tv)
    lateinit var mCallDurationTv: TextView

    @BindView(R.id.call_history_details_type_iv)
    lateinit var mCallTypeIv: ImageView

    @BindView(R.id.number_tv)
    lateinit var mNumberTv: TextView

    @BindView(R.id.number_type_tv)
    lateinit var mNumberTypeTv: TextView

    @BindView(R.id.call_history_details_edit_tv)
    lateinit var mEditV: View

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CallHistoryDetailsViewModel::class.java)
        // This unchecked cast fails if there is no parent fragment or if the parent does not
        // implement RouterProvider.
        val router = (this.parentFragment as RouterProvider).router
        viewModel.init(router)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_call_history_details, container, false)
        // The @BindView fields are lateinit, so they must be bound here before onViewCreated or
        // any click handler reads them.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // A missing key yields -1L. For example, getNewInstance(42) stores 42 and this line
            // calls requestDetails(42). This runs each time the view is recreated, so returning
            // from the back stack requests the details again.
            viewModel.requestDetails(arguments!!.getLong(EXTRA_KEY_CALL_HISTORY_ITEM_SERVER_ID, -1L))
        }

        // Observing with viewLifecycleOwner drops the subscription when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is CallHistoryDetailsViewModel.ShowProgress -> showProgress()
                is CallHistoryDetailsViewModel.HideProgress -> hideProgress()
                is CallHistoryDetailsViewModel.HideContactNumberDetails -> hideContactNumberDetails()
                is CallHistoryDetailsViewModel.ShowEditExistingContactOptions -> showEditExistingContactOptions()
                is CallHistoryDetailsViewModel.ShowEditOptions -> showEditOptions()
                is CallHistoryDetailsViewModel.ShowDeleteRecordAlert -> showDeleteRecordAlert()
                is CallHistoryDetailsViewModel.ClearAvatar -> clearAvatar()
            }
        }

        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            // Avatar and call type are applied only when they are non-null, so a null keeps the
            // previous image. The text fields are written even when null, which clears them.
            it.avatar?.let(this::showAvatar)
            showCallDate(it.callDate)
            showCallDuration(it.callDuration)
            it.callType?.let(this::showCallType)
            showContactName(it.contactName)
            showNumber(it.number)
            showNumberType(it.numberType)
        }

        // Unlike the other two streams, this one uses plain observe, so it also receives nulls.
        // The when matches only CallDestination and ignores everything else.
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CallDestination -> {
                    Navigation.findNavController(view)
                        .navigate(R.id.action_main_screen_to_call_screen, Bundle().apply {
                            // The call info travels under this literal key, which the call screen
                            // must read with the same string.
                            putParcelable("CallInfoExtras.CALL_INFO", it.callInfo)
                        })
                }
            }
        })
    }

    @OnClick(R.id.up_btn)
    fun onUpButtonClick() {
        viewModel.onBackPressed()
    }

    @OnClick(R.id.call_history_details_call_tv)
    fun onCallClick() {
        viewModel.call()
    }

    @OnClick(R.id.call_history_details_edit_tv)
    fun onEditClick() {
        viewModel.editCallHistoryItem()
    }

    /**
     * Inflates the given menu into a popup anchored to anchorView and shows it at once. The
     * listener handles the chosen item.
     */
    private fun showPopup(context: Context, anchorView: View, @MenuRes menuResId: Int, listener: PopupMenu.OnMenuItemClickListener) {
        PopupMenu(context, anchorView).apply {
            menuInflater.inflate(menuResId, menu)
            setOnMenuItemClickListener(listener)
            show()
        }
    }

    /**
     * Returning true marks the back press as handled here, and the view model decides where to go.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    private fun showContactName(name: String?) {
        mContactNameTv.text = name
    }

    private fun showNumberType(type: String?) {
        mNumberTypeTv.text = type
    }

    fun showNumber(number: String) {
        mNumberTv.text = number
    }

    private fun showCallDate(date: String?) {
        mCallDateTv.text = date
    }

    private fun showCallDuration(duration: String?) {
        mCallDurationTv.text = duration
    }

    /**
     * Both missed directions share one icon. Any other type leaves the current icon unchanged.
     */
    private fun showCallType(callType: CallHistoryItem.CallType) {
        when (callType) {
            CallHistoryItem.CallType.IncomingMissed -> {
                mCallTypeIv.setImageResource(R.drawable.ic_passed_call)
            }
            CallHistoryItem.CallType.IncomingConnected -> {
                mCallTypeIv.setImageResource(R.drawable.ic_received_call)
            }
            CallHistoryItem.CallType.OutgoingMissed -> {
                mCallTypeIv.setImageResource(R.drawable.ic_passed_call)
            }
            CallHistoryItem.CallType.OutgoingConnected -> {
                mCallTypeIv.setImageResource(R.drawable.ic_outgoing_call)
            }
            else -> {
            }
        }
    }

    /**
     * Both number views are hidden, and nothing in this class makes them visible again.
     */
    private fun hideContactNumberDetails() {
        mNumberTypeTv.visibility = View.GONE
        mNumberTv.visibility = View.GONE
    }

    /**
     * This menu is used when the number already belongs to a contact. The listener returns true
     * for every item, including ids it does not match, so the click always counts as consumed.
     */
    private fun showEditExistingContactOptions() {
        showPopup(requireContext(), mEditV, R.menu.call_history_details_contact_exist_menu, PopupMenu.OnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_call -> viewModel.call()
                R.id.action_delete -> viewModel.deleteCallHistoryRecord()
                R.id.action_edit -> viewModel.editContact()
            }
            true
        })
    }

    /**
     * This menu is used when the number has no contact, so it offers adding the number to an
     * existing contact or creating a new one instead of editing.
     */
    private fun showEditOptions() {
        showPopup(requireContext(), mEditV, R.menu.call_history_details_menu, PopupMenu.OnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_add_to_existing_contact -> viewModel.addToExistingContact()
                R.id.action_create_new_contact -> viewModel.createNewContact()
                R.id.action_delete -> viewModel.deleteCallHistoryRecord()
            }
            true
        })
    }

    /**
     * Only the positive button calls confirmDelete. Pressing No, tapping outside or pressing back
     * just closes the dialog and keeps the record.
     */
    private fun showDeleteRecordAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.call_history_details_delete_alert_title)
            .content(R.string.call_history_details_delete_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ -> viewModel.confirmDelete() }
            .show()
    }

    /**
     * Picasso loads the file in the background and applies CircleTransformation before setting the
     * result into mAvatarIv.
     */
    fun showAvatar(imageFromStoredHash: File) {
        Picasso.with(this.context)
            .load(imageFromStoredHash)
            .transform(CircleTransformation())
            .into(mAvatarIv)
    }

    /**
     * Resets the avatar to the placeholder drawable, replacing any image loaded earlier.
     */
    private fun clearAvatar() {
        mAvatarIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_placeholder))
    }

    override fun onResume() {
        super.onResume()
        // On non-tablet layouts the shared toolbar is hidden every time the fragment resumes. On
        // tablets the toolbar is left as it is.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()

        }
    }

    /**
     * The cast assumes the fragment is hosted by MainScreenActivity and fails under any other
     * activity.
     */
    fun showProgress() {
        (activity as MainScreenActivity).showProgress(R.string.progress_title)
    }

    fun hideProgress() {
        (activity as MainScreenActivity).hideProgress()
    }

    companion object {

        const val EXTRA_KEY_CALL_HISTORY_ITEM_SERVER_ID = "EXTRA_KEY_CALL_HISTORY_ITEM_SERVER_ID"

        /**
         * The id stored here is read back in onViewCreated under the same key.
         */
        fun getNewInstance(callHistoryItemServerID: Long): CallHistoryDetailsFragment {
            val fragment = CallHistoryDetailsFragment()
            val args = Bundle()
            args.putLong(EXTRA_KEY_CALL_HISTORY_ITEM_SERVER_ID, callHistoryItemServerID)
            fragment.arguments = args
            return fragment
        }

    }
}
