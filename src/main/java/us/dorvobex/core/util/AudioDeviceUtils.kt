package us.dorvobex.core.util

import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory

/**
 * Chooses the engine's audio input and output: the user's preferred device when it is attached,
 * otherwise the most recently attached one (a headset plugged in takes the audio).
 */
class AudioDeviceUtils {

    data class Device(val name: String, val isInput: Boolean)

    fun getCurrentAudioInput(api: API): Device = Device(api.getSelectedAudioDevice(true) ?: "", true)

    fun getCurrentAudioOutput(api: API): Device = Device(api.getSelectedAudioDevice(false) ?: "", false)

    fun getEchoSuppressor(api: API): Boolean = api.isEchoSuppressorEnabled

    /** After the engine reports that a device list changed ([category], 1 inputs / 2 outputs). */
    fun selectAudioDevice(api: API, category: Int, list: Int, preferredInput: String?, preferredOutput: String?) {
        if (category != APICategory.AUDIO.category()) return
        when (list) {
            1 -> select(api, true, preferredInput)
            2 -> select(api, false, preferredOutput)
        }
    }

    fun autoSelectAudioInputOutput(api: API, preferredInput: String?, preferredOutput: String?) {
        select(api, true, preferredInput)
        select(api, false, preferredOutput)
    }

    private fun select(api: API, input: Boolean, preferred: String?) {
        val devices = api.getAudioDevices(input)
        val choice = preferred?.takeIf { it in devices } ?: devices.lastOrNull() ?: return
        if (choice != api.getSelectedAudioDevice(input)) api.selectAudioDevice(input, choice)
    }
}
