/*
 * Loads diagnostic log text and the log file location off the main thread, then reports back
 * through one-shot actions or router navigation. init must supply a router before sendLogs can
 * navigate.
 */
package us.dorvobex.purplevrs.ui.logs

import android.content.Context

import androidx.lifecycle.LiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.utils.DiagnosticLog
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class LogsViewModel @Inject constructor(val context: Context)
    : BaseViewModel() {

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    open class Action
    class ShowProgress : Action()
    class HideProgress : Action()
    class ShowLogs(val value : String) : Action()

    fun init(router: Router) {
        this.router = router
    }

    /**
     * The result is held back three seconds. doOnSubscribe sits below subscribeOn, so ShowProgress
     * is set on the calling thread. doAfterTerminate follows observeOn, so HideProgress comes
     * after both success and error, and an error shows its own text.
     */
    fun loadLogs() {
        addDisposable(DiagnosticLog.getLogs(context)
               .delay(3, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe { _actions.value = ShowProgress() }
               .doAfterTerminate { _actions.value = HideProgress() }
               .subscribe(
                       { _actions.value = ShowLogs(it) },
                       { it.printStackTrace(); _actions.value = ShowLogs(it.toString()) }
               ))
    }

    /**
     * Opens the send_email screen with the log file's URI. router?. skips navigation if init was
     * never called, and failures are only printed.
     */
    fun sendLogs() {
        DiagnosticLog.getLogsFileUri(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { router?.navigateTo("send_email", it) },
                        { it.printStackTrace() }
                )
    }

    companion object {
        const val TAG = "AboutViewModel"
    }
}
