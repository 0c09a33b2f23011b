/*
 * Edits one Pop-Light device's incoming-call flash. setDeviceInfo seeds brightness and color into
 * State and loads the selectable colors. The view changes them through newIncomingColorSelected
 * and updateIncomingCallBrightness. save writes them to the device and goes back, while
 * testFlashLight flashes them without saving. Both save and test go through run, which sends
 * progress actions and reports failures through the router given to init.
 */
package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.network.model.BulbColor
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PopLightDeviceIncomingCallScreenViewModel @Inject constructor(
    context: Context,
    private val updatePopDeviceUseCase: UpdatePopDeviceUseCase,
    private val getAvailableColorsListUseCase: GetAvailableColorsListUseCase,
    private val testPopLightUseCase: TestPopLightUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    /**
     * incomingCallColor holds a hex string, empty when the device or chosen color has none.
     * colorList stays empty until the load in setDeviceInfo succeeds.
     */
    data class State(
        val brightness: Int = 0,
        val incomingCallColor: String = "",
        val colorList: List<BulbColor> = emptyList()
    )

    /**
     * Resolved once at construction, so the error path later needs no context.
     */
    private val updateConfigErrorMessage = context.getString(R.string.update_bulb_config_error_msg)
    private var device: BulbUserConfig? = null

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Until this is called, the router is unset and failures are only logged.
     */
    fun init(router: Router) {
        this.router = router
    }

    fun setDeviceInfo(device: BulbUserConfig) {
        this.device = device
        // A null color becomes "", so State never holds null. Each call also starts another colors
        // load.
        _state.value = _state.value?.copy(brightness = device.brightness, incomingCallColor = device.color ?: "")
        addDisposable(getAvailableColorsListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _state.value = _state.value?.copy(colorList = it) }, { Logger.e(TAG, "colors", it) }))
    }

    fun newIncomingColorSelected(color: BulbColor) {
        _state.value = _state.value?.copy(incomingCallColor = color.hex ?: "")
    }

    fun updateIncomingCallBrightness(value: Int) {
        _state.value = _state.value?.copy(brightness = value)
    }

    fun save() {
        // save returns quietly until setDeviceInfo has run.
        val device = device ?: return
        val current = _state.value ?: return
        // Edits are written into the device object given to setDeviceInfo before the save is sent,
        // so that object holds them even if the save fails.
        device.color = current.incomingCallColor
        device.brightness = current.brightness
        // Saves for the first current user. On success, onBackPressed leaves the screen.
        run(getCurrentUserUseCase.execute().firstOrError()
            .flatMapCompletable { updatePopDeviceUseCase.execute(UpdatePopDeviceUseCase.Params(it, device)) }) { onBackPressed() }
    }

    fun testFlashLight() {
        val device = device ?: return
        val current = _state.value ?: return
        // Builds a separate config from only bulbId, brightness and color, so the test uses
        // unsaved edits and leaves the device object untouched.
        run(testPopLightUseCase.execute(BulbUserConfig(bulbId = device.bulbId, brightness = current.brightness, color = current.incomingCallColor))) {}
    }

    private fun run(completable: Completable, onDone: () -> Unit) {
        // doOnSubscribe runs on the calling thread, so save and test must be called on the main
        // thread. doFinally comes after observeOn and hides progress after success or error.
        addDisposable(completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actions.value = ShowProgress() }
            .doFinally { _actions.value = HideProgress() }
            .subscribe({ onDone() }, {
                Logger.e(TAG, "update", it)
                // Save and test failures show the same message.
                router?.showSystemMessage(updateConfigErrorMessage)
            }))
    }

    open class Action
    class ShowProgress : Action()
    class HideProgress : Action()

    companion object {
        const val TAG = "PopLightIncomingCallVM"
    }
}
