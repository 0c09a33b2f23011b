/*
 * Loads one contact and turns it into screen state and one-shot UI actions. getDetails fetches
 * details off the main thread and passes the result to showContact, or the original item if the
 * fetch fails. showContact stores the contact, publishes a State and picks the edit and avatar
 * actions. onCall and onEditDeviceContactConfirm then read that stored contact, while callTo and
 * onEditClicked act on what they are given. Results are observed on the main thread because they
 * write LiveData values.
 */
package us.dorvobex.purplevrs.ui.contactdetails

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.EditContactWithNumberDestination
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class ContactDetailsViewModel @Inject constructor(
    private val context: Context,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getContactLookupURI: GetContactLookupURI,
    private val getContactDetailsUseCase: GetContactDetailsUseCase,
    private val prepareCallUseCase: PrepareCallByNumberUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {

    data class State(
        val contactName: String = "",
        val contactType: ContactItem.Type = ContactItem.Type.UNKNOWN,
        val language: String = "",
        val isFavouriteTitleShown: Boolean = false,
        val contactNumbersList: List<Number> = emptyList()
    )

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    private var contact: ContactItem? = null
    private var detailsDisposable: Disposable? = null

    fun init(router: Router?) {
        this.router = router
    }

    fun getDetails(item: ContactItem) {
        detailsDisposable?.let { removeDisposable(it) }
        detailsDisposable = getContactDetailsUseCase.execute(item.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showContact(it) }, {
                Logger.e(TAG, "getDetails", it)
                showContact(item)
            })
            .also { addDisposable(it) }
    }

    private fun showContact(item: ContactItem) {
        contact = item
        val numbers = item.numbers.orEmpty()
        // The name joins first and last with a space and trims. For example, "Ann" with a null
        // lastName gives "Ann", and both null give an empty string. The favourite title shows when
        // any number is a favourite.
        _state.value = State(
            contactName = "${item.firstName.orEmpty()} ${item.lastName.orEmpty()}".trim(),
            contactType = item.contactType,
            language = item.language.orEmpty(),
            isFavouriteTitleShown = numbers.any { it.isFavorite },
            contactNumbersList = numbers
        )
        // UNKNOWN contacts get HideEdit; every other type gets ShowEdit.
        _actions.value = if (item.contactType == ContactItem.Type.UNKNOWN) HideEdit() else ShowEdit()
        // Only device contacts look up an avatar: the lookup URI is fetched in the background and
        // sent as ShowAvatarUri, or the avatar is cleared on failure. Other types clear it at
        // once.
        if (item.contactType == ContactItem.Type.DEVICE) {
            addDisposable(getContactLookupURI.execute(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _actions.value = ShowAvatarUri(it) }, { _actions.value = ClearAvatar() }))
        } else {
            _actions.value = ClearAvatar()
        }
    }

    fun onCall() {
        // With exactly one number the call starts directly. A contact with three numbers instead
        // sends ShowCallNumberPicker with those three strings. With no numbers, or before any
        // contact has loaded, nothing happens.
        val numbers = contact?.numbers.orEmpty().mapNotNull { it.number }
        when {
            numbers.size == 1 -> callTo(numbers[0])
            numbers.size > 1 -> _actions.value = ShowCallNumberPicker(numbers)
        }
    }

    fun callTo(number: String) {
        // The event is logged before the call is prepared, so attempts that fail are counted too.
        analyticsLogger.logEvent("call_init")
        addDisposable(prepareCallUseCase.execute(number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigation.value = CallDestination(it) }, {
                Logger.e(TAG, "callTo", it)
                // When the exception has no message its toString is shown; with a null router only
                // the log entry remains.
                router?.showSystemMessage(it.message ?: it.toString())
            }))
    }

    fun onEditClicked(item: ContactItem) {
        // Uses the item passed in, not the stored contact. Device contacts first ask for
        // confirmation, remote ones open the editor with no number to add, and other types do
        // nothing.
        when (item.contactType) {
            ContactItem.Type.DEVICE -> _actions.value = ShowDeviceContactEditAlert()
            ContactItem.Type.REMOTE -> navigation.value = EditContactWithNumberDestination(item.id, null)
            else -> {}
        }
    }

    fun onEditDeviceContactConfirm() {
        // Returns quietly if no contact has been loaded yet.
        val item = contact ?: return
        addDisposable(getContactLookupURI.execute(item.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Opens the system editor on the lookup URI. FLAG_ACTIVITY_NEW_TASK lets
                // startActivity work when the injected Context is not an Activity.
                context.startActivity(Intent(Intent.ACTION_EDIT, it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }, { Logger.e(TAG, "onEditDeviceContactConfirm", it) }))
    }

    open class Action
    class ShowDeviceContactEditAlert : Action()
    class ShowAvatarUri(val uri: Uri) : Action()
    class ShowAvatarFile(val file: File) : Action()
    class ClearAvatar : Action()
    class ShowEdit : Action()
    class HideEdit : Action()
    class ShowCallNumberPicker(val list: List<String>) : Action()

    companion object {
        const val TAG = "ContactDetailsVM"
    }
}
