/*
 * Binds the second-number panel to two view models. Its own SendSecondNumberViewModel holds the
 * typed number and the button state. The parent fragment's CallViewModel receives the number when
 * that view model emits a send action. Text edits flow to the view model and state flows back to
 * the field, with each direction checking equality first so the two updates do not feed each
 * other.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.call.CallViewModel
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder

/** In-call panel where a second number (extension) is typed and sent to the call. */
class SendSecondNumberFragment : Fragment() {

    @Inject lateinit var ciceroneHolder: LocalCiceroneHolder
    @Inject lateinit var viewModelFactory: PhoenixViewModelFactory

    private lateinit var viewModel: SendSecondNumberViewModel
    private lateinit var callViewModel: CallViewModel

    override fun onAttach(context: Context) {
        // Injection runs in onAttach, before super, so the lateinit fields are set by the time
        // onCreate reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SendSecondNumberViewModel::class.java)
        // The view model is scoped to the parent fragment, so this panel shares the call screen's
        // CallViewModel instance instead of creating its own. requireParentFragment throws if this
        // fragment is not nested in another fragment.
        callViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(CallViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_send_second_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val numberEt = view.findViewById<EditText>(R.id.send_second_number_et)
        val sendBtn = view.findViewById<View>(R.id.send_second_number_send_btn)
        // Text that already matches the state is skipped, so the setText in the state observer
        // does not trigger numberChanged again.
        numberEt.doAfterTextChanged { if (it.toString() != viewModel.state.value?.number) viewModel.numberChanged(it.toString()) }
        view.findViewById<View>(R.id.send_second_number_clear_btn).setOnClickListener { viewModel.clearAll() }
        sendBtn.setOnClickListener { viewModel.dial() }
        // Both observers are tied to viewLifecycleOwner, so they stop when this view is destroyed,
        // even if the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner) {
            // Text is written back only when it differs, because setText fires the text watcher
            // again and resets the cursor position.
            if (numberEt.text.toString() != it.number) numberEt.setText(it.number)
            sendBtn.isEnabled = it.dialButtonEnabled
        }
        viewModel.actions.observe(viewLifecycleOwner) {
            // Only SendNumberAction is handled here; any other action is ignored.
            if (it is SendSecondNumberViewModel.SendNumberAction) callViewModel.sendSecondNumber(it.number)
        }
    }
}
