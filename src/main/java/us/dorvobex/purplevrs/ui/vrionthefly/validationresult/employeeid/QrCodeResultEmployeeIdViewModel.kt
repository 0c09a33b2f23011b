/*
 * Checks an employee id through CheckEmployeeIdStateUseCase and publishes the outcome as a Boolean
 * LiveData for the dialog to observe. The check is subscribed on the io scheduler and its result
 * is observed on the main thread, because LiveData values may only be set there.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** Result of a scanned employee id VRI check: whether the id is a known one. */
class QrCodeResultEmployeeIdViewModel @Inject constructor(
    private val context: Context,
    private val setupVriToolsUseCase: SetupVriToolsUseCase,
    private val checkEmployeeIdStateUseCase: CheckEmployeeIdStateUseCase
) : BaseViewModel() {

    /**
     * Stays unset until the first check ends, then holds true after a success and false after an
     * error.
     */
    private val _employeeIdValid = MutableLiveData<Boolean>()
    val employeeIdValid: LiveData<Boolean> = _employeeIdValid

    fun checkEmployeeId(employeeId: String) {
        addDisposable(checkEmployeeIdStateUseCase.execute(employeeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _employeeIdValid.value = true }, {
                // An error of any kind is logged and then reported as false, the same as an id the
                // use case does not accept.
                Logger.e(TAG, "checkEmployeeId", it)
                _employeeIdValid.value = false
            }))
    }

    companion object {
        const val TAG = "QrCodeResultEmployeeIdVM"
    }
}
