/*
 * Drives the video-mail list. Each operation takes only the first current user, runs a use case
 * for that user on the io scheduler and handles the outcome on the main thread. Results reach the
 * view as Action objects on actions. Calls leave through the inherited navigation, and opening a
 * mail goes through the router given to init. getLocalMessages keeps a single stored-list
 * subscription in mailsDisposable and then starts a sync through forceRefresh, and every
 * subscription is handed to addDisposable.
 */
package us.dorvobex.purplevrs.ui.videomail

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.PurpleMailItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/** The current user's video mails: synced, opened (and so read), called back, removed. */
class PurpleMailViewModel @Inject constructor(
    private val syncVideoMailsUseCase: SyncVideoMailsUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getVideoMailsUseCase: GetVideoMailsUseCase,
    private val setMailReadUseCase: SetMailReadUseCase,
    private val analyticsLogger: IAnalyticsLogger,
    private val removeMailUseCase: RemoveMailUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "PurpleMailVM"
        /**
         * Screen key given to router.navigateTo, together with the mail id, when a mail is
         * clicked.
         */
        const val PLAYER_SCREEN = "purple_mail_video"
    }

    /**
     * Posted only for a non-empty list; an empty one is posted as ShowPurpleMailListEmpty.
     */
    class ShowPurpleMailList(val list: List<PurpleMailItem>) : Action()
    class ShowPurpleMailListEmpty : Action()
    /**
     * Carries the clicked mail copied with isRead set to true, posted only after marking it read
     * succeeds.
     */
    class UpdateItem(val item: PurpleMailItem) : Action()
    /**
     * Set to true when the sync is subscribed and to false when it ends by success, error or
     * disposal, since doFinally covers all three.
     */
    class ShowRefreshProgress(val isRefreshing: Boolean) : Action()
    /**
     * Holds the failure's message, or an empty string when the throwable has none.
     */
    class ShowErrorAlert(val message: String) : Action()

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    /**
     * The current stored-list subscription, replaced by getLocalMessages and cleared by
     * unsubscribeMails.
     */
    private var mailsDisposable: Disposable? = null

    fun init(router: Router?) {
        // The router may be null; onItemClick then still marks the mail read but opens nothing.
        this.router = router
    }

    fun getLocalMessages() {
        // Dropping the previous list subscription first means repeated calls don't post each list
        // change twice.
        unsubscribeMails()
        // Every emission of the stored list replaces the whole list in the view; stream errors are
        // only logged.
        mailsDisposable = getCurrentUserUseCase.execute().firstOrError()
            .flatMapObservable { getVideoMailsUseCase.execute(it.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                _actions.value = if (list.isEmpty()) ShowPurpleMailListEmpty() else ShowPurpleMailList(list)
            }, { Logger.e(TAG, "getLocalMessages: $it") })
            .also { addDisposable(it) }
        // The sync's result is ignored here; only its progress and errors reach the view.
        forceRefresh()
    }

    fun unsubscribeMails() {
        mailsDisposable?.let { removeDisposable(it) }
        mailsDisposable = null
    }

    fun forceRefresh() {
        // Must be called on the main thread. doOnSubscribe sits below subscribeOn, so it runs on
        // the caller's thread, and setting a LiveData value elsewhere throws. Only the first value
        // of the sync stream is awaited.
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .flatMap { syncVideoMailsUseCase.execute(it).firstOrError() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowRefreshProgress(true) }
                .doFinally { _actions.value = ShowRefreshProgress(false) }
                .subscribe({}, { _actions.value = ShowErrorAlert(it.message ?: "") })
        )
    }

    fun onItemClick(item: PurpleMailItem) {
        // Read mails skip the server update. For unread ones a failure is only logged, and no
        // UpdateItem is posted.
        if (!item.isRead) {
            addDisposable(
                getCurrentUserUseCase.execute().firstOrError()
                    .flatMapCompletable { setMailReadUseCase.execute(SetMailReadUseCase.Params(it, item.id.toString())) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _actions.value = UpdateItem(item.copy(isRead = true)) }, { Logger.e(TAG, "setRead: $it") })
            )
        }
        // Navigation doesn't wait for the read update to finish.
        router?.navigateTo(PLAYER_SCREEN, item.id)
    }

    fun onItemCallClick(item: PurpleMailItem) {
        // Builds an outgoing CallInfo to the mail's phone number, with the current user's id as
        // destinationUserId.
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .map { user ->
                    us.dorvobex.purplevrs.model.CallInfo(-1, us.dorvobex.core.models.CallDirection.Outgoing, item.phoneNumber)
                        .apply { destinationUserId = user.id }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    analyticsLogger.logEvent("call_from_video_mail")
                    navigation.value = CallDestination(it)
                }, { _actions.value = ShowErrorAlert(it.message ?: "") })
        )
    }

    fun onItemRemoved(item: PurpleMailItem) {
        // Success posts nothing; only a failure reaches the view.
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .flatMapCompletable { removeMailUseCase.execute(RemoveMailUseCase.Params(it, item.id.toString())) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { _actions.value = ShowErrorAlert(it.message ?: "") })
        )
    }
}
