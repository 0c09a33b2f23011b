/*
 * Keeps one state: which direction was asked for, the engine's device names, and the current pick.
 * init fills the state from the SDK, and select applies a pick. select first tells the SDK, then
 * saves the preference, both off the main thread. Only after both succeed does it emit
 * ExitDestination on navigation; a failure is logged and no exit is sent.
 */
package us.dorvobex.purplevrs.ui.audiodevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.SetPreferredAudioDeviceUseCase

/** Lists the engine's audio inputs or outputs; the chosen one is selected and remembered. */
class SelectAudioDeviceViewModel @Inject constructor(
    private val setPreferredAudioDeviceUseCase: SetPreferredAudioDeviceUseCase,
    private val sdkManager: ISDKManager
) : BaseViewModel() {

    /**
     * selected is nullable because the SDK may report no current device for that direction.
     */
    data class State(val isInput: Boolean, val devices: List<String>, val selected: String?)

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    fun init(isInput: Boolean) {
        val api = sdkManager.getSDK()
        // The device array is copied into a List, so the state does not change if the SDK's array
        // does.
        _state.value = State(isInput, api.getAudioDevices(isInput).toList(), api.getSelectedAudioDevice(isInput))
    }

    fun select(device: String) {
        // Before init there is no state, so select returns without doing anything.
        val isInput = _state.value?.isInput ?: return
        // fromAction defers the SDK call until subscription on the io scheduler. andThen starts
        // saving the preference only after the SDK call completes without error. The subscription
        // is handed to addDisposable.
        addDisposable(Completable.fromAction { sdkManager.getSDK().selectAudioDevice(isInput, device) }
            .andThen(setPreferredAudioDeviceUseCase.execute(SetPreferredAudioDeviceUseCase.Params(isInput, device)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigation.value = ExitDestination() }, { Logger.e(TAG, "select", it) }))
    }

    companion object {
        const val TAG = "SelectAudioDeviceVM"
    }
}
