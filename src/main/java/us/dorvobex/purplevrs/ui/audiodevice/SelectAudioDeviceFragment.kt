/*
 * Shows the engine's audio devices as a single-choice list and leaves the screen once a pick has
 * been applied. The view model is built in onViewCreated from the injected factory. Its state
 * LiveData redraws the list, and a row tap calls select. When navigation emits ExitDestination, an
 * empty result bundle is set and the back stack is popped.
 */
package us.dorvobex.purplevrs.ui.audiodevice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination

/** Picks the audio input or output (argument AUDIO_DEVICE_SELECTION_IS_INPUT); answers REQUEST_AUDIO_DEVICE_SELECTION. */
class SelectAudioDeviceFragment : Fragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: SelectAudioDeviceViewModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so factory is filled before any later lifecycle
        // step, onViewCreated included, reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_audio_device, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it and its state survive a configuration
        // change, and the observers below reattach to the same instance.
        viewModel = ViewModelProvider(this, factory).get(SelectAudioDeviceViewModel::class.java)
        val list = view.findViewById<ListView>(R.id.audio_devices_lv)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        viewModel.state.observe(viewLifecycleOwner) { state ->
            list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, state.devices)
            // The checked row is found by position. For example, with devices [A, B] and selected
            // B, indexOf gives 1 and row 1 is checked.
            list.setItemChecked(state.devices.indexOf(state.selected), true)
            // The listener captures this state's list, so position indexes the same list the
            // adapter shows. A new state replaces both together.
            list.setOnItemClickListener { _, _, position, _ -> viewModel.select(state.devices[position]) }
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            if (it is ExitDestination) {
                // The bundle is empty, so the result only signals that a pick was made. The
                // listener has to read the new device from elsewhere.
                setFragmentResult("REQUEST_AUDIO_DEVICE_SELECTION", Bundle())
                findNavController().popBackStack()
            }
        }
        // init runs after both observers are attached, so the state it sets reaches the list at
        // once. requireArguments throws if no arguments were given. A missing flag reads as false,
        // which means the output side.
        viewModel.init(requireArguments().getBoolean("AUDIO_DEVICE_SELECTION_IS_INPUT"))
    }
}
