/*
 * Backs the bulb list screen. requestBulbsList resolves the current user, fetches that user's
 * bulbs and pushes ShowList and progress actions through actions, while keeping track of the
 * selected bulb. Toggling and renaming both go through updateDevice, which sends the changed
 * BulbUserConfig and then reloads the list whether the update succeeded or failed. The two
 * settings entry points navigate with the remembered selection. init must set the router first;
 * until then navigation and error messages are skipped by the null-safe calls.
 */
package us.dorvobex.purplevrs.ui.poplightdevicelistscreen

import androidx.lifecycle.LiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PopLightDeviceListViewModel @Inject constructor(
    private val updatePopDeviceUseCase: UpdatePopDeviceUseCase,
    private val getBulbsListUseCase: GetBulbsListUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    private var selectedDevice: BulbUserConfig? = null

    fun init(router: Router) {
        this.router = router
    }

    fun requestBulbsList() {
        // Only the first emission of the current user is used. doOnSubscribe and doFinally set
        // LiveData values, so this must be started from the main thread.
        addDisposable(getCurrentUserUseCase.execute().firstOrError()
            .flatMap { getBulbsListUseCase.execute(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actions.value = ShowProgress() }
            .doFinally {
                // doFinally runs after success, after error and on disposal, so HideProgress and
                // HideRefresh are both sent in every outcome.
                _actions.value = HideProgress()
                _actions.value = HideRefresh()
            }
            .subscribe({ list ->
                selectedDevice = list.find { it.bulbId == selectedDevice?.bulbId } ?: list.firstOrNull()
                // By now selectedDevice has been matched again by bulbId. A bulb still in the list
                // stays selected through its fresh instance, a bulb that is gone falls back to the
                // first one, and an empty list leaves null.
                _actions.value = ShowList(list.toMutableList())
            }, {
                Logger.e(TAG, "requestBulbsList", it)
                // Falls back to toString when the throwable has no message.
                router?.showSystemMessage(it.message ?: it.toString())
            }))
    }

    fun onDeviceSelected(device: BulbUserConfig?) {
        selectedDevice = device
    }

    fun switchDeviceState(device: BulbUserConfig?) {
        device ?: return
        // Flips the flag on the caller's object before sending. If the update fails, updateDevice
        // still reloads the list, so the screen is rebuilt from fetched data.
        device.currentStatus.isOn = !device.currentStatus.isOn
        updateDevice(device)
    }

    fun changeDeviceName(device: BulbUserConfig) = updateDevice(device)

    private fun updateDevice(device: BulbUserConfig) {
        addDisposable(getCurrentUserUseCase.execute().firstOrError()
            .flatMapCompletable { updatePopDeviceUseCase.execute(UpdatePopDeviceUseCase.Params(it, device)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actions.value = ShowProgress() }
            .doFinally { _actions.value = HideProgress() }
            .subscribe({ requestBulbsList() }, {
                Logger.e(TAG, "updateDevice", it)
                router?.showSystemMessage(it.message ?: it.toString())
                // Reloads even after a failure, so a locally changed object such as a flipped isOn
                // is replaced by the fetched list.
                requestBulbsList()
            }))
    }

    fun onChangeNormalLightSettingsClicked() {
        // Does nothing when no bulb is selected or when init has not set the router.
        selectedDevice?.let { router?.navigateTo("pop_light_device_normal_settings", it) }
    }

    fun onChangeIncomingCallSettingsClicked() {
        selectedDevice?.let { router?.navigateTo("pop_light_device_incoming_call_settings", it) }
    }

    open class Action
    class ShowProgress : Action()
    class HideProgress : Action()
    class HideRefresh : Action()
    class ShowList(val list: MutableList<BulbUserConfig>?) : Action()

    companion object {
        const val TAG = "PopLightDeviceListVM"
    }
}
