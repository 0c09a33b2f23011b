/*
 * Finishes the step when the app is already exempt from battery optimisation; otherwise it opens
 * the system request built by IgnoreBatteryOptViewModel.getRequestIntent. Any return from that
 * request calls onRequestResult, which posts an ExitDestination. The navigation observer then
 * sends an empty "WizardStep" fragment result and pops this fragment.
 */
package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt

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
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination

/** Wizard step: asks the system to leave the app out of battery optimisation. */
class IgnoreBatteryOptFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: IgnoreBatteryOptViewModel

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created. The result code and data are ignored, so a refusal also
     * moves the wizard on.
     */
    private val request = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onRequestResult()
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that viewModelFactory is set before onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[IgnoreBatteryOptViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wizard_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.wizard_text).setText(R.string.wizard_battery_opt_text)
        ViewCompat.requireViewById<Button>(view, R.id.wizard_button).apply {
            setText(R.string.wizard_continue)
            setOnClickListener {
                // The check runs on every tap, not once, so an exemption granted from system
                // settings in the meantime skips the request.
                if (viewModel.isIgnoringBatteryOptimizations()) viewModel.onRequestResult()
                else request.launch(viewModel.getRequestIntent())
            }
        }
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            if (it is ExitDestination) {
                setFragmentResult("WizardStep", bundleOf())
                findNavController().popBackStack()
            }
        })
    }
}
