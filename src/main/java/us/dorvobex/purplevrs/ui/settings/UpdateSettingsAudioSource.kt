/*
 * Reads the current audio output device, audio input device and echo suppressor flag for the given
 * API and returns them together as one Triple.
 */
package us.dorvobex.purplevrs.ui.settings

import io.reactivex.Single
import io.reactivex.SingleSource
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.sdk.api.API

internal object UpdateSettingsAudioSource : (API) -> SingleSource<out Triple<AudioDeviceUtils.Device?, AudioDeviceUtils.Device?, Boolean>> {
    /**
     * Because of defer and fromCallable, the device reads run only on subscription and on the
     * subscriber's scheduler, and an exception thrown during a read becomes an onError signal.
     */
    override fun invoke(api: API): SingleSource<out Triple<AudioDeviceUtils.Device?, AudioDeviceUtils.Device?, Boolean>> = Single.defer {
        Single.fromCallable {
            AudioDeviceUtils().run {
                Triple(getCurrentAudioOutput(api), getCurrentAudioInput(api), getEchoSuppressor(api))
            }
        }
    }
}
