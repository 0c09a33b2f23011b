/*
 * Attaches a Headset output to the engine, feeds the resulting audio-select event's two parameters
 * to selectAudioDevice with Microphone and Headset as preferences, and checks that Headset becomes
 * the current output and that detaching it falls back to Earpiece.
 */
package us.dorvobex.core.apiImpl

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.util.AudioDeviceUtils

@RunWith(AppTestRunner::class)
class AudioDeviceSelectionTest {
    @Test
    fun preferredOutputIsChosenWhenItAppears() {
        val sdk = sdkManager()
        val api = sdk.getSDKAsync().blockingGet()
        // replay() plus connect() starts recording before attachAudioDevice, so an event emitted
        // before blockingFirst subscribes is not lost.
        val selectEvents = sdk.apiEvents.filter { it.isAudioSelectEvent() }.replay()
        selectEvents.connect()

        api.attachAudioDevice(false, "Headset")
        val event = selectEvents.timeout(5, TimeUnit.SECONDS).blockingFirst()
        AudioDeviceUtils().selectAudioDevice(api, event.param1, event.param2, "Microphone", "Headset")

        assertEquals("Headset", AudioDeviceUtils().getCurrentAudioOutput(api).name)
        api.detachAudioDevice(false, "Headset")
        assertEquals("Earpiece", AudioDeviceUtils().getCurrentAudioOutput(api).name)
    }
}
