/*
 * Loads the color slot list and saves a new color for one slot, reporting to the fragment through
 * Action events. setData stores the slot index and fetches the list on the io scheduler, and
 * results are handled on the main thread. save sends that index and the color to the update use
 * case and emits ReturnColorAndExit on success. On error it shows a system message through the
 * router given to init.
 */
package us.dorvobex.purplevrs.ui.poplightdevicecolorpicker

import android.content.Context

import androidx.lifecycle.LiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PopLightDeviceColorPickerViewModel @Inject constructor(
        context: Context,
        private val analyticsLogger: IAnalyticsLogger,
        private val updateSlotColorUseCase: UpdateSlotColorUseCase,
        private val getColorSlotsListUseCase: GetColorSlotsListUseCase
) : BaseViewModel() {
    private var devices: MutableList<BulbUserConfig> = mutableListOf()
    private var device: BulbUserConfig? = null
    /**
     * The message is resolved once, when the view model is built.
     */
    private val updateConfigErrorMessage = context.getString(R.string.update_bulb_config_error_msg)
    /**
     * Stays at -1 until setData runs, and save reuses it.
     */
    private var slotIndex: Int = -1

    private val _actions = SingleLiveEvent<Action>()
    /**
     * Exposed as read-only LiveData so that only this class emits actions.
     */
    val actions: LiveData<Action> = _actions

    fun init(router: Router) {
        this.router = router
    }

    fun setData(slotIndex: Int) {
        Logger.i(TAG, "setData: slotIndex: $slotIndex")
        this.slotIndex = slotIndex
        val disposable = getColorSlotsListUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Progress is shown as soon as the load is subscribed.
                    _actions.value = ShowProgress() }
                .subscribe({ list ->
                    _actions.value = HideProgress()
                    // Picks the slot's color by the index stored in setData.
                    _actions.value = ShowColor(list[slotIndex])
                }, { _: Throwable? -> _actions.value = HideProgress() })
        addDisposable(disposable)
    }

    fun save(color: String) {
        Logger.i(TAG, "save")
        // This increment is matched in doFinally, which runs on success, error or disposal.
        EspressoIdlingResource.incrementWithMessage("Save incoming call messages")
        val disposable = updateSlotColorUseCase.execute(slotIndex, color)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doOnTerminate { _actions.value = HideProgress() }
                .doFinally {
                    EspressoIdlingResource.decrementWithMessage("After save incoming call messages")
                }
                .subscribe({
                    analyticsLogger.logEvent("normal_light_select_color_via_picker")
                    _actions.value = ReturnColorAndExit(color)
                }, {
                    // Nothing is shown if init was never called and the router is null.
                    router?.showSystemMessage(updateConfigErrorMessage)
                })
        addDisposable(disposable)
    }

    /**
     * The fragment tells the actions apart by their subclass in a when expression.
     */
    open class Action
    class HideProgress : Action()
    class ShowProgress : Action()
    class ShowColor(val color: String) : Action()
    class ReturnColorAndExit(val color: String) : Action()

    companion object {
        const val TAG = "PopDeviceColorPickerVM"
    }
}
