/*
 * Takes one permission and its two texts from the navigation arguments and shows them in the
 * shared wizard layout. Results go to RequestPermissionsViewModel: a grant posts an
 * ExitDestination, which the navigation observer turns into finishStep, and a refusal sets denied.
 * args and viewModel are set in onCreate and read by the result callback and the observers.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination

/**
 * Wizard step for one permission: its explanation, then the system request. A refusal shows the
 * denied explanation, and the wizard goes on from there.
 */
class RequestPermissionsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: SharedPreferencesUtils

    private lateinit var viewModel: RequestPermissionsViewModel

    private lateinit var args: RequestPermissionsFragmentArgs

    /**
     * The flag is stored whatever the answer. On a later visit, a false
     * shouldShowRequestPermissionRationale can then be read as a permanent refusal rather than as
     * a first request.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        prefs.setBoolean(ASKED_PREFIX + args.permission, true)
        viewModel.onPermissionResult(granted)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = RequestPermissionsFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this, viewModelFactory)[RequestPermissionsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wizard_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = ViewCompat.requireViewById<TextView>(view, R.id.wizard_text)
        val button = ViewCompat.requireViewById<Button>(view, R.id.wizard_button)
        button.setText(R.string.wizard_continue)
        // Asked before and refused for good: the system shows no dialog any more.
        val refusedForGood = prefs.getBoolean(ASKED_PREFIX + args.permission, false) &&
                !shouldShowRequestPermissionRationale(args.permission)
        // The click listener is rebuilt on each change of denied so that it sees the current
        // value. With denied true, or after a permanent refusal, a tap finishes the step instead
        // of asking again.
        viewModel.denied.observe(viewLifecycleOwner, Observer { denied ->
            text.text = if (denied) args.deniedExplanation else args.explanation
            button.setOnClickListener {
                when {
                    // A permission granted in the meantime, for example from system settings,
                    // takes the same path as a granted dialog result.
                    viewModel.isGranted(args.permission) -> viewModel.onPermissionResult(true)
                    denied || refusedForGood -> finishStep()
                    else -> request.launch(args.permission)
                }
            }
        })
        // Shows the denied text at once for a permanent refusal, without waiting for a tap.
        if (refusedForGood && !viewModel.isGranted(args.permission)) viewModel.onPermissionResult(false)
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            if (it is ExitDestination) finishStep()
        })
    }

    /**
     * Sends an empty "WizardStep" result before popping, whether or not the permission was
     * granted.
     */
    private fun finishStep() {
        setFragmentResult("WizardStep", bundleOf())
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Joined with the permission name, as in permission_asked_android.permission.CAMERA, to
         * key one flag per permission.
         */
        private const val ASKED_PREFIX = "permission_asked_"
    }
}
