/*
 * Holds the editing state for a bulb's normal light settings. State carries the chosen colour, the
 * brightness, the edit-mode flag and the palette of slot colours, and every change replaces State
 * with a copy. setInitColor seeds the colour and brightness, setDeviceInfo stores the device and
 * loads the slots, and save writes the colour and brightness into that device and sends it for the
 * current user. A slot click either picks that slot's colour or, in edit mode, navigates to a
 * colour picker whose result comes back through newColorSelected. init must supply the router for
 * navigation and messages.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PopLightDeviceNormalScreenViewModel @Inject constructor(
    context: Context,
    private val updatePopDeviceUseCase: UpdatePopDeviceUseCase,
    private val getColorSlotsListUseCase: GetColorSlotsListUseCase,
    private val resetColorSlotsListUseCase: ResetColorSlotsListUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    data class State(
        val staticBrightness: Int = 0,
        val staticColor: String = "",
        val isEditMode: Boolean = false,
        val slotColors: List<String> = emptyList()
    )

    /**
     * Read once at construction, so the save error text stays fixed for this view model's
     * lifetime.
     */
    private val updateConfigErrorMessage = context.getString(R.string.update_bulb_config_error_msg)
    private var device: BulbUserConfig? = null

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    fun init(router: Router) {
        this.router = router
    }

    fun setInitColor(device: BulbUserConfig) {
        // A null staticColor becomes an empty string; slotColors and isEditMode are left
        // unchanged.
        _state.value = _state.value?.copy(staticBrightness = device.staticBrightness, staticColor = device.staticColor ?: "")
    }

    fun setDeviceInfo(device: BulbUserConfig) {
        this.device = device
        // Without this call device stays null and save returns without doing anything.
        loadSlots()
    }

    /**
     * On failure this only logs, leaving the previous slotColors in place.
     */
    private fun loadSlots() {
        addDisposable(getColorSlotsListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _state.value = _state.value?.copy(slotColors = it) }, { Logger.e(TAG, "loadSlots", it) }))
    }

    fun onEditClicked() {
        _state.value = _state.value?.let { it.copy(isEditMode = !it.isEditMode) }
    }

    fun onSlotClicked(index: Int) {
        val current = _state.value ?: return
        if (current.isEditMode) {
            // In edit mode the slot index is passed to the picker screen instead of changing the
            // colour.
            router?.navigateTo("pop_light_device_color_picker", index)
        } else {
            // Out-of-range indexes are ignored. With three slot colours, index 4 gives null from
            // getOrNull and the state is unchanged.
            current.slotColors.getOrNull(index)?.let { _state.value = current.copy(staticColor = it) }
        }
    }

    fun newColorSelected(color: String) {
        _state.value = _state.value?.copy(staticColor = color)
        loadSlots()
    }

    fun updateBrightness(value: Int) {
        _state.value = _state.value?.copy(staticBrightness = value)
    }

    fun reset() {
        // On completion the slots are reloaded. staticColor is not touched, so a colour already
        // taken from a slot stays selected.
        addDisposable(resetColorSlotsListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadSlots() }, { Logger.e(TAG, "reset", it) }))
    }

    fun save() {
        val device = device ?: return
        val current = _state.value ?: return
        // Changes the stored device before the request, so it keeps the new values even if sending
        // fails.
        device.staticColor = current.staticColor
        device.staticBrightness = current.staticBrightness
        addDisposable(getCurrentUserUseCase.execute().firstOrError()
            .flatMapCompletable { updatePopDeviceUseCase.execute(UpdatePopDeviceUseCase.Params(it, device)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actions.value = ShowProgress() }
            .doFinally { _actions.value = HideProgress() }
            .subscribe({ onBackPressed() }, {
                Logger.e(TAG, "save", it)
                // Shows the fixed resource text instead of the exception's message. On success the
                // screen goes back instead.
                router?.showSystemMessage(updateConfigErrorMessage)
            }))
    }

    open class Action
    class ShowProgress : Action()
    class HideProgress : Action()

    companion object {
        const val TAG = "PopLightNormalScreenVM"
    }
}
