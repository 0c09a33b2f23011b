/*
 * Builds the About screen as a fragment that mirrors state from AboutViewModel and sends user
 * input back to it. In onCreate the view model is obtained and given the parent's router. In
 * onCreateView the layout is bound, listeners are wired and three LiveData streams are observed.
 * The state stream sets versions, visibility, switches and spinners. The actions stream opens
 * dialogs, and the navigation stream moves to the What's New screen. onCreate must run before
 * onCreateView, because the observers and listeners all use viewModel.
 */
package us.dorvobex.purplevrs.ui.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import java.util.Calendar
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.common.TapCounterTouchListener
import us.dorvobex.purplevrs.utils.DiagnosticLog
import us.dorvobex.purplevrs.utils.nonNullObserve

/**
 * A tab content fragment whose visible state comes entirely from AboutViewModel emissions, plus a
 * few direct actions for diagnostics.
 */
class AboutFragment : BaseTabContentFragment() {

    /**
     * Assigned in onCreate. Any access before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel : AboutViewModel

    /**
     * This and the other bound views are filled by ButterKnife.bind in onCreateView, so they can't
     * be touched before the view exists.
     */
    @BindView(R.id.about_version) lateinit var mVersionTv: TextView
    @BindView(R.id.about_year) lateinit var mYearTv: TextView
    @BindView(R.id.about_message_tv) lateinit var mMessageTv: TextView
    @BindView(R.id.about_privacy_policy) lateinit var mPolicyTv: TextView
    @BindView(R.id.about_relay_terms) lateinit var mTermsTv: TextView
    @BindView(R.id.about_hidden_layout) lateinit var mHiddenLogView: View
    @BindView(R.id.about_purple_logo_iv) lateinit var mPurpleIv: View
    @BindView(R.id.about_whats_new) lateinit var mWhatsNewTv: TextView
    @BindView(R.id.about_title_tv) lateinit var mTitleTv: TextView
    @BindView(R.id.about_h264_switch) lateinit var h264Switch: SwitchCompat
    @BindView(R.id.about_h265_switch) lateinit var h265Switch: SwitchCompat

    @BindView(R.id.about_log_level_spinner) lateinit var logLevelSpinner: AppCompatSpinner

    @BindView(R.id.preferred_codec_layout) lateinit var preferredCodecLayout: LinearLayout
    @BindView(R.id.about_preferred_codec_spinner) lateinit var preferredCodecSpinner: AppCompatSpinner
    @BindView(R.id.copyPushToken) lateinit var copyPushToken: View
    @BindView(R.id.encrypted_ic) lateinit var isEncrypted: ImageView

    fun showTitle() {
        mTitleTv.setText(R.string.about)
    }

    @Inject lateinit var viewModelFactory: PhoenixViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection has to run first so that viewModelFactory is set when the view model is
        // created below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes and init
        // runs on it again each time the fragment is recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AboutViewModel::class.java)
        // Requires a parent fragment implementing RouterProvider whose router is a Router. Without
        // one, or with no parent at all, these casts throw.
        viewModel.init((parentFragment as RouterProvider).router as Router)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_about, container, false)
        // Binding must come before initView and the observers, since both use the bound views.
        ButterKnife.bind(this, root)
        initView()

        // Tied to viewLifecycleOwner, so the observer is removed with the view. Every emission
        // reapplies all fields. Setting a switch or spinner here can trigger the listeners from
        // initView, which send the same value back to the view model.
        viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state: $state")

            showBuildVersion(state.buildVersion)
            showCodecSettings(state.isCodecToolsVisible)
            showEncryptionLock(state.isEncryptedLockVisible)
            setPreferredCodecSelectedPosition(state.preferredCodecPosition)
            showH265Value(state.h265value)
            showH264Value(state.h264value)
            if (state.isDiagnosticToolsVisible) showDiagnosticControls() else hideDiagnosticControls()
            logLevelSpinner.setSelection(state.selectedLogLevelPostition)
            mWhatsNewTv.visibility = if (state.whatsNewEnabled) View.VISIBLE else View.GONE
        }

        // One-shot events shown as dialogs. The when has no else branch, so any other action type
        // is silently ignored.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) { action ->
            when (action) {
                is AboutViewModel.ShowAutoAnswerAlert -> showAutoAnswererAlert(action.value)
                is AboutViewModel.ShowDiagnosticToolsAlert -> showDiagnosticToolsAlert(action.value)
                is AboutViewModel.ShowCopyTokenAlert -> showCopyTokenAlert(action.message)
            }
        }

        // Only WhatsNewDestination leads anywhere. Other destinations do nothing here.
        viewModel.navigation.observe(viewLifecycleOwner, Observer<Destination> { destination ->
            when(destination){
                is WhatsNewDestination ->{
                    Navigation.findNavController(requireView()).navigate(R.id.action_global_whats_new)
                }
            }
        })

        return root
    }

    @OnClick(R.id.about_whats_new)
    fun onWhatsNew(){
        viewModel.whatsNew()
    }

    @OnClick(R.id.about_up_button_iv)
    fun onUp(){
            // Sends the up button through the same path as the system back press. The returned
            // flag is ignored.
            onBackPressed()
    }

    @OnClick(R.id.about_send_diagnostics)
    fun sendDiagnostics() {
        viewModel.showLogs()
    }

    @OnClick(R.id.about_delete_diagnostics)
    fun deleteDiagnostics() {
        // Removes the stored log file and clears logcat. The toast that follows is shown after
        // both calls no matter what they did.
        DiagnosticLog.deleteLogFile(requireContext())
        DiagnosticLog.clearLogcat()
        Toast.makeText(requireContext(), requireContext().getString(R.string.file_not_detected), Toast.LENGTH_SHORT).show()
    }

    private fun initView() {
        // The year is read from the device calendar once, when the view is created, and formatted
        // into the string resource.
        mYearTv.text = resources.getString(R.string.year_application, Calendar.getInstance().get(Calendar.YEAR))
        // LinkMovementMethod makes links inside these texts clickable.
        mMessageTv.movementMethod = LinkMovementMethod()
        mPolicyTv.movementMethod = LinkMovementMethod()
        mTermsTv.movementMethod = LinkMovementMethod()

        val underlinedString = SpannableString(getString(R.string.what_s_new))
        // Covers the whole text: for a string of length 10 the underline spans 0 to 10, with no
        // span flags.
        underlinedString.setSpan(UnderlineSpan(), 0, underlinedString.length, 0)
        mWhatsNewTv.text = underlinedString
        // TapCounterTouchListener counts taps on the logo with the numbers 5 and 2. Its two
        // callbacks tell the view model to toggle the auto-answerer state and the
        // diagnostic-controls state.
        mPurpleIv.setOnTouchListener(TapCounterTouchListener(
            5,2,
            { viewModel.onAutoAnswererStateChanged() },
            { viewModel.onDiagnosticControlsStateChanged() }
            )
        )


        // Fires for user taps and also when the state observer changes isChecked, so the view
        // model receives values it already holds.
        h264Switch.setOnCheckedChangeListener { _, value ->
            viewModel.setH264value(value)
        }

        h265Switch.setOnCheckedChangeListener { _, value ->
            viewModel.setH265value(value)
        }

        // The view model stores only the index, so its meaning depends on the order of
        // preferred_codec_entries.
        preferredCodecSpinner.adapter = ArrayAdapter(
            requireContext(),
            R.layout.view_item_spinner,
            resources.getStringArray(R.array.preferred_codec_entries)
        )
        // Spinner also reports its initial selection after layout, so a position may be sent
        // before the first state arrives.
        preferredCodecSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setPreferredCodecPosition(position)
            }
        }

        // As with the codec spinner, log levels are passed as indices into log_levels_list.
        logLevelSpinner.adapter = ArrayAdapter(
            requireContext(),
            R.layout.view_item_spinner,
            resources.getStringArray(R.array.log_levels_list)
        )

        logLevelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.selectLogLevel(position)
            }
        }


        // The view model decides what to do with the token. A ShowCopyTokenAlert action is what
        // opens the dialog below.
        copyPushToken.setOnClickListener { viewModel.copyPushToken() }
    }

    /**
     * The message is shown and, on the positive button, copied to the clipboard as plain text
     * labelled "Tokens". Cancel or an outside touch just closes the dialog.
     */
    private fun showCopyTokenAlert(message: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.copyPushTokenTitle)
            .content(message)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.copy)
            .negativeText(R.string.cancel_dialog)
            .onPositive { _, _ ->
                (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("Tokens", message))
            }
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    override fun onResume() {
        super.onResume()

        // The toolbar is hidden only on non-tablet layouts. mainViewModel comes from the base
        // class.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    /**
     * Always returns true, marking the back press as handled here, and leaves the navigation
     * itself to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

     private fun showBuildVersion(version: String) {
         mVersionTv.text = version
     }

    private fun showDiagnosticControls() {
        mHiddenLogView.visibility = View.VISIBLE
    }

    private fun hideDiagnosticControls() {
        mHiddenLogView.visibility = View.GONE
    }

    /**
     * Puts ON or OFF into the message. toUpperCase uses the default locale.
     */
    private fun showAutoAnswererAlert(state: Boolean) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.debug_info_title)
            .content(getString(R.string.auto_answerer_alert_msg, getString(if (state) R.string.on else R.string.off).toUpperCase()))
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Same dialog layout as the auto-answerer alert, with the diagnostic-tools message.
     */
    private fun showDiagnosticToolsAlert(state: Boolean) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.debug_info_title)
            .content(getString(R.string.auto_diagnostical_alert_msg, getString(if (state) R.string.on else R.string.off).toUpperCase()))
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }


    private fun showH264Value(value: Boolean) {
        h264Switch.isChecked = value
    }

    private fun showH265Value(value: Boolean) {
        h265Switch.isChecked = value
    }


    private fun setPreferredCodecSelectedPosition(position: Int) {
        preferredCodecSpinner.setSelection(position)
    }

    private fun showEncryptionLock(state: Boolean) {
        isEncrypted.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * A single flag controls the visibility of both codec switches and the preferred-codec row
     * together.
     */
    private fun showCodecSettings(state: Boolean) {
        h264Switch.visibility = if (state) View.VISIBLE else View.GONE
        h265Switch.visibility = if (state) View.VISIBLE else View.GONE
        preferredCodecLayout.visibility = if (state) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Tag for Logger output from this screen.
         */
        public const val TAG = "About.UI"

        @JvmStatic
        fun getNewInstance() : Fragment {
            return AboutFragment()
        }
    }
}
