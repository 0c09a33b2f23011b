/*
 * Edits the options for a call: special instructions, a VCO mode with its number and extension,
 * the interpreter language and a relay-announcement switch. The fragment seeds its own view model
 * from a CallOptions argument, then redraws every field on each state emission. Clicks and text
 * watchers send edits back to that view model. Choosing a language is a round trip: the view model
 * emits an action, the fragment shows a single-choice dialog, and the chosen text goes back to the
 * view model. On Done the current state is handed to the dial pad's shared view model.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel
import us.dorvobex.purplevrs.utils.navGraphViewModels

class KeyboardCallOptionsFragment : Fragment() {

    @BindView(R.id.special_instructions_et)
    lateinit var specialInstructionsEt: EditText

    @BindView(R.id.vco_number_et)
    lateinit var vcoNumberEt: EditText

    @BindView(R.id.vco_ext_et)
    lateinit var vcoExtEt: EditText

    /**
     * Only visible when the VCO type is 2; the state observer toggles it on every emission.
     */
    @BindView(R.id.vco_inputs)
    lateinit var vcoInputsContainer: View

    @BindView(R.id.keyboard_option_language_tv)
    lateinit var mCurrentLanguageTv: TextView

    @BindView(R.id.vco_off_rb)
    lateinit var vcoOffRb: RadioButton

    @BindView(R.id.vco_one_line_rb)
    lateinit var vcoOneLineRb: RadioButton

    @BindView(R.id.vco_two_line_rb)
    lateinit var vcoTwoLineRb: RadioButton

    @BindView(R.id.dial_options_announce_relay_item_value_swc)
    lateinit var announceRelay: SwitchCompat

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and created in onAttach, so it exists before any view callback uses
     * it.
     */
    private lateinit var viewModel: KeyboardCallOptionsViewModel

    // Shared with the dial pad through the main screen navigation graph of the activity's nav host
    private val dialPadViewModel: DialPadViewModel by navGraphViewModels(
            R.id.main_screen,
            { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { viewModelFactory }

    @OnClick(R.id.done_btn)
    fun onDoneClicked() {
        // The screen is popped first, but this instance stays alive, so the view model's state can
        // still be read below.
        Navigation.findNavController(view!!).popBackStack()
        var selectedLanguages = viewModel.state.value

        // The state object itself is mutated. A language equal to the localized spanish_lang text
        // becomes "Spanish". Any other value, null included, becomes "English".
        selectedLanguages?.let { it.viLanguage = if (selectedLanguages.viLanguage == resources.getString(R.string.spanish_lang)) "Spanish" else "English" }
        // The state may still be null here if the view model never emitted one.
        dialPadViewModel.updateCallOptions(selectedLanguages)
    }

    @OnClick(R.id.keyboard_option_language_tv, R.id.keyboard_option_language_select_btn)
    fun onLanguageClicked() {
        viewModel.selectLanguage()
    }

    @OnClick(R.id.vco_off_rb)
    fun onVcoOffClicked() {
        // Type codes are 0 = off, 1 = one line, 2 = two line, the same codes showVcoType and the
        // observer's visibility check use.
        viewModel.changeVcoType(0)
    }

    @OnClick(R.id.vco_one_line_rb)
    fun onVcoOneLineClicked() {
        viewModel.changeVcoType(1)
    }

    @OnClick(R.id.vco_two_line_rb)
    fun onVcoTwoLineClicked() {
        viewModel.changeVcoType(2)
    }

    @OnClick(R.id.dial_options_announce_relay_item_value_swc)
    fun onAnnounceRelayClicked() {
        // The switch has already toggled when its click listener runs, so isChecked is the new
        // value.
        viewModel.changeAnnounceRelay(announceRelay.isChecked)
    }

    /**
     * Each of these watchers uses only onTextChanged and sends the whole field text on every edit.
     * The show* methods detach them while writing state into the field.
     */
    private val specialInstructionsInputWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.changeSpecialInstructions(s.toString())
        }
    }

    private val vcoNumberInputWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.changeVcoNumber(s.toString())
        }
    }

    private val vcoExtInputWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.changeVcoExt(s.toString())
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before the factory is used a few lines below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(KeyboardCallOptionsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_keyboard_option, container, false)

        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was created without options. getNewInstance(null) also stores
        // null under this key.
        val options = arguments?.getParcelable<CallOptions>(EXTRAS_CALL_OPTIONS)

        viewModel.init(options)

        // This is an optional height override. getInt falls back to -1 (MATCH_PARENT) if the
        // stored value is not an Int.
        if(arguments?.containsKey("requested_height") == true) {
            val requestedHeight = arguments!!.getInt("requested_height", -1)
            val layoutParams = view.layoutParams
            layoutParams.height = requestedHeight
            view.layoutParams = layoutParams
        }

        viewModel.state.observe(viewLifecycleOwner) {
            showSpecialInstruction(it.specialInstructions ?: "")
            showVcoNumber(it.vcoNumber ?: "")
            showVcoExt(it.vcoExt ?: "")
            // A null type is not 2, so the inputs are hidden.
            if(it.vcoType != 2) hideVcoInputs() else showVcoInputs()
            // Values other than 0, 1 and 2 leave the radio buttons as they were.
            showVcoType(it.vcoType ?: 0)
            showCurrentLanguage(it.viLanguage ?: "")
            showAnnounceRelay(it.isAnnounceRelay ?: false)
        }

        viewModel.actions.observe(viewLifecycleOwner) {
            // Other action types are ignored.
            if (it is KeyboardCallOptionsViewModel.ShowInterpreterLanguagesListAction) {
                showInterpreterLanguagesList(it.languages, it.selectedItem)
            }
        }
    }

    private fun showSpecialInstruction(instructions: String) {
        // Without detaching the watcher, writing the state into the field would call
        // changeSpecialInstructions again. That would emit new state and redraw in a loop.
        // Replacing the content keeps the same Editable and does not swap it for a new one.
        specialInstructionsEt.removeTextChangedListener(specialInstructionsInputWatcher)
        specialInstructionsEt.text.replace(
                0,
                specialInstructionsEt.text.length,
                instructions
        )
        specialInstructionsEt.addTextChangedListener(specialInstructionsInputWatcher)
    }

    private fun showVcoNumber(number: String) {
        vcoNumberEt.removeTextChangedListener(vcoNumberInputWatcher)
        // The number is shown formatted, so the next keystroke sends the formatted text, plus the
        // edit, back to changeVcoNumber.
        vcoNumberEt.text.replace(
                0,
                vcoNumberEt.text.length,
                NumberUtil.getFormattedPhoneNumber(number)
        )
        vcoNumberEt.addTextChangedListener(vcoNumberInputWatcher)
    }

    private fun showVcoExt(ext: String) {
        vcoExtEt.removeTextChangedListener(vcoExtInputWatcher)
        vcoExtEt.text.replace(
                0,
                vcoExtEt.text.length,
                ext
        )
        vcoExtEt.addTextChangedListener(vcoExtInputWatcher)
    }

    private fun showVcoType(type: Int) {
        when (type) {
            0 -> vcoOffRb.isChecked = true
            1 -> vcoOneLineRb.isChecked = true
            2 -> vcoTwoLineRb.isChecked = true
        }
    }

    private fun showCurrentLanguage(language: String) {
        mCurrentLanguageTv.text = language
    }

    fun showAnnounceRelay(state: Boolean) {
        announceRelay.isChecked = state
    }

    /**
     * selectedItem is the index preselected in the list. The chosen item's text, not its index, is
     * sent to viLanguageSelected.
     */
    fun showInterpreterLanguagesList(languages: List<String>, selectedItem: Int) {
        MaterialDialog.Builder(requireContext())
                .title(R.string.interpreter_language_item_label)
                .items(languages)
                .titleColorAttr(R.attr.textColorPrimary)
                .itemsColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .itemsCallbackSingleChoice(selectedItem) { dialog, itemView, which, text ->
                    viewModel.viLanguageSelected(text!!.toString())
                    // Returning true accepts the selection.
                    true
                }
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    fun showVcoInputs() {
        vcoInputsContainer.visibility = View.VISIBLE
    }

    fun hideVcoInputs() {
        vcoInputsContainer.visibility = View.GONE
    }

    companion object {

        const val TAG = "KeyboardCallOptionsFragment"

        /**
         * Key written by getNewInstance and read back in onViewCreated.
         */
        const val EXTRAS_CALL_OPTIONS = "call_options"

        /**
         * The options are passed through the arguments Bundle, so they survive the fragment being
         * recreated.
         */
        fun getNewInstance(data: CallOptions?): KeyboardCallOptionsFragment {
            val keyboardCallOptionsFragment = KeyboardCallOptionsFragment().apply {
                val extras = Bundle()
                extras.putParcelable(EXTRAS_CALL_OPTIONS, data)
                arguments = extras
            }
            return keyboardCallOptionsFragment
        }
    }
}
