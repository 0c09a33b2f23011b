/*
 * Drives the call history screen. It streams the current user's history to the screen as actions,
 * asks for a server sync, and turns taps into a call, a details screen or a clear-all.
 * observeCallHistory must be called for any list to appear, and it also starts a refresh whose
 * progress is reported through ShowRefreshProgress. forceRefresh discards the sync result, so the
 * list changes only when the history stream emits again. Clearing takes two calls: cleanAllHistory
 * asks the screen to show a confirmation, and confirmCleanAllHistory deletes.
 */
package us.dorvobex.purplevrs.ui.callhistory

import android.content.Context
import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/** The current user's call history: synced from the server, called back, opened, cleared. */
class CallHistoryViewModel @Inject constructor(
    private val context: Context,
    private val syncCallHistoryUseCase: SyncCallHistoryUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase,
    private val removeAllCallHistoryUseCase: RemoveAllCallHistoryUseCase,
    private val getCallHistoryUseCase: GetCallHistoryUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {
    companion object {
        const val TAG = "CallHistoryVM"
        const val DETAILS_SCREEN = "call_history_details"
    }

    class ShowCallHistoryList(val list: List<CallHistoryItem>) : Action()
    class ShowCallHistoryListEmpty : Action()
    class ShowCleanCallHistoryAlert : Action()
    class ShowRefreshProgress(val isVisible: Boolean) : Action()
    class ShowCallErrorAlertAction(val message: String) : Action()

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    /**
     * Held apart from the shared disposables so that observeCallHistory can replace its own
     * subscription and leave the others running.
     */
    private var historyDisposable: Disposable? = null

    fun init(router: Router?) {
        this.router = router
    }

    fun observeCallHistory() {
        // Drops any earlier history subscription, so repeated calls still keep a single stream
        // feeding the list.
        historyDisposable?.let { removeDisposable(it) }
        // Only the first current-user value is taken, and then that user's history is followed by
        // id, so a later user change is not seen until this runs again. An empty list becomes
        // ShowCallHistoryListEmpty rather than an empty ShowCallHistoryList.
        historyDisposable = getCurrentUserUseCase.execute().firstOrError()
            .flatMapObservable { getCallHistoryUseCase.execute(it.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                _actions.value = if (list.isEmpty()) ShowCallHistoryListEmpty() else ShowCallHistoryList(list)
            }, { Logger.e(TAG, "observeCallHistory: $it") })
            .also { addDisposable(it) }
        forceRefresh()
    }

    fun forceRefresh() {
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .flatMap { syncCallHistoryUseCase.execute(it).firstOrError() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowRefreshProgress(true) }
                .doFinally { _actions.value = ShowRefreshProgress(false) }
                .subscribe({}, { Logger.e(TAG, "forceRefresh: $it") })
        )
    }

    fun onHistoryItemClicked(item: CallHistoryItem) {
        // Logged before the call is prepared, so failed attempts are counted too.
        analyticsLogger.logEvent("call_from_history")
        addDisposable(
            prepareCallByNumberUseCase.execute(item.phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigation.value = CallDestination(it) }, { _actions.value = ShowCallErrorAlertAction(it.message ?: "") })
        )
    }

    fun onHistoryItemDetailsClicked(item: CallHistoryItem) {
        // Does nothing if init has not supplied a router.
        router?.navigateTo(DETAILS_SCREEN, item.serverId)
    }

    fun cleanAllHistory() {
        // Only asks for confirmation. Nothing is deleted until confirmCleanAllHistory runs.
        _actions.value = ShowCleanCallHistoryAlert()
    }

    fun confirmCleanAllHistory() {
        addDisposable(
            removeAllCallHistoryUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Logger.e(TAG, "confirmCleanAllHistory: $it") })
        )
    }
}
