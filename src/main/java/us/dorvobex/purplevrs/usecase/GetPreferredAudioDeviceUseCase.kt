package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.common.SharedPreferencesUtils

/** The name of the preferred audio input (true) or output (false) device; empty when none was chosen. */
class GetPreferredAudioDeviceUseCase @Inject constructor(private val prefs: SharedPreferencesUtils) : UseCase<Boolean, String>() {
    override fun create(input: Boolean): Observable<String> =
        Observable.fromCallable { prefs.getString(SetPreferredAudioDeviceUseCase.key(input), "") }
}
