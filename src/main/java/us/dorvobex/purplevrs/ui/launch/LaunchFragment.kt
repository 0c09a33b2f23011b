/*
 * The entry screen that decides where the app goes at start-up. It gets LaunchViewModel, asks it
 * to collect wizard steps only on first creation, then passes the launching intent's data string
 * to viewModel.init. Each navigation value becomes a move in the nav graph. Wizard destinations
 * register a "WizardStep" fragment-result listener before navigating; when a result arrives under
 * that key, the listener removes itself and calls checkWizardSteps so the view model can emit the
 * next step. Error alerts and exit pop this screen, or finish the activity if nothing lies below
 * it.
 */
package us.dorvobex.purplevrs.ui.launch

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.navigation.LoginDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.VriOnTheFlyDeepLinkHandlerDestination
import us.dorvobex.purplevrs.navigation.WizardRequestAcceptEulaDestination
import us.dorvobex.purplevrs.navigation.WizardRequestIgnoreBatteryOptimizationDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination

class LaunchFragment : Fragment() {
    private lateinit var viewModel: LaunchViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModelFactory is already set here because onAttach injects before onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LaunchViewModel::class.java)

        // When restoring from saved state the fragment-scoped view model has survived, so steps
        // are not collected again.
        if (savedInstanceState == null) {
            viewModel.collectWizardSteps()
        }
    }

    /**
     * The bundle is ignored, since only the arrival of a result matters. The listener clears
     * itself first, so one result triggers exactly one checkWizardSteps call; the next wizard
     * destination registers it again under the same key.
     */
    val resultListener = { requestKey: String, bundle: Bundle ->
        Logger.i(TAG, "setFragmentResultListener WizardStep requestKey: $requestKey")
        clearFragmentResultListener("WizardStep")
        viewModel.checkWizardSteps()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any registration still pending if the fragment is destroyed while a wizard step is
        // open.
        clearFragmentResultListener("WizardStep")
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the factory is ready for onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.launch_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigation.observe(viewLifecycleOwner, Observer { destination ->
            Logger.i(TAG, "navigation $destination")
            // The when has no else branch, so any destination not listed here is ignored without
            // navigating.
            when (destination) {
                is MainDestination -> findNavController()
                        .navigate(R.id.action_launch_screen_to_main_screen)
                is LoginDestination -> {
                    Logger.i(TAG, "Navigate to login: ${Navigation.findNavController(view).currentDestination?.label}")
                    Navigation.findNavController(view)
                            .navigate(R.id.action_launch_screen_to_login_screen)
                }
                is LaunchErrorAlertDestination -> showAlert(destination.alert) { _, _ ->
                    if (!Navigation.findNavController(view).popBackStack()) requireActivity().finish()
                }
                is ExitDestination -> {
                    // Leaves the launch screen by popping it; with nothing below it, the app is left.
                    if (!findNavController().popBackStack()) requireActivity().finish()
                }
                is VriOnTheFlyDeepLinkHandlerDestination -> {
                    // The deep-link token reaches the target graph as the "token" argument.
                    findNavController().navigate(
                        R.id.action_launch_screen_to_vriOnTheFlyDeepLinkGraph,
                        bundleOf("token" to destination.token)
                    )
                }
                is CallDestination -> {
                    // The call info travels under the "CallInfoExtras.CALL_INFO" key, which the
                    // call screen must read with the same name.
                    findNavController().navigate(
                        R.id.action_launch_screen_to_call_screen,
                        bundleOf("CallInfoExtras.CALL_INFO" to destination.callInfo)
                    )
                }
                is WizardRequestIgnoreBatteryOptimizationDestination -> {
                    // Handle result from ignore battery optimization request
                    setFragmentResultListener("WizardStep", resultListener)

                    // The listener is registered before navigating, so the result that screen
                    // posts under "WizardStep" drives checkWizardSteps.
                    Navigation.findNavController(view).navigate(R.id.action_launch_screen_to_requestIgnoreBatteryOpt)
                }
                is WizardRequestAcceptEulaDestination -> {
                    // Handle result from "Accept EULA"
                    setFragmentResultListener("WizardStep", resultListener)

                    Navigation.findNavController(view).navigate(R.id.action_launch_screen_to_eula_greement)
                }
                is WizardRequestPermissionsDestination -> {
                    // Handle result from request permissions
                    setFragmentResultListener("WizardStep", resultListener)

                    // The generated directions pass explanation, deniedExplanation and permission
                    // to the request screen as typed arguments, in that order.
                    Navigation.findNavController(view)
                        .navigate(
                            LaunchFragmentDirections
                                .actionLaunchScreenToRequestPermissions(
                                    destination.explanation,
                                    destination.deniedExplanation,
                                    destination.permission
                                )
                        )
                }
            }
        })

        // Argument keys are only logged, and their values are not used.
        if (arguments != null) {
            arguments?.keySet()?.forEach {
                Logger.i(TAG, "arguments key: $it")
            }
        }

        // The let block only logs NFC NDEF intents and returns the intent unchanged. dataString is
        // null when the intent carries no data, and that null is passed on to init.
        requireActivity().intent.let { intent ->
            if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
                Logger.i(TAG, "intent: $intent")
            }
            intent
        }?.dataString.also {
            // The activity's data is cleared before init, so a later view creation passes null
            // instead of handling the same link again; it still holds the string read before
            // clearing.
            requireActivity().intent.data = null
            viewModel.init(it)
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so one of its buttons is the
     * only way out, and onAny runs the caller's handler for whichever button is pressed.
     */
    private fun showAlert(alert: AlertMsg, onAny: (MaterialDialog, DialogAction?) -> Unit) {
        MaterialDialog.Builder(requireContext())
                .title(alert.title)
                .content(alert.msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.ok)
                .cancelable(false)
                .onAny { dialog, which ->
                    onAny(dialog, which)
                }
                .canceledOnTouchOutside(false)
                .show()
    }

    companion object {
        const val TAG = "Launch.UI"
    }
}
