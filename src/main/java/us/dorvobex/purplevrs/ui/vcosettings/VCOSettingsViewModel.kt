/*
 * Loads the VCO number and extension. It resolves the current user, sends an UpdateUserUseCase
 * request built from that user's guid, and publishes the returned settings as State.
 */
package us.dorvobex.purplevrs.ui.vcosettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase

/** The current user's voice-carry-over number and extension, read again from the server. */
class VCOSettingsViewModel @Inject constructor(
    private val updateUserUseCase: UpdateUserUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    /**
     * Both fields are non-null, because missing settings are turned into empty strings.
     */
    data class State(val vcoNumber: String, val vcoExt: String)

    /**
     * Starts without a value, so observers receive nothing until the first successful load.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    fun loadSettings() {
        // Only the first emission of each stream is used. A null guid is sent as an empty string,
        // and errors are only logged, leaving the state unchanged.
        addDisposable(getCurrentUserUseCase.execute().firstOrError()
            .flatMap { updateUserUseCase.execute(UpdateUserUseCase.Request.Builder(it.guid ?: "").build()).firstOrError() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _state.value = State(it.userSettings?.vcoNumber ?: "", it.userSettings?.vcoExt ?: "")
            }, { Logger.e(TAG, "loadSettings", it) }))
    }

    companion object {
        const val TAG = "VCOSettingsVM"
    }
}
