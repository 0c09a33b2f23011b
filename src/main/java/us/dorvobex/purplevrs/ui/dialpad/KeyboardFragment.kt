/*
 * Implements a dial pad screen that turns on-screen key taps and hardware key events into digit
 * edits on a shared DialPadViewModel, then draws that view model's state back onto the number
 * field, the call and add buttons, and the account avatar. Navigation requests from the view model
 * go to one of three places: calls go to the activity-scoped MainViewModel, and every other
 * request goes to the nearest enclosing MainFragment, either through its nav controller or through
 * its router by route name. Injection in onAttach must come before any view model is read.
 * ButterKnife binding in onCreateView must come before onViewCreated installs listeners and
 * observers. The key-event subscription is opened in onViewCreated and disposed in onDestroyView.
 */
package us.dorvobex.purplevrs.ui.dialpad

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.navigation.AccountListDestination
import us.dorvobex.purplevrs.navigation.AddNumberToContactDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CreateNewContactDestination
import us.dorvobex.purplevrs.navigation.NumberLookupDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.common.IKeyEventProvider
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.main.MainFragmentDirections
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView
import us.dorvobex.purplevrs.utils.navGraphViewModels

class KeyboardFragment : Fragment() {

    companion object {
        const val TAG = "KeyboardFragment"
    }

    /**
     * Set by AndroidSupportInjection in onAttach. Both MainViewModel and DialPadViewModel are
     * built from it, so reading either view model before onAttach fails on this uninitialized
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This field and the bound views below are assigned by ButterKnife.bind in onCreateView, so
     * touching them before the view exists throws.
     */
    @BindView(R.id.phone_number_input)
    lateinit var phoneNumberInput: TextView
    @BindView(R.id.call_iv)
    lateinit var callBtn: View
    @BindView(R.id.add_iv)
    lateinit var addBtn: View
    @BindView(R.id.account_avatar_view)
    lateinit var accountAvatarView: AccountAvatarView
    @BindView(R.id.vriOnTheFly)
    lateinit var vriOnTheFly: View
    @BindView(R.id.popLightFeatureSwitcher)
    lateinit var popLightFeatureSwitcher: View
    /**
     * Holds the display density once initViews runs; until then it keeps the 1.0f default.
     */
    private var screenDencity = 1.0f
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments hosted
     * by the same activity rather than owned by this one.
     */
    lateinit var mainViewModel: MainViewModel

    /**
     * Stays null when the host context does not implement IKeyEventProvider; otherwise it holds
     * the subscription that onDestroyView disposes.
     */
    var keyEventsDisposable: Disposable? = null

    // Scoped to the main screen's back stack entry
    val dialPadViewModel: DialPadViewModel by navGraphViewModels(
            R.id.main_screen,
            { requireActivity().findNavController(R.id.nav_host_fragment) },
            { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before the MainViewModel lookup two
        // lines below uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(MainViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_keyboard, container, false)
        // Binding before returning the view guarantees that initViews and the observers in
        // onViewCreated see non-null view fields.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observed with viewLifecycleOwner, so destinations stop arriving once the view is
        // destroyed. Apart from calls, each destination needs an enclosing MainFragment and is
        // silently dropped when none is found.
        dialPadViewModel.navigation.observe(viewLifecycleOwner, {
            when (it) {
                is CallDestination -> mainViewModel.call(it.callInfo)
                is NumberLookupDestination -> getMainFragment(this)?.view?.let { view ->
                    Navigation.findNavController(view)
                            .navigate(R.id.action_main_screen_to_number_lookup)
                }
                is AccountListDestination -> (getMainFragment(this) as RouterProvider?)?.router?.navigateTo(
                        "accounts_list"
                )
                is AddNumberToContactDestination -> (getMainFragment(this) as RouterProvider?)?.router?.navigateTo(
                        "add_to_existing_contact", it.number
                )
                is CreateNewContactDestination -> (getMainFragment(this) as RouterProvider?)?.router?.navigateTo(
                        "create_contact_with_number", it.number
                )
                is WizardRequestPermissionsDestination ->
                    getMainFragment(this)?.let { mainFragment ->
                        mainFragment.setFragmentResultListener(
                                "WizardStep",
                                requestLocationPermissionListener
                        )
                        // The "WizardStep" result listener is registered on MainFragment before
                        // navigating, so the permission screen's result comes back to
                        // requestLocationPermissionListener, which then removes itself.
                        mainFragment.findNavController()?.navigate(
                                MainFragmentDirections.actionMainScreenToRequestPermissions(
                                        it.explanation,
                                        it.deniedExplanation,
                                        it.permission
                                )
                        )
                    }
            }
        })

        // Every state emission redraws all fields at once. For example, a state with
        // dialButtonEnabled false disables the call button and reveals popLightFeatureSwitcher
        // through setCallEnable.
        dialPadViewModel.state.observe(viewLifecycleOwner, {
            Logger.i(TAG, "state: $it")
            addBtn.isEnabled = it.addButtonEnabled
            setCallEnable(it.dialButtonEnabled)
            showNumber(it.number)
            accountAvatarView.visibility = if (it.showAccountAvatar) View.VISIBLE else View.GONE
            vriOnTheFly.visibility = if (it.showVriOnTheFly) View.VISIBLE else View.GONE
            accountAvatarView.setInitials(it.accountInitials)
            accountAvatarView.setAvatar(it.accountAvatar)
        })

        // Handles one-off actions. The pop-light action first shows a toast reflecting the new
        // feature state, then asks MainViewModel to show pop lights.
        dialPadViewModel.actions.observe(viewLifecycleOwner, {
            when (it) {
                is DialPadViewModel.ShowPopLightsIfNeededAction -> {
                    Toast.makeText(
                            context,
                            getString(
                                    if (it.popLightFeatureState) R.string.pop_light_feature_enabled else R.string.pop_light_feature_disabled
                            ),
                            Toast.LENGTH_SHORT
                    ).show()
                    mainViewModel.showPopLightsIfExist()
                }
                is BaseViewModel.ShowSnackbarAction -> Snackbar.make(
                        requireView(), it.message, Snackbar.LENGTH_SHORT
                ).show()
            }
        })

        observeKeyEvent()
    }

    private fun observeKeyEvent() {
        // requireContext throws if the fragment is detached. The subscription is created only when
        // the host activity implements IKeyEventProvider.
        if (requireContext() is IKeyEventProvider) {
            keyEventsDisposable = (context as IKeyEventProvider).keyEvents
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { event ->
                                Logger.i(TAG, "KeyProvider event: $event")
                                // Top-row and numpad codes for the same digit map to the same
                                // dialDigit call, and KEYCODE_DEL removes one digit. Any other key
                                // code is logged and ignored.
                                when (event.keyCode) {
                                    KeyEvent.KEYCODE_DEL ->
                                        dialPadViewModel.removeDigit()
                                    KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_NUMPAD_0 ->
                                        dialPadViewModel.dialDigit(0)
                                    KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_NUMPAD_1 ->
                                        dialPadViewModel.dialDigit(1)
                                    KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_NUMPAD_2 ->
                                        dialPadViewModel.dialDigit(2)
                                    KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_NUMPAD_3 ->
                                        dialPadViewModel.dialDigit(3)
                                    KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_NUMPAD_4 ->
                                        dialPadViewModel.dialDigit(4)
                                    KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_NUMPAD_5 ->
                                        dialPadViewModel.dialDigit(5)
                                    KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_NUMPAD_6 ->
                                        dialPadViewModel.dialDigit(6)
                                    KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_NUMPAD_7 ->
                                        dialPadViewModel.dialDigit(7)
                                    KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_NUMPAD_8 ->
                                        dialPadViewModel.dialDigit(8)
                                    KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_9 ->
                                        dialPadViewModel.dialDigit(9)
                                }
                            },
                            { it.printStackTrace() })
        }
    }

    /**
     * Disposing is a no-op when no subscription was made.
     */
    private fun unsubscribeKeyEvent() {
        keyEventsDisposable?.dispose()
    }

    /**
     * Walks up the parentFragment chain recursively and returns the first MainFragment, or null at
     * the top. For example, if this fragment sits in a container fragment inside MainFragment, the
     * lookup checks this fragment, then the container, then returns MainFragment on the third
     * call.
     */
    private fun getMainFragment(fragment: Fragment?): MainFragment? {
        fragment ?: return null
        if (fragment is MainFragment) {
            return fragment
        }
        return getMainFragment(fragment.parentFragment)
    }

    private fun initViews() {
        screenDencity = resources.displayMetrics.density
        // A long press on the number field opens a text action mode driven by ActionModeCallback,
        // and returning true consumes the press. The floating action mode type is only available
        // from API 23 (M), so older devices use the default type.
        phoneNumberInput.setOnLongClickListener {
            val callback = ActionModeCallback(this@KeyboardFragment)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.startActionMode(callback, ActionMode.TYPE_FLOATING);
            } else {
                it.startActionMode(callback);
            }
            true
        }

        // Consumes only ACTION_UP, and only when the unformatted input equals the fixed string
        // (compared ignoring case). In every other case it returns false so the touch passes
        // through. The switcher is only visible while the call button is disabled, as set in
        // setCallEnable.
        popLightFeatureSwitcher.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_UP
                    && "7675448".equals(NumberUtil.unformatNumber(phoneNumberInput.text.toString()), true)) {
                dialPadViewModel.turnPopLightFeatureIfNeeded()
                true
            } else {
                false
            }
        }

        // Opens the VRI-on-the-fly screen through MainFragment's nav controller, doing nothing if
        // no MainFragment encloses this one.
        vriOnTheFly.setOnClickListener {
            getMainFragment(this)?.view?.let { view ->
                Navigation.findNavController(view)
                        .navigate(R.id.action_main_screen_to_vri_on_the_fly)
            }
        }
    }

    /**
     * Ties two views to one flag: when calling is enabled the pop-light switcher is hidden, and
     * when calling is disabled it is shown.
     */
    private fun setCallEnable(state: Boolean) {
        callBtn.isEnabled = state
        popLightFeatureSwitcher.visibility = if (state) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's options when the view goes away, then stops key-event handling
        // so digits are no longer dialed into a destroyed view.
        dialPadViewModel.clearOptions()
        unsubscribeKeyEvent()
    }

    @OnClick(R.id.search_number_bt)
    fun onSearchClicked() {
        dialPadViewModel.goToSearch()
    }

    @OnClick(R.id.options_iv)
    fun onOptionsClicked() {
        // Passes the measured height of this view and a CallOptions built from the current state.
        // The !! throws if the state LiveData has not emitted yet.
        Navigation.findNavController(requireView()).navigate(
                R.id.action_dialpad_screen_to_settings_screen,
                Bundle().apply {
                    putInt("requested_height", requireView().measuredHeight)
                    dialPadViewModel.state.value!!.let {
                        putParcelable(
                                "call_options",
                                CallOptions(
                                        it.viLanguage,
                                        it.vcoNumber,
                                        it.vcoExt,
                                        it.vcoType,
                                        it.specialInstructions,
                                        it.isAnnounceRelay
                                )
                        )
                    }
                }
        )
    }

    @OnClick(R.id.add_iv)
    fun onAddClicked() {
        // autoDismiss(false) means the items callback dismisses the dialog itself. Position 0 adds
        // the number to an existing contact, position 1 creates a new contact, and position 2
        // (cancel) only dismisses.
        MaterialDialog.Builder(requireContext())
                .title(R.string.choose_option)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .items(
                        requireContext().getString(R.string.add_to_existing_contact),
                        requireContext().getString(R.string.create_new_contact),
                        getString(android.R.string.cancel)
                )
                .itemsCallback { dialog, _, position, _ ->
                    dialog.dismiss()
                    when (position) {
                        0 -> dialPadViewModel.addNumberToExistingContact()
                        1 -> dialPadViewModel.createNewContactWithNumber()
                    }
                }
                .autoDismiss(false)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    @OnClick(
            R.id.key_1,
            R.id.key_2,
            R.id.key_3,
            R.id.key_4,
            R.id.key_5,
            R.id.key_6,
            R.id.key_7,
            R.id.key_8,
            R.id.key_9,
            R.id.key_0
    )
    /**
     * Maps each bound key id to its digit. The ids listed in the annotation match these branches,
     * so no other view reaches this method.
     */
    fun onKeyClicked(v: View) {
        when (v.id) {
            R.id.key_0 -> dialPadViewModel.dialDigit(0)
            R.id.key_1 -> dialPadViewModel.dialDigit(1)
            R.id.key_2 -> dialPadViewModel.dialDigit(2)
            R.id.key_3 -> dialPadViewModel.dialDigit(3)
            R.id.key_4 -> dialPadViewModel.dialDigit(4)
            R.id.key_5 -> dialPadViewModel.dialDigit(5)
            R.id.key_6 -> dialPadViewModel.dialDigit(6)
            R.id.key_7 -> dialPadViewModel.dialDigit(7)
            R.id.key_8 -> dialPadViewModel.dialDigit(8)
            R.id.key_9 -> dialPadViewModel.dialDigit(9)
        }
    }

    /**
     * A single tap on the clear button removes one digit, while the long press below erases the
     * whole number.
     */
    @OnClick(R.id.clear_input_iv)
    fun onClearInputClicked() {
        dialPadViewModel.removeDigit()
    }

    /**
     * Returning true consumes the long press, so the single-tap handler does not also run.
     */
    @OnLongClick(R.id.clear_input_iv)
    fun onClearInputLongClicked(): Boolean {
        dialPadViewModel.eraseAllNumber()
        return true
    }

    @OnClick(R.id.call_iv)
    fun onCallClicked() {
        dialPadViewModel.call()
    }

    /**
     * The view model keeps the raw number, and formatting happens only for display here.
     */
    private fun showNumber(number: String?) {
        phoneNumberInput.text = NumberUtil.getFormattedPhoneNumber(number)
    }

    @OnClick(R.id.account_avatar_view)
    fun onAccountAvatarClicked() {
        dialPadViewModel.onAccountAvatarClicked()
    }

    /**
     * Removes its own registration so it fires at most once per permission request. The request
     * key and bundle are ignored, and the view model is only told that a result arrived.
     */
    private val requestLocationPermissionListener: (String, Bundle) -> Unit = { requestKey, bundle ->
        getMainFragment(this)?.clearFragmentResultListener(
                "WizardStep"
        )
        dialPadViewModel.onLocationPermissionResult()
    }

}
