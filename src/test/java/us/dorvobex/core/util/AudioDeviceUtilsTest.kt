/*
 * Checks how AudioDeviceUtils picks devices on an SDK API. A named preferred output wins when it
 * exists, and otherwise the most recently attached output is chosen. Auto-selection takes the
 * newest input together with the named output.
 */
package us.dorvobex.core.util

import org.junit.Assert.assertEquals
import org.junit.Test
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory

class AudioDeviceUtilsTest {
    private val api = API()
    private val utils = AudioDeviceUtils()
    private val audio = APICategory.AUDIO.category()

    @Test
    fun preferredDeviceWinsElseTheNewestAttachedOne() {
        api.attachAudioDevice(false, "Headset")
        // "Speaker" was never attached, so API() starts with built-in devices, and the preferred
        // name picks that device.
        utils.selectAudioDevice(api, audio, 2, null, "Speaker")
        assertEquals("Speaker", utils.getCurrentAudioOutput(api).name)

        // No device is called "Car kit", so the choice falls back to the newest attached output,
        // the headset.
        utils.selectAudioDevice(api, audio, 2, null, "Car kit")
        assertEquals("Headset", utils.getCurrentAudioOutput(api).name)

        api.attachAudioDevice(true, "Headset mic")
        // Selecting for the VIDEO category leaves the input at the built-in "Microphone", even
        // though the true flag just attached "Headset mic" as an input.
        utils.selectAudioDevice(api, APICategory.VIDEO.category(), 1, null, null)
        assertEquals("Microphone", utils.getCurrentAudioInput(api).name)
        utils.autoSelectAudioInputOutput(api, null, "Earpiece")
        assertEquals("Headset mic", utils.getCurrentAudioInput(api).name)
        assertEquals("Earpiece", utils.getCurrentAudioOutput(api).name)
    }
}
