/*
 * Runs the settings screen as a tab fragment: it shows each stored setting and sends every user
 * choice to SettingsViewModel. The view model drives the screen through three LiveData streams.
 * One-shot actions open pick lists, alerts and progress, recreate the activity or ask for screen
 * capture. A state object redraws every setting on each emission, and navigation destinations move
 * to other screens. Clicks on ButterKnife-bound rows and switches, dialog choices, fragment
 * results and the screen-capture activity result all go back into view model calls. The view model
 * must be created and given the parent's router in onCreate before any observer or click can reach
 * it, and onResume and onPause start and stop its SIP and labs-mode subscriptions.
 */
package us.dorvobex.purplevrs.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.AddAccountDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.E911Destination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BackButtonListener
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.main.MainFragmentDirections
import us.dorvobex.purplevrs.utils.nonNullObserve

/**
 * Hosted as tab content: its parent fragment must implement RouterProvider, and a MainFragment
 * further up the parent chain is used for fragment-result listeners. If no MainFragment is found,
 * those listeners are simply skipped.
 */
class SettingsFragment : BaseTabContentFragment(),
    BackButtonListener {

    /**
     * Set by AndroidSupportInjection.inject at the start of onCreate; it must be in place before
     * the view model lookup that follows.
     */
    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    /**
     * Scoped to this fragment by ViewModelProviders.of(this), so the same instance survives
     * configuration changes and activity.recreate(); it is only usable after onCreate assigns it.
     */
    private lateinit var settingsViewModel: SettingsViewModel

    /**
     * This and the following view fields are filled by ButterKnife.bind in onCreateView; reading
     * any of them before that throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.vco_ext_tv)
    lateinit var mVCOextEt: TextView

    @BindView(R.id.vco_number_et)
    lateinit var mVCOnumberEt: TextView

    @BindView(R.id.connection_status_tv)
    lateinit var mConnectionStatusTv: TextView

    @BindView(R.id.contact_source_item_value_tv)
    lateinit var mContactSourceValueTv: TextView

    @BindView(R.id.vco_item_value_tv)
    lateinit var mVcoSettingTv: TextView

    @BindView(R.id.chat_preview_lines_item_value_tv)
    lateinit var mChatPreviewLinesSettingTv: TextView

    @BindView(R.id.interpreter_language_item_value_tv)
    lateinit var mInterpreterLangSettingTv: TextView

    @BindView(R.id.theme_item_value_tv)
    lateinit var mThemeSettingTv: TextView

    @BindView(R.id.sort_contacts_item_value_tv)
    lateinit var mSortContactsSettingTv: TextView

    @BindView(R.id.announce_relay_item_value_swc)
    lateinit var mAnnounceRelayItemSettingSwc: SwitchCompat

    @BindView(R.id.clear_number_history_lookup_item_value_swc)
    lateinit var mClearNumberHistoryLookupSettingSwc: SwitchCompat

    @BindView(R.id.incoming_call_video_item_value_swc)
    lateinit var mIncomingCallVideoSettingSwc: SwitchCompat

    @BindView(R.id.incoming_call_audio_item_value_swc)
    lateinit var mIncomingCallAudioSettingSwc: SwitchCompat

    @BindView(R.id.special_instructions_item_et)
    lateinit var mSpecialInstructionsEt: EditText

    @BindView(R.id.open_screen_item_value_tv)
    lateinit var mOpenScreenSettingTv: TextView

    @BindView(R.id.enable_integrated_calling_item_value_swc)
    lateinit var mEnableIntegratedCallingSettingSwc: SwitchCompat

    @BindView(R.id.send_portrait_video_item_value_swc)
    lateinit var sendPortraitVideoItemValueSwc: SwitchCompat

    @BindView(R.id.send_portrait_video_item_ll)
    lateinit var sendPortraitVideoItem: View

    @BindView(R.id.issue_report_item_ll)
    lateinit var issueReportItem: View

    @BindView(R.id.vco_inputs_ll)
    lateinit var mVCOinputsLl: View

    @BindView(R.id.purplemail_greeting_item_value_tv)
    lateinit var mGreetingTypeTv: TextView

    @BindView(R.id.firefly_item_ll)
    lateinit var mFireflyItem: View

    @BindView(R.id.firefly_item_value_tv)
    lateinit var mFireflyItemValueTv: TextView

    @BindView(R.id.app_language_item_value_tv)
    lateinit var mAppLangSettingTv: TextView

    @BindView(R.id.labs_mode_item_tv)
    lateinit var labsModeTv: TextView

    @BindView(R.id.vri_on_the_fly_tools_item_tv)
    lateinit var vriToolsItem: View

    @BindView(R.id.audio_input_item_value_tv)
    lateinit var audioInputValue: TextView

    @BindView(R.id.audio_output_item_value_tv)
    lateinit var audioOutputValue: TextView

    @BindView(R.id.echo_suppressor_item_value_tv)
    lateinit var echoSuppressorValue: TextView

    companion object {
        /**
         * Log tag for the Logger call in showSendPortraitVideo.
         */
        private const val TAG: String = "Settings.UI"
        /**
         * Request code that links the screen-capture consent result in onActivityResult back to
         * requestScreenshot; any other code is passed to super.
         */
        private const val SCREENSHOT_REQUEST: Int = 111
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModelFactory is set before the view model is requested.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        settingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)

        // The parent fragment must implement RouterProvider; a null or different parent makes this
        // cast throw. init runs on every onCreate, so after a recreation the retained view model
        // is given the new parent's router.
        val router = (parentFragment as RouterProvider).router
        settingsViewModel.init(router)

        // Actions are observed with the fragment itself as owner, not the view lifecycle, so the
        // observer lives from onCreate to onDestroy. LiveData delivers only while the fragment is
        // at least started, when the bound views and a context for the dialogs exist.
        settingsViewModel.actions.nonNullObserve(this) { action ->
            when (action) {
                is SettingsViewModel.ShowProgress -> showProgress()

                is SettingsViewModel.HideProgress -> hideProgress()

                is SettingsViewModel.HideVCOinputs -> hideVCOinputs()

                is SettingsViewModel.ShowVCOinputs -> showVCOinputs()

                is SettingsViewModel.RequestScreenshot -> {
                    // Screen capture uses MediaProjection, which exists from API 21; on older
                    // releases the request is dropped without feedback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        requestScreenshot()
                }

                is SettingsViewModel.ShowSetDefaultGreetingAlert -> showSetDefaultGreetingAlert()

                is SettingsViewModel.ShowAddAccount -> showAddAccount()

                is SettingsViewModel.ApplyAppLanguage -> applyAppLanguage()

                is SettingsViewModel.ApplyTheme -> applyTheme()

                is SettingsViewModel.ShowInterpreterLanguages -> showInterpreterLanguagesList(action.languages)

                is SettingsViewModel.ShowChatPreviewLinesOptionsList -> showChatPreviewLinesOptionsList(action.data)

                is SettingsViewModel.ShowFireflyOptions -> showFireflyOptions(action.data)

                is SettingsViewModel.ShowPurplemailGreetingOptions -> showPurplemailGreetingOptions(action.data)

                is SettingsViewModel.ShowThemeList -> showThemeList(action.data)

                is SettingsViewModel.ShowContactListSourceOptions -> showContactListSourceOptions(action.data)

                is SettingsViewModel.ShowDefaultTabOptions -> showOpenScreenList(action.data)

                is SettingsViewModel.ShowContactSortOptions -> showContactSortOptions(action.data)

                is SettingsViewModel.ShowAppLanguages -> showAppLanguagesList(action.data)

                is SettingsViewModel.ShowSubmitReportError -> showSubmitReportErrorDialog()

                is BaseViewModel.ShowSnackbarAction -> Snackbar.make(requireView(), action.message, Snackbar.LENGTH_SHORT).show()
            }
        }

        // Each emission redraws every setting from one state object, so the screen always reflects
        // the latest full state. Because delivery waits for the started state, the ButterKnife
        // fields are bound by the time this runs.
        settingsViewModel.state.nonNullObserve(this) { state ->
            showSIPConnectionStatus(state.connectionInfo, state.registrationStatus)
            showVCOinputs(state.vcoNumber, state.vcoExt)
            showInterpreterLanguage(state.viLanguage)
            showAnnounceRelay(state.isAnnounceRelay)
            showSpecialInstructions(state.specialInstructions)
            showIncomingCallAudio(state.micOn)
            showIncomingCallVideo(state.videoOn)
            showVCOtypeSetting(state.vcoType)
            showVCONumber(state.vcoNumber)
            showVCOExt(state.vcoExt)
            showChatPreviewLinesSetting(state.chatPreviewLines)
            showOpenScreenSetting(state.openedScreenSetting)
            showClearNumberHistoryLookup(state.isClearNumberHistoryLookup)
            showSelectedTheme(state.selectedThemeName)
            showContactSort(state.contactsSort)
            showContactListSetting(state.contactListSetting)
            showGreetingType(state.greetingType)
            showFirefly(state.firefly)
            showFireflyConnectionStatus(state.fireflyConnectionStatus)
            showAppLanguage(state.appLanguage)
            showLabsMode(state.labsMode)
            issueReportItem.isVisible = state.issueReportingEnabled
            vriToolsItem.isVisible = state.vriToolsEnabled
            showSendPortraitVideo(state.sendPortraitVideoVisibility, state.sendPortraitVideo)
            // A null device name shows the shared unknown label instead of blank text; the output
            // row below does the same.
            audioInputValue.text = state.audioInput ?: getString(R.string.setting_audio_input_output_unknown_value)
            audioOutputValue.text = state.audioOutput ?: getString(R.string.setting_audio_input_output_unknown_value)
            // The boolean echo suppressor setting is shown as the localized On or Off string.
            echoSuppressorValue.text = getString(if (state.echoSuppressor) R.string.on else R.string.off)
        }

        // Registered through the MainFragment ancestor under REQUEST_AUDIO_DEVICE_SELECTION and
        // kept until onDestroy; a second registration under the same key replaces the first. With
        // no MainFragment the call is skipped, and a device change then shows only after the
        // updateSettings call in onResume.
        getMainFragment(this)?.setFragmentResultListener("REQUEST_AUDIO_DEVICE_SELECTION", audioDeviceSelectionListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in onCreate so the MainFragment no longer calls into this
        // destroyed fragment's view model.
        getMainFragment(this)?.clearFragmentResultListener("REQUEST_AUDIO_DEVICE_SELECTION")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        // Binds the @BindView fields and connects the @OnClick and @OnTextChanged handlers to this
        // view hierarchy.
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation events are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and start again with a new view.
        settingsViewModel.navigation.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                is LaunchDestination -> {
                    // Opens the launch screen and pops the back stack up to and including the
                    // current destination, so back cannot return here. currentDestination!! throws
                    // if the controller has no current destination.
                    requireView().findNavController().navigate(
                        R.id.launch_screen,
                        null,
                        NavOptions.Builder().setPopUpTo(findNavController().currentDestination!!.id, true)
                            .build()
                    )
                }

                is CallDestination -> {
                    // The call info is passed under the CallInfoExtras.CALL_INFO key, and the call
                    // screen must read that exact string.
                    val navController = view.findNavController()
                    navController.navigate(
                        R.id.action_main_screen_to_call_screen, bundleOf("CallInfoExtras.CALL_INFO" to destination.callInfo)
                    )
                }

                is AddAccountDestination -> {
                    findNavController().navigate(R.id.action_main_screen_to_add_account)
                }

                is E911Destination -> {
                    findNavController().navigate(R.id.action_main_screen_to_e911_address)
                }

                is WizardRequestPermissionsDestination -> {
                    // The WizardStep listener is registered before navigating so that it is
                    // already in place when the permission screen sends its result.
                    getMainFragment(this)?.setFragmentResultListener("WizardStep", requestContactPermissionListener)

                    findNavController().navigate(
                        MainFragmentDirections.actionMainScreenToRequestPermissions(
                            destination.explanation,
                            destination.deniedExplanation,
                            destination.permission
                        )
                    )
                }
            }
        }

        // Added disabled and bound to the view lifecycle: the dispatcher skips a disabled
        // callback, and this one is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, false) {
            onBackPressed()
        }
    }

    /**
     * Ignores the key and bundle; any device choice just makes the view model reload settings, and
     * the next state shows the new input or output name. Property initializers run during
     * construction, before onCreate registers this lambda, so it is set by then.
     */
    private val audioDeviceSelectionListener: (String, Bundle) -> Unit = { _, _ ->
        settingsViewModel.updateSettings()
    }

    /**
     * One-shot: it first clears its own WizardStep registration, so a later result under that key
     * is not handled until the next permission navigation registers it again. It then tells the
     * view model that the permission step has finished.
     */
    private val requestContactPermissionListener: (String, Bundle) -> Unit = { _, _ ->
        getMainFragment(this)?.clearFragmentResultListener("WizardStep")

        settingsViewModel.onContactPermissionResult()
    }

    /**
     * Walks up the parentFragment chain from the given fragment and returns the first
     * MainFragment, or null past the top. For example, if this fragment sits in a tab container
     * inside a MainFragment, the calls visit this, the container and the MainFragment, and return
     * the last. tailrec turns the recursion into a loop.
     */
    private tailrec fun getMainFragment(fragment: Fragment?): MainFragment? {
        return when {
            fragment == null -> null
            fragment is MainFragment -> fragment
            else -> getMainFragment(fragment.parentFragment)
        }
    }

    override fun onResume() {
        // Runs on every resume, so the settings title is set again whenever this fragment becomes
        // active.
        showTitle()
        super.onResume()

        // Reloads settings and starts the subscriptions on each resume. SIP state and labs-mode
        // observation are stopped again in onPause, so each resume and pause cycle starts and
        // stops them as a pair.
        settingsViewModel.updateSettings()
        settingsViewModel.observeSIPstate()
        settingsViewModel.observeUser()
        settingsViewModel.observeLabsMode()
        settingsViewModel.displayAccount()
    }

    override fun onPause() {
        // Stops the subscriptions begun in onResume and swaps back any add-account control shown
        // by the ShowAddAccount action, before super.onPause.
        settingsViewModel.unsubscribeSIPstate()
        settingsViewModel.unsubscribeObserveLabsMode()
        hideAddAccount()
        super.onPause()

    }

    private fun showTitle() {
        mainViewModel.setTitle(R.string.settings_tab_title)
    }

    /**
     * The nullable cast skips the call when the fragment is detached; a host activity that is not
     * a MainScreenActivity makes the cast throw ClassCastException.
     */
    private fun showProgress() {
        (activity as MainScreenActivity?)?.showProgress(R.string.update_setting_progress_title)
    }


    /**
     * Uses the same cast rules as showProgress.
     */
    fun hideProgress() {
        (activity as MainScreenActivity?)?.hideProgress()
    }

    /**
     * autoDismiss(false) keeps the list open on selection, so the callback dismisses it itself. It
     * then passes the chosen item's display text, not its index, so the view model has to match on
     * the strings it supplied.
     */
    private fun showThemeList(themes: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.theme_item_label)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .items(themes)
            .itemsCallback{ dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onThemeSelected(text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Only the positive button acts; No, back or a tap outside closes the dialog without signing
     * out.
     */
    private fun showSignOutAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.sign_out_alert_title)
            .content(R.string.sign_out_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ ->
                settingsViewModel.onConfirmSignOut()
            }
            .show()
    }

    /**
     * Recreating the activity inflates every screen again with the newly chosen theme, while the
     * retained settingsViewModel carries over. Without an attached activity nothing happens.
     */
    fun applyTheme() {
        if (this.activity != null) {
            activity?.recreate()

        }

    }

    /**
     * Uses the same recreation as applyTheme, so resources load again under the newly selected app
     * language.
     */
    fun applyAppLanguage() {
        if (this.activity != null) {
            activity?.recreate()

        }

    }


    /**
     * Colors the status text by registration event: yellow while registering, green once
     * registered, and red for any other event. A null info clears the text, but the color is still
     * applied.
     */
    private fun showSIPConnectionStatus(info: String?, event: RegistrationEvent) {
        var color = Color.RED
        when (event) {
            RegistrationEvent.RegistrationProgress -> {
                color = Color.YELLOW
            }
            RegistrationEvent.RegistrationOk -> {
                color = Color.GREEN
            }
            else -> {
            }
        }
        mConnectionStatusTv.text = info
        mConnectionStatusTv.setTextColor(color)
    }

    /**
     * Fills the number and extension fields from state. A non-empty extension such as 123 goes
     * through the settings_vco_two_line_ext_format string; an empty one is set as is, leaving the
     * field blank.
     */
    private fun showVCOinputs(number: String, ext: String) {
        mVCOnumberEt.text = number

        mVCOextEt.text = if (ext.isNotEmpty()) getString(R.string.settings_vco_two_line_ext_format, ext) else ext
    }

    /**
     * Only visibility changes here; the two-argument showVCOinputs keeps filling the fields even
     * while they are gone.
     */
    private fun hideVCOinputs() {
        mVCOinputsLl.visibility = View.GONE
    }

    private fun showVCOinputs() {
        mVCOinputsLl.visibility = View.VISIBLE
    }

    /**
     * Uses the same open-until-dismissed pattern as showThemeList and sends the chosen language's
     * text.
     */
    private fun showInterpreterLanguagesList(languages: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.interpreter_language_item_label)
            .items(languages)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback{ dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onInterpreterLanguageSelected(text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Uses the same pattern as showThemeList and passes the chosen app language text; applying it
     * happens only when the ApplyAppLanguage action arrives.
     */
    private fun showAppLanguagesList(languages: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.app_language_item_label)
            .items(languages)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback{ dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onAppLanguageSelected(text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Uses the same pattern for the screen the app opens on; the text is passed on exactly as
     * displayed.
     */
    private fun showOpenScreenList(screens: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.open_screen_item_label)
            .items(screens)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback{ dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onOpenScreenSelected(text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showContactSortOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.sort_contacts_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback{ dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onContactsSortSelected(text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showContactSort(sort: String) {
        mSortContactsSettingTv.text = sort
    }

    /**
     * Unlike the lists above, autoDismiss is left at the library default and the callback does not
     * dismiss the dialog itself.
     */
    private fun showContactListSourceOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.contact_source_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback{ _, _, _, text ->
                settingsViewModel.onContactSourceOptionSelected(text.toString())
            }
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showContactListSetting(setting: String) {
        mContactSourceValueTv.text = setting
    }

    /**
     * Passes the selected position, not the text, so the option order must match the order in
     * which the view model sent the options; autoDismiss(true) closes the list on selection.
     */
    private fun showPurplemailGreetingOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.purplemail_greeting_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback{ _, _, position, _ ->
                settingsViewModel.onPurplemailGreetingSelected(position)
            }
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Asks for confirmation before setting the default greeting; only Yes calls the view model.
     */
    private fun showSetDefaultGreetingAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.default_purple_mail_greeting_alert_title)
            .content(R.string.default_purple_mail_greeting_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ ->
                settingsViewModel.onConfirmSetDefaultGreeting()
            }
            .show()
    }

    /**
     * Passes the chosen item's text and lets autoDismiss(true) close the list.
     */
    private fun showChatPreviewLinesOptionsList(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.chat_preview_lines_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback{ _, _, _, text ->
                settingsViewModel.onChatPreviewLinesSelected(text.toString())
            }
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Only the sign-out item is handled here, and only by asking for confirmation; returning true
     * consumes the event, and any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_sign_out -> {
                showSignOutAlert()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the settings menu that supplies action_sign_out for onOptionsItemSelected.
        inflater.inflate(R.menu.settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @OnClick(
        R.id.e911_address_item_tv, R.id.audio_input_item_ll, R.id.audio_output_item_ll,
        R.id.vri_on_the_fly_tools_item_tv, R.id.blocked_numbers_item_ll, R.id.announce_relay_item_ll,
        R.id.announce_relay_item_value_swc, R.id.app_language_item_ll, R.id.contact_source_item_ll,
        R.id.incoming_call_audio_item_ll, R.id.advanced_settings_item_tv, R.id.incoming_call_audio_item_value_swc,
        R.id.sort_contacts_item_ll, R.id.theme_item_ll, R.id.about_item_tv,
        R.id.clear_number_history_lookup_item_ll, R.id.clear_number_history_lookup_item_value_swc,
        R.id.chat_preview_lines_item_ll, R.id.interpreter_language_item_ll, R.id.incoming_call_video_item_ll,
        R.id.incoming_call_video_item_value_swc, R.id.vco_item_ll, R.id.open_screen_item_ll,
        R.id.enable_integrated_calling_item_ll, R.id.enable_integrated_calling_item_value_swc,
        R.id.firefly_item_ll, R.id.purplemail_greeting_item_ll, R.id.help_item_tv,
        R.id.send_portrait_video_item_ll, R.id.send_portrait_video_item_value_swc,
        R.id.labs_mode_item_tv
    )
    /**
     * One ButterKnife handler serves every row and switch listed above; the issue report row is
     * bound separately to onIssueReportClick.
     */
    fun onClick(view: View) {
        // A row click passes the toggled switch state; a click on the switch itself passes its new state
        when (view.id) {
            R.id.e911_address_item_tv -> settingsViewModel.onE911AddressSettingClick()

            // Input and output open the same device-selection destination, told apart by the
            // AUDIO_DEVICE_SELECTION_IS_INPUT flag; a result set under
            // REQUEST_AUDIO_DEVICE_SELECTION reaches the listener registered in onCreate.
            R.id.audio_input_item_ll -> findNavController().navigate(
                R.id.action_main_screen_to_select_audio_device,
                bundleOf("AUDIO_DEVICE_SELECTION_IS_INPUT" to true)
            )

            R.id.audio_output_item_ll -> findNavController().navigate(
                R.id.action_main_screen_to_select_audio_device,
                bundleOf("AUDIO_DEVICE_SELECTION_IS_INPUT" to false)
            )

            R.id.blocked_numbers_item_ll -> settingsViewModel.onBlockedNumbersClick()

            // Example: with the switch unchecked, a row tap sends true, and the state observer
            // then sets the switch from the stored value.
            R.id.announce_relay_item_ll -> settingsViewModel.onAnnounceReplayClick(!mAnnounceRelayItemSettingSwc.isChecked)

            // A switch flips its checked state before its click listener runs, so isChecked here
            // is already the new value.
            R.id.announce_relay_item_value_swc -> settingsViewModel.onAnnounceReplayClick(
                mAnnounceRelayItemSettingSwc.isChecked
            )

            R.id.app_language_item_ll -> settingsViewModel.onAppLanguageClick()

            R.id.contact_source_item_ll -> settingsViewModel.onContactSourceClick()

            R.id.incoming_call_audio_item_ll -> settingsViewModel.onIncomingCallAudioSettingClick(!mIncomingCallAudioSettingSwc.isChecked)

            R.id.incoming_call_audio_item_value_swc -> settingsViewModel.onIncomingCallAudioSettingClick(
                mIncomingCallAudioSettingSwc.isChecked
            )

            R.id.sort_contacts_item_ll -> settingsViewModel.changeContactsSort()

            R.id.theme_item_ll -> settingsViewModel.onThemeSettingClick()

            R.id.help_item_tv -> settingsViewModel.onNeedHelpClick()

            // VRI tools are opened directly, without going through the view model.
            R.id.vri_on_the_fly_tools_item_tv -> findNavController().navigate(R.id.vri_tools)

            R.id.about_item_tv -> settingsViewModel.onAboutClick()

            R.id.clear_number_history_lookup_item_ll -> settingsViewModel.onClearNumberHistoryLookupSettingClick(
                !mClearNumberHistoryLookupSettingSwc.isChecked
            )

            R.id.clear_number_history_lookup_item_value_swc -> settingsViewModel.onClearNumberHistoryLookupSettingClick(
                mClearNumberHistoryLookupSettingSwc.isChecked
            )

            R.id.chat_preview_lines_item_ll -> settingsViewModel.onChatPreviewLinesSettingClick()

            R.id.interpreter_language_item_ll -> settingsViewModel.onInterpreterLanguageSettingClick()

            R.id.advanced_settings_item_tv -> settingsViewModel.onAdvancedSettingsClick()

            R.id.incoming_call_video_item_ll -> settingsViewModel.onIncomingCallVideoSettingClick(!mIncomingCallVideoSettingSwc.isChecked)

            R.id.incoming_call_video_item_value_swc -> settingsViewModel.onIncomingCallVideoSettingClick(
                mIncomingCallVideoSettingSwc.isChecked
            )

            R.id.vco_item_ll -> settingsViewModel.onVcoItemClick()

            R.id.open_screen_item_ll -> settingsViewModel.onOpenScreenSettingClick()

            R.id.enable_integrated_calling_item_ll -> showEnableIntegratingCalling(!mEnableIntegratedCallingSettingSwc.isChecked)

            R.id.enable_integrated_calling_item_value_swc -> showEnableIntegratingCalling(
                mEnableIntegratedCallingSettingSwc.isChecked
            )

            R.id.send_portrait_video_item_ll -> settingsViewModel.onSendPortraitVideoSettingClick(
                !sendPortraitVideoItemValueSwc.isChecked
            )
            R.id.send_portrait_video_item_value_swc -> settingsViewModel.onSendPortraitVideoSettingClick(sendPortraitVideoItemValueSwc.isChecked)

            R.id.firefly_item_ll -> settingsViewModel.onFireflyClick()

            R.id.purplemail_greeting_item_ll -> settingsViewModel.changePurplemailGreeting()

            R.id.labs_mode_item_tv -> settingsViewModel.onLabsFeaturesItemClick()
        }
    }

    @OnTextChanged(R.id.special_instructions_item_et)
    fun onSpecialInstructionsTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Fires on every keystroke and also when showSpecialInstructions calls setText; the start,
        // before and count arguments are not used.
        settingsViewModel.onSpecialInstructionsTextChanged(text.toString())
    }

    /**
     * Always reports the press as handled; what back does is left to the view model.
     */
    override fun onBackPressed(): Boolean {
        settingsViewModel.onBackPressed()
        return true
    }

    private fun showChatPreviewLinesSetting(value: String) {
        mChatPreviewLinesSettingTv.text = value
    }

    private fun showInterpreterLanguage(language: String) {
        mInterpreterLangSettingTv.text = language
    }

    private fun showAnnounceRelay(isChecked: Boolean) {
        mAnnounceRelayItemSettingSwc.isChecked = isChecked
    }

    private fun showSpecialInstructions(instructions: String) {
        // setText also fires the @OnTextChanged handler, which stores the text. A text the field
        // already shows is therefore not set again, so the empty first state is not stored over
        // the saved instructions.
        if (mSpecialInstructionsEt.text.toString() == instructions) return
        mSpecialInstructionsEt.setText(instructions)
        // Moves the cursor to the end of the restored text.
        mSpecialInstructionsEt.setSelection(mSpecialInstructionsEt.length())
    }

    private fun showIncomingCallAudio(isChecked: Boolean) {
        mIncomingCallAudioSettingSwc.isChecked = isChecked
    }

    private fun showIncomingCallVideo(isChecked: Boolean) {
        mIncomingCallVideoSettingSwc.isChecked = isChecked
    }

    /**
     * Maps the stored VCO type: 0 shows Off, 1 one-line and 2 two-line; any other value, such as 3
     * or -1, also shows Off.
     */
    private fun showVCOtypeSetting(option: Int) {
        mVcoSettingTv.text = when (option) {
            0 -> {
                getString(R.string.off)
            }

            1 -> {
                getString(R.string.one_line_vco)
            }

            2 -> {
                getString(R.string.two_line_vco)
            }

            else -> getString(R.string.off)
        }
    }

    // VCO number and extension are shown by showVCOinputs
    private fun showVCONumber(number: String) {
    }

    private fun showVCOExt(ext: String) {
    }

    private fun showOpenScreenSetting(screenName: String) {
        mOpenScreenSettingTv.text = screenName
    }

    private fun showEnableIntegratingCalling(isChecked: Boolean) {
        mEnableIntegratedCallingSettingSwc.isChecked = isChecked
    }

    /**
     * Row visibility and switch state are set separately, so the switch follows the state even
     * while the row is hidden; both values are logged on each render.
     */
    private fun showSendPortraitVideo(featureVisible: Boolean, state: Boolean) {
        Logger.i(TAG, "featureVisible: $featureVisible state: $state")
        sendPortraitVideoItem.isVisible = featureVisible
        sendPortraitVideoItemValueSwc.isChecked = state
    }

    private fun showClearNumberHistoryLookup(isChecked: Boolean) {
        mClearNumberHistoryLookupSettingSwc.isChecked = isChecked
    }

    private fun showSelectedTheme(theme: String) {
        mThemeSettingTv.text = theme
    }

    private fun showGreetingType(greetingType: String) {
        mGreetingTypeTv.text = greetingType
    }

    /**
     * Hides the whole Firefly row when false, including its connection status text.
     */
    private fun showFirefly(state: Boolean) {
        mFireflyItem.isVisible = state
    }

    /**
     * Shows the boolean connection status as Connected or Disconnected.
     */
    private fun showFireflyConnectionStatus(connectionStatus: Boolean) {
        mFireflyItemValueTv.text =
            getString(if (connectionStatus) R.string.connected else R.string.disconnected)
    }

    private fun showFireflyOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.firefly_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback{ _, _, _, text ->
                settingsViewModel.onFireflyOptionSelected(text.toString())
            }
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showAppLanguage(language: String) {
        mAppLangSettingTv.text = language
    }

    /**
     * Shows the add-account control in place of the account avatar; hideAddAccount in onPause
     * swaps them back.
     */
    private fun showAddAccount() {
        mainViewModel.showAddAccount(true)
        mainViewModel.showAccountAvatar(false)
    }

    private fun hideAddAccount() {
        mainViewModel.showAddAccount(false)
        mainViewModel.showAccountAvatar(true)
    }

    private fun showLabsMode(state: Boolean) {
        labsModeTv.isVisible = state
    }

    /**
     * A plain notice with one OK button and no callback.
     */
    private fun showSubmitReportErrorDialog() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.submit_report_error)
            .content(R.string.missing_screen_capture_permission)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Builds the report dialog from a fresh inflation on every click.
     */
    @OnClick(R.id.issue_report_item_ll)
    fun onIssueReportClick() {
        // Inflated without a parent because MaterialDialog takes it as its custom view, so layout
        // params on the XML root are ignored.
        val feedbackView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_issue_report, null).apply {
            // The screenshot switch is hidden and reset, so it cannot be turned on from this
            // dialog and the send handler reads false.
            findViewById<SwitchCompat>(R.id.attachScreenshot).apply {
                isVisible = false
                isChecked = false
            }
            // The logs notice is formatted with the send button's label and the privacy policy
            // string, so it names the same button the dialog shows.
            findViewById<TextView>(R.id.logs_sending_alert).text = getString(
                R.string.issue_report_dialog_logs_alert,
                getString(R.string.issue_report_dialog_send),
                getString(R.string.privacy_policy_link)
            )
        }

        MaterialDialog.Builder(requireContext())
            .title(R.string.issue_report_title)
            .customView(feedbackView, true)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .positiveText(R.string.issue_report_dialog_send)
            .negativeText(R.string.cancel_dialog)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .onPositive { dialog, _ ->
                val customView = dialog.customView!!
                // customView was set on the builder, so the !! holds. The comment text and
                // screenshot flag are read at send time, and an empty comment is passed as an
                // empty string.
                val feedbackMsg = customView.findViewById<EditText>(R.id.commentInputEditText).text.toString()
                val attachScreenshot = customView.findViewById<SwitchCompat>(R.id.attachScreenshot).isChecked
                settingsViewModel.startIssueReport(feedbackMsg, attachScreenshot)
            }
            .show()
    }

    /**
     * Opens the system's screen-capture consent screen; the outcome returns to onActivityResult
     * under SCREENSHOT_REQUEST. This needs API 21, which the RequestScreenshot branch in onCreate
     * checks.
     */
    fun requestScreenshot() {
        val mediaProjectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), SCREENSHOT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result code and intent on unchanged, whether consent was given or not; the
        // view model decides how to handle either case.
        if (requestCode == SCREENSHOT_REQUEST)
            settingsViewModel.addScreenshot(resultCode, data)
        else
            super.onActivityResult(requestCode, resultCode, data)
    }
}
