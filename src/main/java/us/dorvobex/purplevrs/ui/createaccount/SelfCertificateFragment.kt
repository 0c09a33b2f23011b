/*
 * Shows the self-certification checkbox and a submit button. The view model comes from the parent
 * fragment's provider, so it shares the registration State. The box starts from the stored
 * acceptance. Submit passes the box's value to completeSelfCertification, which records it and
 * sends the create-account request only when the box is ticked.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R

/** Step 3 of account registration: the self-certification, then the account is created. */
class SelfCertificateFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factory is ready by onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_acc_reg_self_certeficate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CreateAccountViewModel::class.java]
        val accept = ViewCompat.requireViewById<CheckBox>(view, R.id.accept_self_cert)
        // Comparing with true turns a missing State into an unticked box.
        accept.isChecked = viewModel.state.value?.isSelfCertificateAccepted == true
        ViewCompat.requireViewById<View>(view, R.id.submit).setOnClickListener {
            viewModel.completeSelfCertification(accept.isChecked)
        }
    }
}
