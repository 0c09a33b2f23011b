/*
 * Stores the chosen audio device name in shared preferences under one of two keys, one for input
 * and one for output.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.common.SharedPreferencesUtils

class SetPreferredAudioDeviceUseCase @Inject constructor(private val prefs: SharedPreferencesUtils) :
    CompletableUseCase<SetPreferredAudioDeviceUseCase.Params>() {

    override fun create(input: Params): Completable = Completable.fromAction { prefs.setString(key(input.isInput), input.deviceName) }

    data class Params(val isInput: Boolean, val deviceName: String)

    companion object {
        /**
         * GetPreferredAudioDeviceUseCase reads through this same function, so changing a key here
         * changes both.
         */
        fun key(isInput: Boolean) = if (isInput) "preferred_audio_input" else "preferred_audio_output"
    }
}
