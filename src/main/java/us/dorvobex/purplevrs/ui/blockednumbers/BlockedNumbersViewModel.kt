/*
 * Feeds the blocked-numbers screen: it loads the current user's blocked numbers, runs unblock
 * requests and reports every UI change as an Action posted to actions. Work is subscribed on the
 * IO scheduler and observed on the main thread, where LiveData.value may be set. The list
 * subscription is also kept in disposableBlockedNumbers so the activity can start it in onResume
 * and drop it in onPause, while unblock requests are only passed to addDisposable.
 */
package us.dorvobex.purplevrs.ui.blockednumbers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.BlockedNumberItem
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase

class BlockedNumbersViewModel @Inject constructor(
        private val unblockNumberUseCase: UnblockNumberUseCase,
        private val getCurrentUserUseCase: GetCurrentUserUseCase,
        private val getBlockedNumbersUseCase: GetBlockedNumbersUseCase
) : BaseViewModel() {

    /**
     * Non-null only between subscribeOnBlockedNumbers and unsubscribeOnBlockedNumbers, so this one
     * subscription can be removed on its own.
     */
    private var disposableBlockedNumbers: Disposable? = null

    /**
     * Only this class posts actions; the activity sees just the read-only actions view.
     */
    private val _actions = MutableLiveData<Action>()
    val actions: LiveData<Action> = _actions

    fun init(router: Router) {
        this.router = router
    }

    fun unblockNumber(item: BlockedNumberItem, position: Int) {
        _actions.value = ShowUnblockedNumberAlert(item, position)
    }

    fun subscribeOnBlockedNumbers() {
        // Takes only the first current user (firstOrError errors if that stream ends empty), then
        // follows that user's blocked-number stream so later emissions keep updating the list.
        disposableBlockedNumbers = getCurrentUserUseCase.execute()
                .firstOrError()
                .flatMapObservable {
                    getBlockedNumbersUseCase.execute(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    if (items?.isNotEmpty() == true) {
                        // Any non-empty list is shown; null and empty lists both fall to the else
                        // branch and post ShowEmptyBlockedNumberList.
                        _actions.value = ShowBlockedNumberList(items)
                    } else {
                        _actions.value = ShowEmptyBlockedNumberList()
                    }
                }, Throwable::printStackTrace)
                .apply {
                    // Also passed to addDisposable so removeDisposable can later take this same
                    // subscription back out.
                    addDisposable(this)
                }
    }

    fun unsubscribeOnBlockedNumbers() {
        // Resetting to null makes a second call without a new subscription do nothing.
        disposableBlockedNumbers?.let {
            removeDisposable(it)
            disposableBlockedNumbers = null
        }
    }

    fun onConfirmUnblockNumber(number: BlockedNumberItem) {
        // The idling counter goes up here and down in doAfterTerminate, so Espresso tests wait
        // until the unblock stream ends.
        EspressoIdlingResource.incrementWithMessage("Unblock number: ${number.number}")
        getCurrentUserUseCase.execute()
                .flatMapSingle {
                    unblockNumberUseCase.execute(UnblockNumberUseCase.Params(number.number, it))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Progress shows once the chain is subscribed and hides when it either errors
                    // or completes.
                    _actions.value = ShowProgress()
                }
                .doOnError {
                    _actions.value = HideProgress()
                }
                .doOnComplete {
                    _actions.value = HideProgress()
                }
                .doAfterTerminate {
                    EspressoIdlingResource.decrementWithMessage("After unblock number: ${number.number}")
                }
                .subscribe({
                }, Throwable::printStackTrace)
                .apply {
                    addDisposable(this)
                }
    }

    /**
     * The activity matches these types by class in a when, so a new action type also needs a
     * branch there to have any effect.
     */
    open class Action
    class ShowUnblockedNumberAlert(val item: BlockedNumberItem, val position: Int) : Action()
    class ShowProgress : Action()
    class HideProgress : Action()
    class ShowEmptyBlockedNumberList : Action()
    class ShowBlockedNumberList(val blockedNumberItems: List<BlockedNumberItem>) : Action()
}
