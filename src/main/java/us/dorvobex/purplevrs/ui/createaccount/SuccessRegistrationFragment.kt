/*
 * The last screen of the flow. Its only button calls goToPreviousStep, and from
 * SuccessfullyRegistered that call takes the else branch and posts ExitDestination instead of
 * going back a step.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R

/** The last registration step: the account exists, the user goes back to sign in. */
class SuccessRegistrationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_acc_reg_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the parent fragment's provider, so this is the same view model that just set
        // SuccessfullyRegistered.
        val viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CreateAccountViewModel::class.java]
        ViewCompat.requireViewById<View>(view, R.id.back_to_sign_in).setOnClickListener { viewModel.goToPreviousStep() }
    }
}
