/*
 * Shows the login screen and passes what the user types, checks and taps to a LoginViewModel, then
 * renders what that ViewModel sends back. Data flows one way: text watchers, the check listener
 * and click handlers call the ViewModel, and the fragment observes three streams from it
 * (navigation targets, one-off UI actions such as dialogs and progress, and screen state). Calls
 * must run in lifecycle order: onAttach injects the factory, onCreate builds the ViewModel from
 * it, onCreateView binds the views, and onViewCreated subscribes and, on a fresh start only, calls
 * init.
 */
package us.dorvobex.purplevrs.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CreateAccountDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.OpenLinkDestination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity

class LoginFragment : Fragment() {

    /**
     * TAG is the log tag for every navigation, action and state message this fragment logs.
     */
    companion object {
        const val TAG = "LoginFragment"
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.username_et) lateinit var usernameInput: EditText
    @BindView(R.id.password_et) lateinit var passwordInput: EditText
    @BindView(R.id.remember_me_cb) lateinit var rememberMe: CheckBox
    @BindView(R.id.create_acc_tv) lateinit var createAccount: TextView
    @BindView(R.id.forgot_pass_tv) lateinit var forgotPassword: TextView
    @BindView(R.id.call_custom_care) lateinit var callCustomerCare: TextView
    @BindView(R.id.version_tv) lateinit var appVersion: TextView

    /**
     * Set by AndroidSupportInjection in onAttach, which must run before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel

    /**
     * Sends the whole current username text to the ViewModel on every edit; the other two
     * callbacks do nothing.
     */
    private val userInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.usernameChanged(s.toString())
        }
    }

    /**
     * Does the same as userInputWatcher, but for the password field.
     */
    private val passwordInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.passwordChanged(s.toString())
        }
    }

    /**
     * A single listener instance, so the state observer can detach and reattach exactly this
     * object around programmatic updates.
     */
    private val rememberMeCheckWatcher = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.rememberMeChanged(isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it keeps its state across configuration
        // changes while the fragment instance is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        // The callback is tied to this fragment's lifecycle, so Back finishes the whole activity
        // only while the login screen is at least started, instead of popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(this) { activity?.finish() }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that the factory exists by the time onCreate
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.activity_login, container, false)
        // Binding also wires the @OnClick methods below to their view ids.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // callbacks never touch views that have been unbound.
        viewModel.navigation.observe(viewLifecycleOwner, { destination ->
            Logger.i(TAG, "navigation $destination")

            // Used as a statement with no else branch, so a destination type not listed here is
            // logged and then ignored.
            when (destination) {
                is MainDestination -> {
                    Navigation.findNavController(view).navigate(R.id.action_login_screen_to_main_screen)
                }

                is WhatsNewDestination -> {
                    Navigation.findNavController(view).navigate(R.id.action_login_screen_to_whats_new)
                }

                is CreateAccountDestination -> {
                    Navigation.findNavController(view).navigate(R.id.action_login_screen_to_create_account)
                }

                is CallDestination -> {
                    Navigation.findNavController(view).navigate(
                            R.id.action_login_screen_to_call_screen,
                            Bundle().also {
                                // The call info travels as a Parcelable under a literal string
                                // key, so whatever reads this argument must use the same string.
                                it.putParcelable("CallInfoExtras.CALL_INFO", destination.callInfo)
                            }
                    )
                }

                is OpenLinkDestination -> {
                    val link = destination.link
                    // Opens the link with whatever app handles ACTION_VIEW for that URI, outside
                    // the navigation graph.
                    startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(link)
                            }
                    )
                }
            }
        })

        viewModel.actions.observe(viewLifecycleOwner, { action ->
            Logger.i(TAG, "action $action")

            // Each action maps to one UI effect; the progress calls go through the host activity
            // cast, and do nothing when no activity is attached.
            when (action) {
                is LoginViewModel.ShowProgress -> {
                    (activity as MainScreenActivity?)?.showProgress(action.message)
                }

                is LoginViewModel.HideProgress -> {
                    (activity as MainScreenActivity?)?.hideProgress()
                }

                is LoginViewModel.ShowError -> showError(action.error)

                is LoginViewModel.ShowEmailPasswordAlert -> showEmailPasswordAlert()

                is LoginViewModel.ShowErrorAlert -> showErrorAlert(action.alert)

                is LoginViewModel.ShowMigrationNumberChooser -> showMigrationNumberChooser(action.numbers)

                is LoginViewModel.ShowNoNumbersForMigrationAlert -> showNoNumbersForMigrationAlert()

                is LoginViewModel.ShowOpenWebBrowserAlert -> showOpenWebBrowserAlert(action.link)

                is LoginViewModel.ShowSelfCertificate -> showSelfCertificate(action.selfCertText, action.userID)

                is LoginViewModel.ShowNoValidNumbersAlertAction -> showAlert(action.alertMessage)
            }
        })

        viewModel.state.observe(viewLifecycleOwner, { state ->
            Logger.i(TAG, "state $state")

            // The watcher is detached while the text is replaced; otherwise the replace would fire
            // onTextChanged, call usernameChanged and echo the state straight back into the
            // ViewModel.
            usernameInput.removeTextChangedListener(userInputWatcher)
            // The whole range from 0 to the current length is replaced, so an empty field becomes
            // a plain insertion of state.username.
            usernameInput.text.replace(0, usernameInput.text.length, state.username)
            usernameInput.addTextChangedListener(userInputWatcher)

            passwordInput.removeTextChangedListener(passwordInputWatcher)
            passwordInput.text.replace(0, passwordInput.text.length, state.password)
            passwordInput.addTextChangedListener(passwordInputWatcher)

            // The listener is cleared before setting isChecked so that a programmatic change is
            // not reported back as a user toggle.
            rememberMe.setOnCheckedChangeListener(null)
            rememberMe.isChecked = state.rememberMe
            rememberMe.setOnCheckedChangeListener(rememberMeCheckWatcher)

            appVersion.text = state.buildVersion
            // GONE also removes the link from the layout, rather than leaving empty space.
            callCustomerCare.visibility = if (state.showCallCustomerCare) View.VISIBLE else View.GONE
        })

        // init runs only when there is no saved state, so a rotation, which keeps the same
        // ViewModel, does not run it again.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    private fun initViews() {
        // One span object is attached to three separate strings, each covering the full length;
        // EXCLUSIVE_EXCLUSIVE means text inserted at either edge would not be underlined.
        val underlineSpan = UnderlineSpan()

        forgotPassword.text = SpannableString(getString(R.string.i_forgot_my_password))
                .also {
                    it.setSpan(underlineSpan, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

        createAccount.text = SpannableString(getString(R.string.create_a_new_account))
                .also {
                    it.setSpan(underlineSpan, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

        callCustomerCare.text = SpannableString(getString(R.string.call_customer_care))
                .also {
                    it.setSpan(underlineSpan, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

        // The listener is attached here so that toggles made before the first state arrives still
        // reach the ViewModel.
        rememberMe.setOnCheckedChangeListener(rememberMeCheckWatcher)
    }

    private fun showError(error: String) {
        // The Snackbar is anchored on root_cl; if the view is gone or that id is not found, the
        // error is silently dropped.
        view?.findViewById<View>(R.id.root_cl)?.let {
            Snackbar.make(it, error, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun showErrorAlert(alert: AlertMsg) {
        // An empty alert title falls back to the generic login error title; showAlert below uses
        // the title exactly as given.
        MaterialDialog.Builder(requireContext())
                .title(if (alert.title.isNotEmpty()) alert.title else requireContext().getString(R.string.login_error_title))
                .content(alert.msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.ok)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    private fun showAlert(alert: AlertMsg) {
        MaterialDialog.Builder(requireContext())
                .title(alert.title)
                .content(alert.msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.ok)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    /**
     * All text comes from fixed resources; OK only closes the dialog and nothing is reported back.
     */
    private fun showEmailPasswordAlert() {
        MaterialDialog.Builder(requireContext())
                .title(R.string.forgot_pass_alert_title)
                .content(R.string.forgot_pass_alert_msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.ok)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    @OnClick(R.id.sign_in_btn)
    fun onSignInClick() {
        // Reads the widgets directly rather than relying on the values the watchers already sent.
        viewModel.signIn(usernameInput.text.toString(), passwordInput.text.toString(), rememberMe.isChecked)
    }

    @OnClick(R.id.forgot_pass_tv)
    fun onForgotPassClick() {
        // Sends the current username, which may be empty; the ViewModel decides what to show next.
        viewModel.forgetPassword(usernameInput.text.toString())
    }

    /**
     * The flavor is lowercased first, so the check ignores case and matches the letter anywhere in
     * the flavor name.
     */
    @OnClick(R.id.call_custom_care)
    fun onCallCustomCareClick() {
        // The build flavor name selects which customer care string is used
        viewModel.callCustomerCare(
                getString(
                        if (BuildConfig.FLAVOR.lowercase().contains("z")) R.string.customer_care else R.string.purple_customer_care
                )
        )
    }

    @OnClick(R.id.create_acc_tv)
    fun onCreateAccClick() {
        viewModel.createAccount()
    }

    /**
     * Index 0 is preselected, and the callback fires when Sign in is pressed; the chosen number
     * takes the username's place, while the password and remember-me values still come from the
     * form.
     */
    fun showMigrationNumberChooser(numbers: List<String>) {
        MaterialDialog.Builder(requireContext())
                .title(R.string.migration_number_chooser_title)
                .items(numbers)
                .titleColorAttr(R.attr.textColorPrimary)
                .itemsColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .itemsCallbackSingleChoice(0) { _: MaterialDialog, _: View, _: Int, text: CharSequence ->
                    viewModel.signIn(text.toString(), passwordInput.text.toString(), rememberMe.isChecked)
                    // Returning true accepts the selection so the dialog can proceed.
                    true
                }
                .positiveText(R.string.sign_in)
                .negativeText(R.string.cancel_dialog)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .show()
    }

    /**
     * This dialog only informs; it has no callback, and a tap outside does not close it, although
     * Back still does.
     */
    fun showNoNumbersForMigrationAlert() {
        MaterialDialog.Builder(requireContext())
                .title(R.string.no_numbers_for_migration_alert_title)
                .content(R.string.no_numbers_for_migration_alert_msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(R.string.ok)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .show()
    }

    /**
     * The link only appears in the message text; Yes calls openForgotPassLink without it, so the
     * ViewModel chooses what to open.
     */
    fun showOpenWebBrowserAlert(link: String) {
        MaterialDialog.Builder(requireContext())
                .title(R.string.open_link_in_browser_alert_title)
                .content(
                        getString(
                                R.string.open_link_in_browser_alert_message,
                                link
                        )
                )
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .onPositive { _: MaterialDialog, _: DialogAction ->
                    viewModel.openForgotPassLink()
                }
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .show()
    }

    /**
     * On Yes, the userID given with the action is sent back together with the current form values;
     * No only closes the dialog.
     */
    fun showSelfCertificate(selfCertText: String, userID: Long) {
        MaterialDialog.Builder(requireContext())
                .title(R.string.open_link_in_browser_alert_title)
                .content(
                        selfCertText
                )
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .onPositive { _: MaterialDialog, _: DialogAction ->
                    viewModel.acceptSelfCertificate(
                            userID,
                            usernameInput.text.toString(),
                            passwordInput.text.toString(),
                            rememberMe.isChecked
                    )
                }
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .show()
    }
}
