/*
 * Shows one place passed in as fragment arguments and turns taps into actions on it. The factory
 * is injected in onAttach and the views are bound in onCreateView. onViewCreated then gets
 * PlaceDetailsViewModel, hands it the place and optional user location once, and redraws
 * everything from each State the view model emits. Action methods read the current place back from
 * that state. Calling goes through the view model and returns as a CallDestination that navigates
 * to the call screen, while the address, web and contact actions start intents or in-app
 * navigation directly.
 */
package ui.placedetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zvrs.z5mobile.R
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.adapter.OpeningHoursAdapter
import us.dorvobex.purplevrs.ui.adapter.ReviewsAdapter
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment

/** Details of one number-lookup place: hours, reviews, distance, call, address, web, contacts. */
class PlaceDetailsFragment : Fragment() {

    /**
     * Injected in onAttach and first read in onViewCreated. Because both fields are lateinit, any
     * read before they are set throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var factory: PhoenixViewModelFactory
    lateinit var viewModel: PlaceDetailsViewModel

    @BindView(R.id.place_details_name_tv) lateinit var mNameTv: TextView
    @BindView(R.id.place_details_distance_tv) lateinit var mDistanceTv: TextView
    @BindView(R.id.place_details_address_tv) lateinit var mAddressTv: TextView
    @BindView(R.id.place_details_number_tv) lateinit var mNumberTv: TextView
    @BindView(R.id.place_details_web_address_tv) lateinit var mWebTv: TextView
    @BindView(R.id.place_details_reviews_rv) lateinit var mReviewsRv: RecyclerView
    @BindView(R.id.place_details_hours_rv) lateinit var mHoursRv: RecyclerView
    @BindView(R.id.place_details_hours_l) lateinit var mHoursL: View
    @BindView(R.id.place_details_reviews_l) lateinit var mReviewsL: View
    @BindView(R.id.place_details_address_cl) lateinit var mAddressCl: ConstraintLayout
    @BindView(R.id.place_details_web_address_cl) lateinit var mWebAddressCl: ConstraintLayout
    @BindView(R.id.place_details_phone_cl) lateinit var mNumberCl: ConstraintLayout
    @BindView(R.id.place_details_nested_sv) lateinit var mNestedScrollView: NestedScrollView

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_place_details, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so a fragment recreated after a configuration
        // change gets the same view model and its current state.
        viewModel = ViewModelProvider(this, factory).get(PlaceDetailsViewModel::class.java)
        viewModel.state.observe(viewLifecycleOwner) { show(it) }
        // Only a CallDestination is acted on here; any other destination is ignored. The call info
        // goes to the call screen under the key CallInfoExtras.CALL_INFO.
        viewModel.navigation.observe(viewLifecycleOwner) {
            if (it is CallDestination) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.number_lookup_screen_to_call_screen, Bundle().apply {
                    putParcelable("CallInfoExtras.CALL_INFO", it.callInfo)
                })
            }
        }
        // The place is handed over only on first creation. On restore, the view model's existing
        // state is shown instead, so the place is not saved again and the distance is not
        // recomputed.
        if (savedInstanceState == null) {
            val args = requireArguments()
            // The place argument is required: if it is missing, the !! throws
            // NullPointerException. The location may be absent, which leaves the distance unknown.
            viewModel.setPlace(args.getParcelable(EXTRA_PLACE_ITEM)!!, args.getParcelable<Location>(EXTRA_USER_LOCATION))
        }
    }

    private fun show(state: PlaceDetailsViewModel.State) {
        val place = state.place
        mNameTv.text = place.name
        // The distance is hidden until it is known; for example, 2.36 is shown as 2.4 mi. Each
        // optional section below is hidden when its value is null or empty.
        mDistanceTv.visibility = if (state.distance == null) View.GONE else View.VISIBLE
        state.distance?.let { mDistanceTv.text = String.format("%.1f mi", it) }
        mAddressTv.text = place.formattedAddress
        mAddressCl.visibility = if (place.formattedAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
        mNumberTv.text = place.formattedNumber
        mNumberCl.visibility = if (place.formattedNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        mWebTv.text = place.website
        mWebAddressCl.visibility = if (place.website.isNullOrEmpty()) View.GONE else View.VISIBLE
        mHoursL.visibility = if (place.openingHours.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Layout managers and adapters are rebuilt for every state, so the screen redraws in full
        // each time: once for the place, and again when the distance arrives.
        mHoursRv.layoutManager = LinearLayoutManager(context)
        mHoursRv.adapter = OpeningHoursAdapter(place.openingHours ?: emptyList())
        mReviewsL.visibility = if (place.reviews.isNullOrEmpty()) View.GONE else View.VISIBLE
        mReviewsRv.layoutManager = LinearLayoutManager(context)
        mReviewsRv.adapter = ReviewsAdapter(place.reviews ?: emptyList())
    }

    private fun place(): GooglePlaceItem? = viewModel.state.value?.place

    fun makeCall() {
        // The result arrives later through the navigation observer set up in onViewCreated. If the
        // place has no number, nothing happens.
        viewModel.call()
    }

    fun openAddress() {
        val address = place()?.formattedAddress ?: return
        // Map search by address; for example, 1 Main St becomes geo:0,0?q=1%20Main%20St.
        startIfHandled(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    }

    fun onGoToWeb() {
        val web = place()?.website ?: return
        startIfHandled(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
    }

    fun onCopyPhone(view: TextView): Boolean {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the place name, which may be null. The copied text is whatever the
        // view currently shows.
        clipboard.setPrimaryClip(ClipData.newPlainText(place()?.name, view.text))
        Toast.makeText(requireContext(), view.text, Toast.LENGTH_SHORT).show()
        return true
    }

    fun onCreateNew() {
        val number = place()?.formattedNumber ?: return
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.add_contact, bundleOf(
                AddEditContactFragment.EXTRA_KEY_CONTACT_ACTION to AddEditContactFragment.EXTRA_ACTION_ADD,
                AddEditContactFragment.EXTRA_KEY_CONTACT_NUMBER to number))
    }

    fun onAddToExisting() {
        val number = place()?.formattedNumber ?: return
        // Hands the number to the system contacts app, to be added to a contact the user picks or
        // creates.
        startIfHandled(Intent(Intent.ACTION_INSERT_OR_EDIT).apply {
            type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            putExtra(ContactsContract.Intents.Insert.PHONE, number)
        })
    }

    fun onExit() {
        findNavController().popBackStack()
    }

    private fun startIfHandled(intent: Intent) {
        // When no activity handles the intent, nothing starts, which avoids
        // ActivityNotFoundException. No message is shown in that case.
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }

    companion object {
        /**
         * Argument keys read in onViewCreated. Callers must put the place under EXTRA_PLACE_ITEM.
         */
        const val EXTRA_PLACE_ITEM = "us.dorvobex.purplevrs.ui.placedetails.place_item"
        const val EXTRA_USER_LOCATION = "us.dorvobex.purplevrs.ui.placedetails.user_location"
    }
}
