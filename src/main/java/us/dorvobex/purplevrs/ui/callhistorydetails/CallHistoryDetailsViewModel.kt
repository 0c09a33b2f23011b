/*
 * Loads one call-history record together with the first contact found for it, and turns them into
 * a display State. It then handles calling back, editing and deleting that record. requestDetails
 * must run first: it stores the record id, and once loading finishes it also stores the record and
 * contact that the later actions read. Display values go out through state, while progress and
 * prompts go out through actions. Edits and deletes take two calls: the first shows options or a
 * confirmation, and the follow-up call acts.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/** One call-history record with the contact that has its number: call back, edit, delete. */
class CallHistoryDetailsViewModel @Inject constructor(
    private val context: Context,
    private val analyticsLogger: IAnalyticsLogger,
    private val getContactForHistoryRecordUseCase: GetContactForHistoryRecordUseCase,
    private val getCallHistoryDetailsUseCase: GetCallHistoryDetailsUseCase,
    private val removeCallHistoryRecordUseCase: RemoveCallHistoryRecordUseCase,
    private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "CallHistoryDetailsVM"
    }

    /**
     * Every field is optional except number, which defaults to empty. avatar is filled in by a
     * second update after the image is resolved.
     */
    data class State(
        val avatar: File? = null,
        val callDate: String? = null,
        val callDuration: String? = null,
        val callType: CallHistoryItem.CallType? = null,
        val contactName: String? = null,
        val number: String = "",
        val numberType: String? = null
    )

    class ShowProgress : Action()
    class HideProgress : Action()
    class HideContactNumberDetails : Action()
    class ShowEditExistingContactOptions : Action()
    class ShowEditOptions : Action()
    class ShowDeleteRecordAlert : Action()
    class ClearAvatar : Action()

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Stays -1 until requestDetails runs. confirmDelete sends whatever value this holds.
     */
    private var recordId = -1L
    private var record: CallHistoryItem? = null
    private var contact: ContactItem? = null

    fun init(router: Router?) {
        this.router = router
    }

    fun requestDetails(recordId: Long) {
        this.recordId = recordId
        addDisposable(
            getCallHistoryDetailsUseCase.execute(recordId)
                .zipWith(getContactForHistoryRecordUseCase.execute(recordId).onErrorReturnItem(emptyList())) { item, contacts -> item to contacts.firstOrNull() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doFinally { _actions.value = HideProgress() }
                .subscribe({ (item, contact) -> show(item, contact) }, { Logger.e(TAG, "requestDetails: $it") })
        )
    }

    private fun show(item: CallHistoryItem, contact: ContactItem?) {
        record = item
        this.contact = contact
        // Picks the contact number that equals the call's number after both pass through
        // NumberUtil.unformatNumber. With no contact or no match, numberType ends up null.
        val number = contact?.numbers?.firstOrNull { NumberUtil.unformatNumber(it.number) == NumberUtil.unformatNumber(item.phoneNumber) }
        // Builds a fresh State, so any avatar already loaded is dropped until it is fetched again.
        // formatDateTime reads callDate as epoch milliseconds, and formatElapsedTime reads
        // duration as seconds, so 125 is shown as 02:05.
        _state.value = State(
            callDate = DateUtils.formatDateTime(context, item.callDate, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME),
            callDuration = DateUtils.formatElapsedTime(item.duration),
            callType = item.callType,
            contactName = NumberUtil.getFormattedNumber(item.contactName, item.phoneNumber),
            number = NumberUtil.getFormattedPhoneNumber(item.phoneNumber),
            numberType = number?.typeDescription
        )
        // With no contact, the screen is told to hide the number-type details.
        if (contact == null) _actions.value = HideContactNumberDetails()
        // A missing contact and a zero avatar hash are handled the same way: the avatar is
        // cleared.
        if (contact == null || contact.avatarHashCode == 0) {
            _actions.value = ClearAvatar()
        } else {
            addDisposable(
                FilesConverterUtils.getImageFromStoredHash(contact.avatarHashCode, context.cacheDir)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ file -> _state.value = _state.value!!.copy(avatar = file) }, { _actions.value = ClearAvatar() })
            )
        }
    }

    fun call() {
        // Does nothing until a record has loaded.
        val number = record?.phoneNumber ?: return
        addDisposable(
            prepareCallByNumberUseCase.execute(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Unlike the history list, this event is logged only after the call has been
                    // prepared successfully. Failures are only logged.
                    analyticsLogger.logEvent("call_from_history_details")
                    navigation.value = CallDestination(it)
                }, { Logger.e(TAG, "call: $it") })
        )
    }

    fun editCallHistoryItem() {
        // With a contact the screen offers to edit it. Without one it offers to add the number to
        // a contact.
        _actions.value = if (contact != null) ShowEditExistingContactOptions() else ShowEditOptions()
    }

    fun editContact() {
        // Every navigation here needs its data already loaded and a router from init; otherwise
        // nothing happens.
        contact?.let { router?.navigateTo("edit_contact", it.id) }
    }

    fun addToExistingContact() {
        record?.let { router?.navigateTo("add_to_existing_contact", it.phoneNumber) }
    }

    fun createNewContact() {
        record?.let { router?.navigateTo("create_contact_with_number", it.phoneNumber) }
    }

    fun deleteCallHistoryRecord() {
        _actions.value = ShowDeleteRecordAlert()
    }

    fun confirmDelete() {
        addDisposable(
            removeCallHistoryRecordUseCase.execute(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBackPressed() }, { Logger.e(TAG, "confirmDelete: $it") })
        )
    }
}
