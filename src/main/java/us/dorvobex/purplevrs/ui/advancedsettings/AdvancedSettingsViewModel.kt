/*
 * Reads and writes the two codec settings through CodecSettingsInteractor and exposes them to the
 * fragment as one State. loadData runs two independent queries on the io scheduler and merges each
 * result into the current State on the main thread. The setters only write, and State stays as it
 * is until the next load. Every subscription is registered with addDisposable.
 */
package us.dorvobex.purplevrs.ui.advancedsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor

class AdvancedSettingsViewModel @Inject constructor(
        private val codecSettingsInteractor: CodecSettingsInteractor
) : BaseViewModel() {

    /**
     * Starts with a default State so the copy calls in loadData always have a value to copy from.
     */
    private val _state = MutableLiveData<State>().apply {
        value = State()
    }
    val state: LiveData<State> = _state

    fun init(router: Router) {
        this.router = router
    }

    fun loadData() {
        addDisposable(codecSettingsInteractor.getHardwareEncode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val sysHardwareEncode = it.first
                    val hardwareEncode = it.second
                    // Encoding can be changed for any value other than 1: for example 1 gives
                    // false, while 257, 0 or null give true.
                    val hardwareEncodeEnable = (sysHardwareEncode != null && sysHardwareEncode == 257) || sysHardwareEncode != 1
                    // Each result copies the latest State on the main thread, so neither query
                    // overwrites the other's fields.
                    _state.value = _state.value?.copy(hardwareEncode = hardwareEncode, hardwareEncodeEnable = hardwareEncodeEnable)
                }, {
                    it.printStackTrace()
                }))

        addDisposable(codecSettingsInteractor.getHardwareRendering()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(hardwareRendering = it)
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Writes only; the radio group already shows the new choice, and State catches up on the next
     * loadData.
     */
    fun setHardwareEncode(state: Boolean) {
        addDisposable(codecSettingsInteractor.setHardwareEncode(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    it.printStackTrace()
                }))
    }

    fun setHardwareRender(state: Boolean) {
        addDisposable(codecSettingsInteractor.setHardwareRendering(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    it.printStackTrace()
                }))
    }


    /**
     * These defaults are what the fragment shows until the first load delivers.
     */
    data class State(
            val hardwareEncode: Boolean = false,
            val hardwareRendering: Boolean = false,
            val hardwareEncodeEnable: Boolean = true
    )

    companion object {
        const val TAG = "AdvancedSettingsViewModel"
    }
}
