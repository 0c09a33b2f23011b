/*
 * Shows the registration form and hands its five text values to the shared CreateAccountViewModel
 * when the next button is pressed. The view model is taken from the parent fragment's
 * ViewModelProvider, so this step shares one registration session with the other step fragments.
 * Each time the view is created, the fields are filled from the session's current State, so going
 * back to the form shows what was entered.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R

/** Step 1 of account registration: the user's name, ZIP code, e-mail and videophone number. */
class FormFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CreateAccountViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onViewCreated
        // needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_acc_reg_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws if this fragment is not hosted inside another fragment,
        // which is the scope the shared view model needs.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CreateAccountViewModel::class.java]
        val firstName = ViewCompat.requireViewById<EditText>(view, R.id.first_name_et)
        val lastName = ViewCompat.requireViewById<EditText>(view, R.id.last_name_et)
        val zipCode = ViewCompat.requireViewById<EditText>(view, R.id.zip_code_et)
        val email = ViewCompat.requireViewById<EditText>(view, R.id.email_et)
        val vpNumber = ViewCompat.requireViewById<EditText>(view, R.id.vp_number_et)
        // The restored values are the stored ones: trimmed, with the number in its unformatted
        // form.
        viewModel.state.value?.let {
            firstName.setText(it.firstName)
            lastName.setText(it.lastName)
            zipCode.setText(it.zipCode)
            email.setText(it.emailAddress)
            vpNumber.setText(it.vpNumber)
        }
        // There is no local check; completeForm validates the values and either emits an error or
        // sets the Agreement step.
        ViewCompat.requireViewById<View>(view, R.id.form_next_btn).setOnClickListener {
            viewModel.completeForm(firstName.text.toString(), lastName.text.toString(), zipCode.text.toString(),
                email.text.toString(), vpNumber.text.toString())
        }
    }
}
