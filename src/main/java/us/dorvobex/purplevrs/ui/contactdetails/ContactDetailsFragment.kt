/*
 * Shows one contact's details: the ContactItem passed in the fragment arguments is handed to
 * ContactDetailsViewModel on every resume, and the screen renders what the view model publishes.
 * Three LiveData streams drive the UI: state (name, type, language, favourite flag, numbers list),
 * actions (one-off commands for the avatar, dialogs and edit-button visibility) and navigation
 * (call screen, edit screen, back). Taps on a number, the call button, edit, up and system back go
 * to the view model, not handled here. Views are bound and the adapter is built in onCreateView,
 * before onViewCreated starts observing state that fills the list.
 */
package us.dorvobex.purplevrs.ui.contactdetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.EditContactWithNumberDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.adapter.ContactNumbersListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.CircleTransformation
import us.dorvobex.purplevrs.utils.nonNullObserve

class ContactDetailsFragment : BaseTabContentFragment() {

    lateinit var viewModel: ContactDetailsViewModel

    /**
     * Created in initViews during onCreateView; showContactNumbersList dereferences it with !!, so
     * state must not be rendered before the view exists.
     */
    var mAdapter: ContactNumbersListAdapter? = null

    @BindView(R.id.contact_details_title_tv)
    lateinit var mTitleTv: TextView

    @BindView(R.id.contact_name_tv)
    lateinit var mContactNameTv: TextView

    @BindView(R.id.is_favorite_icon_iv)
    lateinit var mFavoriteIconIv: View

    @BindView(R.id.is_favorite_title_tv)
    lateinit var mFavoriteTitleTv: View

    @BindView(R.id.contact_details_edit_tv)
    lateinit var mEditTv: View

    @BindView(R.id.numbers_list_rv)
    lateinit var mNumbersListRv: RecyclerView

    @BindView(R.id.contact_details_interpreter_language)
    lateinit var mLanguageTv: TextView

    @BindView(R.id.contact_type_iv)
    lateinit var mContactTypeIv: View

    @BindView(R.id.avatar_iv)
    lateinit var mAvatarIv: ImageView

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    companion object {
        /**
         * Bundle key written by getNewInstance and read back with !! in onResume and onEditClick,
         * so a non-null contact must be stored under it.
         */
        const val EXTRA_KEY_CONTACT_ITEM = "EXTRA_KEY_CONTACT_ITEM"

        @JvmStatic
        fun getNewInstance(contact: ContactItem?): ContactDetailsFragment {
            val fragment = ContactDetailsFragment()

            val args = Bundle()
            args.putParcelable(EXTRA_KEY_CONTACT_ITEM, contact)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before the ViewModelProviders call below reads viewModelFactory,
        // which is lateinit and would throw if unset.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned across view
        // re-creation and configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ContactDetailsViewModel::class.java)

        // Reached through the navigation graph, the parent is the NavHostFragment and the router
        // stays null.
        val router = (parentFragment as? RouterProvider)?.router

        // The router may be null, as noted above; init receives it either way.
        viewModel.init(router)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // re-creating the view does not stack observers; destinations of any other type are
        // ignored.
        viewModel.navigation.observe(viewLifecycleOwner, Observer { destination ->
            if (destination is CallDestination) {
                val controller = Navigation.findNavController(view)

                val bundle = Bundle()
                // The key is a literal string, so whatever reads the call info on the call screen
                // must use exactly this text.
                bundle.putParcelable("CallInfoExtras.CALL_INFO", destination.callInfo)

                controller.navigate(R.id.call_screen, bundle)
            } else if (destination is EditContactWithNumberDestination) {
                // Only the contact id travels to the edit screen, as a long under its own literal
                // key.
                Navigation.findNavController(view).navigate(R.id.add_contact, Bundle().apply { putLong("EXTRA_KEY_CONTACT_ITEM_ID", destination.id) })
            } else if (destination is ExitDestination) {
                Navigation.findNavController(view).popBackStack()
            }
        })

        // One-off UI commands, each mapped to one method of this fragment.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) { action ->
            when (action) {
                is ContactDetailsViewModel.ShowDeviceContactEditAlert -> showDeviceContactEditAlert()
                is ContactDetailsViewModel.ShowAvatarUri -> showAvatar(action.uri)
                is ContactDetailsViewModel.ShowAvatarFile -> showAvatar(action.file)
                is ContactDetailsViewModel.ClearAvatar -> clearAvatar()
                is ContactDetailsViewModel.ShowEdit -> showEdit()
                is ContactDetailsViewModel.HideEdit -> hideEdit()
                is ContactDetailsViewModel.ShowCallNumberPicker -> showCallNumberPicker(action.list)
            }
        }

        viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            showContactName(state.contactName)
            showContactType(state.contactType)
            showLanguage(state.language)
            if (state.isFavouriteTitleShown) {
                showFavoriteTitle()
            } else {
                hideFavoriteTitle()
            }
            showContactType(state.contactType)

            // Relies on mAdapter having been created in initViews.
            showContactNumbersList(state.contactNumbersList)
        }

        // While this enabled callback is registered, it consumes system back, so leaving the
        // screen happens only when the view model emits ExitDestination and the nav controller
        // pops.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    fun showTitle() {
        mTitleTv.setText(R.string.contacts_tab_title)
    }

    fun showContactNumbersList(list: List<Number>) {
        // The whole data set is replaced and redrawn, with no per-item diffing.
        mAdapter!!.setData(list)
        mAdapter!!.notifyDataSetChanged()
    }

    fun showContactName(name: String) {
        mContactNameTv.text = name
    }

    fun showFavoriteTitle() {
        mFavoriteIconIv.visibility = View.VISIBLE
        mFavoriteTitleTv.visibility = View.VISIBLE
    }

    fun hideFavoriteTitle() {
        mFavoriteIconIv.visibility = View.GONE
        mFavoriteTitleTv.visibility = View.GONE
    }

    fun showEdit() {
        mEditTv.visibility = View.VISIBLE
    }

    fun hideEdit() {
        mEditTv.visibility = View.GONE
    }

    fun showAvatar(imageFromStoredHash: File) {
        // Picasso loads asynchronously and crops the image to a circle before placing it in
        // mAvatarIv.
        Picasso.with(context)
                .load(imageFromStoredHash)
                .transform(CircleTransformation())
                .into(mAvatarIv)
    }

    fun showAvatar(avatarUri: Uri) {
        Picasso.with(context)
                .load(avatarUri)
                .transform(CircleTransformation())
                .into(mAvatarIv)
    }

    fun clearAvatar() {
        // Resets the avatar to the placeholder drawable rather than leaving the previous contact's
        // image.
        mAvatarIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_placeholder))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu, so this screen shows no options-menu entries.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contact_details, container, false)
        // Binding has to come before initViews, which touches mNumbersListRv.
        ButterKnife.bind(this, view)

        initViews()

        return view
    }

    private fun initViews() {
        mNumbersListRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mAdapter = ContactNumbersListAdapter()
        // The position argument is ignored; a Number whose number field is null produces no call.
        mAdapter!!.setListener { item: Number, _: Int ->
            item.number?.let { viewModel.callTo(it) }
        }
        mNumbersListRv.adapter = mAdapter
    }

    @OnClick(R.id.toolbar_up_ib)
    fun onUpButtonClick() {
        viewModel.onBackPressed()
    }

    @OnClick(R.id.contact_details_call_btn)
    fun onCallClick() {
        viewModel.onCall()
    }

    @OnClick(R.id.contact_details_edit_tv)
    fun onEditClick() {
        arguments?.let {
            // Runs only when arguments exist; the !! then throws if no contact was stored under
            // the key.
            val contact = it.getParcelable<ContactItem>(EXTRA_KEY_CONTACT_ITEM)!!

            viewModel.onEditClicked(contact)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always reports the back press as handled after delegating to the view model.
        return true
    }

    fun showCallNumberPicker(numbers: List<String>) {
        // With autoDismiss(false) the dialog stays open on selection, so the callback dismisses it
        // itself before calling.
        MaterialDialog.Builder(requireContext())
                .items(numbers)
                .itemsCallback { dialog, _, _, number ->
                    dialog.dismiss()
                    // The selected item arrives as a CharSequence; the string template turns it
                    // into a String for callTo.
                    viewModel.callTo("$number")
                }
                .titleColorAttr(R.attr.textColorPrimary)
                .itemsColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .autoDismiss(false)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    fun showLanguage(language: String) {
        mLanguageTv.text = language
    }

    fun showContactType(contactType: ContactItem.Type) {
        when (contactType) {
            // Only DEVICE contacts show the type marker; REMOTE and UNKNOWN hide it and free its
            // space.
            ContactItem.Type.REMOTE, ContactItem.Type.UNKNOWN -> mContactTypeIv.visibility = View.GONE
            ContactItem.Type.DEVICE -> mContactTypeIv.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // On phones the shared toolbar is hidden because this layout has its own toolbar with an
        // up button; tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }

        arguments?.let {
            val contact = it.getParcelable<ContactItem>(EXTRA_KEY_CONTACT_ITEM)!!

            // Details are reloaded on every resume, so returning from the edit screen shows the
            // updated contact.
            viewModel.getDetails(contact)
        }
    }

    fun showDeviceContactEditAlert() {
        // Only the positive button calls back into the view model; the negative button, a back
        // press or a touch outside just close the dialog.
        MaterialDialog.Builder(requireContext())
                .title(R.string.app_name)
                .content(R.string.edit_device_contact_alert_msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.no)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .onPositive { _, _ -> viewModel.onEditDeviceContactConfirm() }
                .show()
    }
}
