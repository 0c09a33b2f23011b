/*
 * Runs a multi-step account registration screen whose state is owned by CreateAccountViewModel.
 * The fragment observes three streams from the view model. Step changes swap the child fragment
 * and update the step counter. Actions show an error dialog or the host activity's progress
 * indicator. Navigation events pop this fragment when the flow exits. System back and the
 * toolbar's up button both only ask the view model for the previous step, so the view model
 * decides whether that means an earlier step or an ExitDestination.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity

class CreateAccountFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CreateAccountViewModel

    @BindView(R.id.step_counter_tv) lateinit var stepCounter: TextView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    private lateinit var backCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives view re-creation. The factory
        // must already be injected here, which holds because onAttach runs before onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CreateAccountViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.create_account_fragment, container, false).apply {
        // Fills the @BindView fields from the inflated layout; toolbar and stepCounter are used in
        // onViewCreated, so this binding must happen first.
        ButterKnife.bind(this@CreateAccountFragment, this)
    }!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This enabled callback consumes system back presses while the view lifecycle is active,
        // so back never pops this fragment directly; leaving happens only through an
        // ExitDestination.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            viewModel.goToPreviousStep()
        }

        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
        // The action bar title is blanked just above so that only this custom title view shows
        // text.
        view.findViewById<TextView>(R.id.toolbar_title).setText(R.string.account_registration_title)
        toolbar.setNavigationOnClickListener {
            viewModel.goToPreviousStep()
        }

        viewModel.navigation.observe(viewLifecycleOwner, Observer { e ->
            Logger.i(TAG, "navigation $e")
            // Only ExitDestination is acted on; every other destination is logged and ignored.
            when (e) {
                is ExitDestination -> findNavController().popBackStack()
                else -> null
            }
        })

        viewModel.actions.observe(viewLifecycleOwner, Observer { action ->
            Logger.i(TAG, "action $action")
            when (action) {
                is CreateAccountViewModel.ShowError -> showError(action.message)
                is CreateAccountViewModel.ShowProgress -> (activity as? MainScreenActivity)?.showProgress(action.message)
                is CreateAccountViewModel.HideProgress -> (activity as? MainScreenActivity)?.hideProgress()
            }
        })

        viewModel.step.observe(viewLifecycleOwner, Observer { step ->
            Logger.i(TAG, "state step: $step")

            // On the final success step both the counter and the up arrow are hidden.
            stepCounter.visibility = if (step == CreateAccountViewModel.RegistrationStep.SuccessfullyRegistered) View.GONE else View.VISIBLE
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(step != CreateAccountViewModel.RegistrationStep.SuccessfullyRegistered);
            // For example, Agreement gives (2, 3), formatted through step_counter_template.
            // SuccessfullyRegistered gives (4, 3), but the counter is hidden on that step.
            val progress = when (step) {
                CreateAccountViewModel.RegistrationStep.Form -> Pair(1, 3)
                CreateAccountViewModel.RegistrationStep.Agreement -> Pair(2, 3)
                CreateAccountViewModel.RegistrationStep.SelfCertification -> Pair(3, 3)
                CreateAccountViewModel.RegistrationStep.SuccessfullyRegistered -> Pair(4, 3)
            }
            stepCounter.text = getString(R.string.step_counter_template, progress.first, progress.second)

            // Each step emission replaces whatever child is in fragment_container, so only the
            // current step's fragment is attached. A fresh instance is created every time.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container, when (step) {
                        CreateAccountViewModel.RegistrationStep.Form -> FormFragment()
                        CreateAccountViewModel.RegistrationStep.Agreement -> AgreementFragment()
                        CreateAccountViewModel.RegistrationStep.SelfCertification -> SelfCertificateFragment()
                        CreateAccountViewModel.RegistrationStep.SuccessfullyRegistered -> SuccessRegistrationFragment()
                    }
                )
                .commit()
        })
    }

    override fun onDestroy() {
        // Unregisters the back handler registered in onViewCreated.
        backCallback.remove()
        super.onDestroy()
    }

    private fun showError(message: String) {
        // The dialog can be closed with OK, back, or a touch outside it, and its colours come from
        // the theme's textColorPrimary.
        MaterialDialog.Builder(requireContext())
            .title(R.string.error_title)
            .content(message)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    companion object {
        const val TAG = "CreateAccountFragment"
    }
}
