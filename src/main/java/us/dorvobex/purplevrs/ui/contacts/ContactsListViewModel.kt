/*
 * Drives the contacts list screen. observeContacts and observeFavoriteContacts each take the
 * current user once and stream that user's contacts into list actions. observeContacts also starts
 * forceRefresh, which syncs contacts while showing progress. init supplies the router, the number
 * to add and the viewMode that decides what an item tap does. Filter and search input go back to
 * the fragment as actions; only the selected filter index is kept here.
 */
package us.dorvobex.purplevrs.ui.contacts

import androidx.lifecycle.LiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.navigation.AddContactDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ContactDetailsDestination
import us.dorvobex.purplevrs.navigation.EditContactWithNumberDestination
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class ContactsListViewModel @Inject constructor(
    private val getAllContactsUseCase: GetAllContactsUseCase,
    private val getFavoriteContactsUseCase: GetFavoriteContactsUseCase,
    private val sortContactsUseCase: SortContactsUseCase,
    private val syncContactsUseCase: SyncContactsUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val prepareCallFromContactsListUseCase: PrepareCallFromContactsListUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    private var numberToAdd: String? = null
    @ViewMode private var viewMode = ViewMode.DEFAULT
    private var filter = 0
    /**
     * Held so the matching unsubscribe method, or a repeat observe call, can release the current
     * stream.
     */
    private var contactsDisposable: Disposable? = null
    private var favoriteContactsDisposable: Disposable? = null

    fun init(router: Router?, number: String?, @ViewMode viewMode: Int) {
        this.router = router
        numberToAdd = number
        this.viewMode = viewMode
    }

    fun observeContacts() {
        unsubscribeContacts()
        // firstOrError takes one user and fails if the user stream ends empty. switchMap drops an
        // unfinished sort when a newer contact list arrives, so only the latest list is sent.
        contactsDisposable = getCurrentUserUseCase.execute().firstOrError()
            .flatMapObservable { getAllContactsUseCase.execute(it.id) }
            .switchMap { sortContactsUseCase.execute(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _actions.value = ShowContactsList(it) }, { Logger.e(TAG, "observeContacts", it) })
            .also { addDisposable(it) }
        // Opening the full list always starts a sync as well, with its progress actions.
        forceRefresh()
    }

    fun observeFavoriteContacts() {
        unsubscribeFavoriteContacts()
        favoriteContactsDisposable = getCurrentUserUseCase.execute().firstOrError()
            .flatMapObservable { getFavoriteContactsUseCase.execute(it.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _actions.value = ShowFavouriteContactsList(it) }, { Logger.e(TAG, "observeFavoriteContacts", it) })
            .also { addDisposable(it) }
    }

    fun unsubscribeContacts() {
        contactsDisposable?.let { removeDisposable(it) }
        contactsDisposable = null
    }

    fun unsubscribeFavoriteContacts() {
        favoriteContactsDisposable?.let { removeDisposable(it) }
        favoriteContactsDisposable = null
    }

    fun forceRefresh() {
        // Each call starts its own sync, and nothing cancels an earlier one. doOnSubscribe sits
        // below subscribeOn, so ShowRefreshProgress(true) is set on the calling thread, which must
        // be the main thread. doFinally hides the progress after success, failure or disposal.
        addDisposable(getCurrentUserUseCase.execute().firstOrError()
            .flatMap { syncContactsUseCase.execute(it).firstOrError() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actions.value = ShowRefreshProgress(true) }
            .doFinally { _actions.value = ShowRefreshProgress(false) }
            .subscribe({}, {
                Logger.e(TAG, "forceRefresh", it)
                router?.showSystemMessage(it.message ?: it.toString())
            }))
    }

    fun setupFilter() {
        // Re-sends the stored filter, for example so a recreated view can reselect its tab.
        _actions.value = SelectFilter(filter)
    }

    fun onSelectFilter(position: Int) {
        // Repeat selections are ignored. With filter 1, selecting 1 sends nothing, while selecting
        // 2 stores 2 and sends SelectFilter(2).
        if (position == filter) return
        filter = position
        _actions.value = SelectFilter(position)
    }

    fun query(text: String) {

        // Only forwards the text; no query is stored here.
        _actions.value = FilterList(text)
    }

    fun onItemClick(item: ContactItem) {
        val numbers = item.numbers.orEmpty()
        // ADD_TO_EXISTING opens the editor with numberToAdd, which may be null. PICK_NUMBER
        // returns a number only when the contact has exactly one. Other modes call a single number
        // directly, show the picker for two or more, and ignore contacts with none.
        when (viewMode) {
            ViewMode.ADD_TO_EXISTING -> navigation.value = EditContactWithNumberDestination(item.id, numberToAdd)
            ViewMode.PICK_NUMBER -> if (numbers.size == 1) numberSelected(numbers[0].number)
            else -> when {
                numbers.size == 1 -> call(item, numbers[0].number)
                numbers.size > 1 -> _actions.value = ShowCallNumberPicker(item)
            }
        }
    }

    fun call(contact: ContactItem, number: String) {
        // Logged before preparing, so failed attempts are counted too.
        analyticsLogger.logEvent("call_init")
        addDisposable(prepareCallFromContactsListUseCase.execute(PrepareCallFromContactsListUseCase.Params(contact, number))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigation.value = CallDestination(it) }, {
                Logger.e(TAG, "call", it)
                // Falls back to toString when the exception has no message; with a null router
                // nothing is shown beyond the log.
                router?.showSystemMessage(it.message ?: it.toString())
            }))
    }

    fun numberSelected(number: String) {
        // Sends the chosen number as a ReturnResult action; PICK_NUMBER taps on a single-number
        // contact also end here.
        _actions.value = ReturnResult(number)
    }

    fun onContactDetailsClicked(item: ContactItem) {
        navigation.value = ContactDetailsDestination(item)
    }

    fun addContact() {
        navigation.value = AddContactDestination()
    }

    open class Action
    class ShowContactsList(val list: List<ContactItem>) : Action()
    class ShowFavouriteContactsList(val list: List<ContactItem>) : Action()
    class ShowCallNumberPicker(val contact: ContactItem) : Action()
    class ReturnResult(val number: String) : Action()
    class FilterList(val query: String) : Action()
    class SelectFilter(val filter: Int) : Action()
    class ShowRefreshProgress(val isVisible: Boolean) : Action()

    companion object {
        const val TAG = "ContactsListVM"
    }
}
