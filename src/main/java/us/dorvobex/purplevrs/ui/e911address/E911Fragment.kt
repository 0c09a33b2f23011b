/*
 * Edits an address form whose contents come from E911ViewModel: its state stream fills the five
 * address fields, its action stream opens error or suggested-address dialogs, and its navigation
 * stream either pops the back stack or opens the states screen. Button clicks read the current
 * field text and pass it back to the view model to save or to pick a state. The view model is
 * obtained and initialised in onCreate, observed from onViewCreated, reloaded on every resume and
 * cleared in onDestroy.
 */
package us.dorvobex.purplevrs.ui.e911address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.StatesScreenDestination
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel.ShowError
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel.ShowSuggestedAddress
import us.dorvobex.purplevrs.utils.nonNullObserve

class E911Fragment : BaseTabContentFragment() {

    @BindView(R.id.e911_city_et)
    lateinit var mCityEt: EditText
    @BindView(R.id.e911_confirm_cb)
    lateinit var mConfirmCb: CheckBox
    @BindView(R.id.e911_state_tv)
    lateinit var mStateTv: TextView
    @BindView(R.id.e911_street_line_1_et)
    lateinit var mStreet1Et: EditText
    @BindView(R.id.e911_street_line_2_et)
    lateinit var mStreet2Et: EditText
    @BindView(R.id.e911_title_tv)
    lateinit var mTitleTv: TextView
    @BindView(R.id.e911_zip_code_et)
    lateinit var mZipCodeEt: EditText
    lateinit var viewModel: E911ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields such as factory are set
        // before the view model is requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, factory)
                .get(E911ViewModel::class.java)
        // ViewModelProviders keeps the same instance across configuration changes, so init can run
        // again on an existing view model when the fragment is recreated.
        viewModel.init()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val content = inflater
                .inflate(R.layout.fragment_e911, container, false)
        // The lateinit view fields are only assigned here, so nothing may read them before
        // onCreateView.
        ButterKnife.bind(this, content)

        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle()
        // Observers use viewLifecycleOwner so they detach with the view and are not stacked when
        // the view is recreated. Each emission overwrites all five fields, replacing any text the
        // user has typed.
        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            showCity(it.city)
            showState(it.state)
            showStreet1(it.street1)
            showStreet2(it.street2)
            showZipCode(it.zip)
        }

        viewModel.action.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is ShowError -> showError(it.message)
                is ShowSuggestedAddress -> {
                    showSuggestedAddress(it.addr)
                }
            }
        }

        viewModel.navigation.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is ExitDestination -> {
                    findNavController()
                            .popBackStack()
                }
                is StatesScreenDestination -> {
                    // Navigating only from e911_address keeps a repeated emission from firing an
                    // action the current destination does not define, which the navigation library
                    // rejects with an exception. The !! throws if the graph has no current
                    // destination.
                    if (findNavController().currentDestination!!.id == R.id.e911_address) {
                        findNavController().navigate(R.id.action_e911_address_to_states)
                    }
                }
            }
        }

        // The callback is added disabled, so it does not intercept system back until something
        // enables it.
        activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner, false
        ) { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden only on layouts where isTablet is false.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
        // Runs on every resume, including when returning from the states screen, so the fields are
        // refreshed from the view model each time.
        viewModel.loadData()
    }

    @OnClick(R.id.e911_state_tv)
    fun onState() {
        // Sends every field's current text along with the state, so the view model gets the edits
        // made so far.
        viewModel.loadStates(
                state = getText(mStateTv),
                street1 = getText(mStreet1Et),
                street2 = getText(mStreet2Et),
                city = getText(mCityEt),
                zip = getText(mZipCodeEt)
        )
    }

    @OnClick(R.id.e911_save)
    fun onSave() {
        // Arguments are positional: confirmation flag, state, street 1, street 2, city, zip, and
        // must keep the order save declares.
        viewModel.save(
                mConfirmCb.isChecked,
                getText(mStateTv),
                getText(mStreet1Et),
                getText(mStreet2Et),
                getText(mCityEt),
                getText(mZipCodeEt)
        )
    }

    private fun getText(textView: TextView) = textView.text.toString()

    @OnClick(R.id.e911_up_btn)
    fun onUp() {
        onBackPressed()
    }

    fun showTitle() {
        mTitleTv.setText(R.string.e911_address_item)
    }

    private fun showStreet1(street1: String) {
        mStreet1Et.setText(street1)
    }

    private fun showStreet2(street2: String) {
        mStreet2Et.setText(street2)
    }

    private fun showState(state: String) {
        mStateTv.text = state
    }

    private fun showZipCode(zip: String) {
        mZipCodeEt.setText(zip)
    }

    private fun showCity(city: String) {
        mCityEt.setText(city)
    }

    private fun showError(s: String) {
        MaterialDialog.Builder(requireContext())
                .content(s)
                .title(R.string.warning)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.ok)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    private fun showSuggestedAddress(
            s: String
    ) {
        MaterialDialog.Builder(requireContext())
                .content(getString(R.string.did_you_mean) + s)
                .title(R.string.warning)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.yes)
                .negativeText(R.string.go_back)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .onPositive { _, _ -> viewModel.acceptSuggested() }
                .show()
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return E911Fragment()
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always returns true after delegating, reporting the back press as handled.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's state only when the fragment itself is destroyed, not when just
        // its view is torn down.
        viewModel.clearState()
    }
}
