/*
 * Backs the add-or-edit contact screen. It loads a contact, or a blank or prefilled one, together
 * with the language list, and publishes the form as State through LiveData. User actions become
 * one-shot Action events or navigation. Names and typed digits are held outside the published
 * State, so typing does not rewrite the fields; publish copies the held names back in whenever it
 * replaces State. hasChanges records edits so that back asks before discarding. init must run
 * first: before it, no State exists and edits to rows are lost. Loads, saving, deleting, blocking
 * and copying a picked photo run on the io scheduler and report on the main thread.
 */
package us.dorvobex.purplevrs.ui.editcontact

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.PickPhotoDestination
import us.dorvobex.purplevrs.navigation.TakePhotoDestination
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * The injected context locates the photo file only in avatarOptions and processCapturedPhoto; the
 * other photo methods use the Context passed to them. Both must resolve to the same cache
 * directory for the file to be found.
 */
class AddEditContactViewModel @Inject constructor(
    private val context: Context,
    private val analyticsLogger: IAnalyticsLogger,
    private val getContactUseCase: GetContactUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getBlockedNumbersUseCase: GetBlockedNumbersUseCase,
    private val deleteContactUseCase: DeleteContactUseCase,
    private val blockNumberUseCase: BlockNumberUseCase,
    private val unblockNumberUseCase: UnblockNumberUseCase,
    private val syncBlockedNumbersUseCase: SyncBlockedNumbersUseCase,
    private val createContactUseCase: CreateContactUseCase,
    private val updateContactUseCase: UpdateContactUseCase,
    private val getPhotoOptionsUseCase: GetPhotoOptionsUseCase,
    private val syncContactsUseCase: SyncContactsUseCase,
    private val selectAvatarOptionUseCase: SelectAvatarOptionUseCase,
    private val getNumberTypesListUseCase: GetNumberTypesListUseCase,
    private val getAvailableLanguageUseCase: GetAvailableLanguageUseCase
) : BaseViewModel() {

    /**
     * init picks the mode from contactId alone: -1 gives AddContact, and any other id gives
     * EditContact.
     */
    enum class Mode { AddContact, EditContact }

    /**
     * copy shares the two lists, so a Number edited in place changes every State holding that
     * list. language is an index into availableLanguages, not a language value. firstName and
     * lastName here can lag behind the typed names held in the view model.
     */
    data class State(
        val availableLanguages: MutableList<String> = mutableListOf(),
        val isAddAvatarVisible: Boolean = true,
        val isEditAvatarVisible: Boolean = false,
        val firstName: String = "",
        val lastName: String = "",
        val numbers: MutableList<Number> = mutableListOf(),
        val language: Int = 0
    )

    /**
     * One-shot commands for the fragment. Wherever a position appears, it indexes State.numbers.
     */
    class ShowProgress : Action()
    class HideProgress : Action()
    class ShowDiscardChangesAlert : Action()
    class ResetAvatar : Action()
    data class UpdateNumberItem(val number: Number, val position: Int) : Action()
    data class ShowUnblockNumberAlert(val number: String, val position: Int) : Action()
    data class ShowBlockNumberAlert(val number: String, val position: Int) : Action()
    /**
     * request carries the code that onRequestPermissionsResult compares against REQUEST_CAMERA.
     */
    class RequestPermissions(val permissions: Array<String>, val request: Int) : Action()
    data class ShowAvatarOptions(val options: List<String>) : Action()
    data class ShowNumberTypesList(val options: MutableList<String>, val position: Int) : Action()
    /**
     * msg is a string resource id, not literal text.
     */
    data class ProcessContactError(val msg: Int) : Action()
    data class DisplayAvatarFromFile(val image: File) : Action()
    data class DisplayAvatarFromBitmap(val image: Bitmap) : Action()
    data class RequestFocusOnItem(val position: Int) : Action()

    /**
     * Actions go through SingleLiveEvent, while mode and state are ordinary MutableLiveData that
     * hold their latest value.
     */
    private val _action = SingleLiveEvent<Action>()
    val action: LiveData<Action> = _action
    private val _modeState = MutableLiveData<Mode>()
    val modeState: LiveData<Mode> = _modeState
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * -1 marks a contact that has not been stored. init, save, deleteContact and the analytics
     * event names all branch on it.
     */
    private var contactId = -1L
    /**
     * Set by name, row and favourite edits and by every publish. Cleared only after a successful
     * save or delete. Read by onBackPressed.
     */
    private var hasChanges = false
    /**
     * Holds numbers in the form NumberUtil.unformatNumber returns, which is the same form
     * isNumberBlocked and changeBlock compare against. Stays empty until loadBlockedNumbers first
     * succeeds.
     */
    private var blockedNumbers: Set<String> = emptySet()
    /**
     * The names as last typed. These fields, not State.firstName and State.lastName, are what save
     * validates and writes.
     */
    private var firstName = ""
    private var lastName = ""

    /**
     * A contact id of -1 adds a contact, prefilled from [data] when given; any other id edits that stored contact, with
     * the numbers of [data] it lacks added.
     */
    fun init(router: Router?, contactId: Long, data: ContactItem?) {
        this.router = router
        this.contactId = contactId
        // Set before the load starts, so the screen can switch between add and edit layout
        // immediately.
        _modeState.value = if (contactId == -1L) Mode.AddContact else Mode.EditContact
        // For an edit, a number from data is added only if no stored number unformats to the same
        // value. For example, a stored "(555) 123-4567" and a passed "5551234567" count as one
        // number if unformatNumber maps both alike.
        val contact = if (contactId == -1L) io.reactivex.Single.just(data ?: ContactItem()) else getContactUseCase.execute(contactId).map { stored ->
            val added = data?.numbers.orEmpty().filter { n -> stored.numbers.none { NumberUtil.unformatNumber(it.number) == NumberUtil.unformatNumber(n.number) } }
            // Stored numbers keep their order, and the added ones follow them.
            stored.also { it.numbers = it.numbers + added }
        }
        // zipWith waits for both the contact and the language list. If either fails, the error
        // branch runs instead.
        addDisposable(contact.zipWith(getAvailableLanguageUseCase.execute()) { item, languages -> item to languages }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (item, languages) ->
                val numbers = item.numbers.orEmpty().toMutableList()
                // The form always starts with at least one row, even for a contact with no
                // numbers.
                if (numbers.isEmpty()) numbers.add(Number())
                firstName = item.firstName.orEmpty()
                lastName = item.lastName.orEmpty()
                // State is set directly rather than through publish, so loading leaves hasChanges
                // false. language is the position of the contact's language in the list; a missing
                // or null language gives indexOf -1, which becomes 0. For example, languages [A,
                // B] with contact language B gives 1.
                _state.value = State(
                    availableLanguages = languages.toMutableList(),
                    firstName = firstName,
                    lastName = lastName,
                    numbers = numbers,
                    language = languages.indexOf(item.language).coerceAtLeast(0)
                )
            }, {
                Logger.e(TAG, "init", it)
                // On failure the form starts blank with one empty row, and any prefill from data
                // is dropped.
                _state.value = State(numbers = mutableListOf(Number()))
            }))
        // Runs alongside the contact load. Until it completes, isNumberBlocked returns false for
        // every number.
        loadBlockedNumbers()
    }

    private fun loadBlockedNumbers() {
        // Only the first current user is taken. The blocked-number stream then replaces
        // blockedNumbers with each list it emits.
        addDisposable(getCurrentUserUseCase.execute().firstOrError()
            .flatMapObservable { getBlockedNumbersUseCase.execute(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> blockedNumbers = list.map { NumberUtil.unformatNumber(it.number) }.toSet() },
                { Logger.e(TAG, "loadBlockedNumbers", it) }))
    }

    /**
     * The input is normalized before lookup, so it matches the stored set whatever formatting the
     * row shows.
     */
    fun isNumberBlocked(number: String): Boolean = NumberUtil.unformatNumber(number) in blockedNumbers

    /**
     * Returns the live list inside the current State, so changes made to its items reach save.
     * Before the first State exists, it returns a throwaway empty list.
     */
    private fun numbers(): MutableList<Number> = _state.value?.numbers ?: mutableListOf()

    /**
     * Every structural change goes through here. It marks the form changed and reinserts the held
     * names, so replacing State never reverts what was typed into the name fields.
     */
    private fun publish(change: (State) -> State) {
        hasChanges = true
        _state.value = change(_state.value ?: State()).copy(firstName = firstName, lastName = lastName)
    }

    /** Typed names are kept without a state update, so the fields are not rewritten under the cursor. */
    fun changeFirstName(name: String) {
        // Only a real difference counts as a change, so repeating the current name leaves
        // hasChanges as it was.
        if (firstName != name) hasChanges = true
        firstName = name
    }

    fun changeLastName(name: String) {
        if (lastName != name) hasChanges = true
        lastName = name
    }

    fun changeLanguage(position: Int) {
        // Ignored before the first State arrives. Choosing the position already selected is not
        // counted as a change.
        val current = _state.value ?: return
        if (current.language != position) publish { it.copy(language = position) }
    }

    fun addNumber() {
        // The focus request is sent after publish, so numbers() already returns the longer list
        // and lastIndex is the new row. For example, two rows become three, and row 2 gets focus.
        publish { it.copy(numbers = (numbers() + Number()).toMutableList()) }
        _action.value = RequestFocusOnItem(numbers().lastIndex)
    }

    fun removeNumber(position: Int) {
        // Positions outside the list are ignored. Removing the only row leaves an empty list; no
        // blank row is added back here, unlike in init.
        if (position !in numbers().indices) return
        publish { it.copy(numbers = numbers().filterIndexed { i, _ -> i != position }.toMutableList()) }
    }

    /** Typed digits are kept without a state update, so the list is not redrawn under the cursor. */
    fun changeNumber(number: String, position: Int) {
        // The Number is edited in place and no State is emitted. save still sees the change
        // because the same object sits in the current State's list.
        val item = numbers().getOrNull(position) ?: return
        if (item.number != number) {
            item.number = number
            hasChanges = true
        }
    }

    fun changeFavorite(isFavorite: Boolean, position: Int) {
        val item = numbers().getOrNull(position) ?: return
        // Marked as a change even when the flag is unchanged. UpdateNumberItem lets the fragment
        // redraw just this row.
        item.isFavorite = isFavorite
        hasChanges = true
        _action.value = UpdateNumberItem(item, position)
    }

    fun onChangeNumberType(position: Int) {
        // No schedulers are applied here, unlike the data loads. The row position travels with the
        // options so that updateNumberType can map the pick back to its row.
        addDisposable(getNumberTypesListUseCase.execute()
            .subscribe({ types -> _action.value = ShowNumberTypesList(types.map { it.typeDescription }.toMutableList(), position) },
                { Logger.e(TAG, "onChangeNumberType", it) }))
    }

    fun updateNumberType(position: Int, typeDescription: String) {
        val item = numbers().getOrNull(position) ?: return
        // The picked text is matched back to a Number.Type by its description. A description that
        // matches no type leaves the row untouched.
        val type = Number.Type.values().firstOrNull { it.typeDescription == typeDescription } ?: return
        item.typeID = type.typeId
        item.typeDescription = type.typeDescription
        hasChanges = true
        _action.value = UpdateNumberItem(item, position)
    }

    fun changeBlockStatusNumber(number: String, position: Int) {
        // A number that unformats to empty, such as a blank row, gets no alert. Otherwise the
        // alert offers the opposite of the number's current blocked state.
        if (NumberUtil.unformatNumber(number).isEmpty()) return
        _action.value = if (isNumberBlocked(number)) ShowUnblockNumberAlert(number, position) else ShowBlockNumberAlert(number, position)
    }

    fun changeBlock(block: Boolean, position: Int) {
        // The number is read from the row at the time of the call, so position must still point at
        // the row the alert was shown for.
        val number = numbers().getOrNull(position)?.number ?: return
        _action.value = ShowProgress()
        // Blocking succeeds only if the result status is SUCCESS; otherwise it fails with the
        // result's error or an IllegalStateException. Unblocking only needs its single to succeed.
        // Either way, a blocked-number sync follows.
        addDisposable(getCurrentUserUseCase.execute().firstOrError()
            .flatMapCompletable { user ->
                val change = if (block) blockNumberUseCase.execute(BlockNumberUseCase.Params(number, user)).firstOrError()
                    .flatMapCompletable { if (it.status == BlockNumberUseCase.Result.Status.SUCCESS) Completable.complete() else Completable.error(it.error ?: IllegalStateException()) }
                else unblockNumberUseCase.execute(UnblockNumberUseCase.Params(number, user)).ignoreElement()
                // onErrorComplete means a failed sync does not undo the reported success of the
                // block change.
                change.andThen(syncBlockedNumbersUseCase.execute(user).onErrorComplete())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The local set is updated at once so the redrawn row shows the new status before
                // the reload below replaces the set.
                blockedNumbers = if (block) blockedNumbers + NumberUtil.unformatNumber(number) else blockedNumbers - NumberUtil.unformatNumber(number)
                _action.value = HideProgress()
                // The row is looked up again because rows may have changed while the request ran.
                // A position that no longer exists skips the redraw.
                numbers().getOrNull(position)?.let { _action.value = UpdateNumberItem(it, position) }
                loadBlockedNumbers()
            }, {
                Logger.e(TAG, "changeBlock", it)
                _action.value = HideProgress()
                _action.value = ProcessContactError(R.string.edit_contact_error_save)
            }))
    }

    override fun onBackPressed() {
        // With unsaved edits, back shows an alert instead of leaving; exit leaves without this
        // check.
        if (hasChanges) _action.value = ShowDiscardChangesAlert() else exit()
    }

    /**
     * Calls BaseViewModel's back handling directly, skipping the unsaved-changes check.
     */
    fun exit() = super.onBackPressed()

    /** Needs a name and at least one number; adds at the provider and syncs it back, or changes the stored contact. */
    fun save() {
        val current = _state.value ?: return
        // Blank rows are dropped before validation and saving. For example, rows ["", "555"] save
        // only "555".
        val filled = current.numbers.filter { !it.number.isNullOrBlank() }
        val error = when {
            // Either name is enough. The name check comes first, so a form missing both names and
            // numbers reports only the name error.
            firstName.isBlank() && lastName.isBlank() -> R.string.edit_contact_error_no_name
            filled.isEmpty() -> R.string.edit_contact_error_no_number
            else -> null
        }
        if (error != null) {
            _action.value = ProcessContactError(error)
            return
        }
        val item = ContactItem().also {
            it.id = contactId
            it.firstName = firstName.trim()
            it.lastName = lastName.trim()
            // language stays null when the index has no entry, for example when the language list
            // is empty.
            it.numbers = filled
            it.language = current.availableLanguages.getOrNull(current.language)
        }
        _action.value = ShowProgress()
        addDisposable(getCurrentUserUseCase.execute().firstOrError()
            .flatMapCompletable { user ->
                if (contactId == -1L) createContactUseCase.execute(CreateContactUseCase.Params(user, item)).ignoreElement()
                    .andThen(syncContactsUseCase.execute(user).ignoreElements())
                else updateContactUseCase.execute(UpdateContactUseCase.Params(user, item))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // contactId is not changed by a create, so the event name still tells an add from
                // an edit.
                analyticsLogger.logEvent(if (contactId == -1L) "contact_added" else "contact_edited")
                _action.value = HideProgress()
                // Cleared before exit, so the saved form no longer counts as unsaved.
                hasChanges = false
                exit()
            }, {
                Logger.e(TAG, "save", it)
                _action.value = HideProgress()
                _action.value = ProcessContactError(R.string.edit_contact_error_save)
            }))
    }

    fun deleteContact() {
        // A contact that was never stored has nothing to delete.
        if (contactId == -1L) return
        _action.value = ShowProgress()
        addDisposable(deleteContactUseCase.execute(contactId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                analyticsLogger.logEvent("contact_deleted")
                _action.value = HideProgress()
                hasChanges = false
                // Over the deleted contact's details (main graph) the list is shown again; in a tab one step back.
                if (router == null) navigation.value = MainDestination() else exit()
            }, {
                Logger.e(TAG, "deleteContact", it)
                _action.value = HideProgress()
                _action.value = ProcessContactError(R.string.edit_contact_error_save)
            }))
    }

    /**
     * One fixed cache file holds the current photo for both camera and gallery. Each new photo
     * overwrites the last, and whether the file exists decides which options are offered.
     */
    private fun photoFile(context: Context) = File(context.cacheDir, "contact_photo.jpg")

    fun getCurrentPhotoFileUri(context: Context): Uri = Uri.fromFile(photoFile(context))

    fun avatarOptions() {
        // Whether a photo file already exists is passed along, so the options offered can depend
        // on it.
        addDisposable(getPhotoOptionsUseCase.execute(photoFile(context).exists())
            .subscribe({ _action.value = ShowAvatarOptions(it) }, { Logger.e(TAG, "avatarOptions", it) }))
    }

    fun onPhotoOptionSelected(option: String, context: Context) {
        addDisposable(selectAvatarOptionUseCase.execute(option)
            .subscribe({
                when (it) {
                    // Without camera permission, a permission request is sent instead, and
                    // onRequestPermissionsResult opens the camera once it is granted.
                    SelectAvatarOptionUseCase.Option.TakePhoto ->
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            navigation.value = TakePhotoDestination(getCurrentPhotoFileUri(context))
                        } else {
                            _action.value = RequestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
                        }
                    SelectAvatarOptionUseCase.Option.ChoosePhoto -> navigation.value = PickPhotoDestination()
                    SelectAvatarOptionUseCase.Option.DeletePhoto -> {
                        // Deleting the file also changes what avatarOptions offers next.
                        // showAvatar goes through publish, so removing the photo counts as a
                        // change.
                        photoFile(context).delete()
                        showAvatar(false)
                        _action.value = ResetAvatar()
                    }
                    else -> {}
                }
            }, { Logger.e(TAG, "onPhotoOptionSelected", it) }))
    }

    fun onRequestPermissionsResult(context: Context, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Every requested permission must be granted. An empty result, as when the request is
        // cancelled, does nothing.
        if (requestCode == REQUEST_CAMERA && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            navigation.value = TakePhotoDestination(getCurrentPhotoFileUri(context))
        }
    }

    /** Copies the picked image into the photo file, then shows it. */
    fun processChosenPhoto(uri: Uri, context: Context) {
        val file = photoFile(context)
        addDisposable(Completable.fromAction {
            // The !! throws when the resolver returns no stream, which sends the error branch and
            // leaves the photo unshown. use closes both streams even if the copy fails.
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ processCapturedPhoto() }, { Logger.e(TAG, "processChosenPhoto", it) }))
    }

    /**
     * The shared last step for camera and gallery. The photo is shown only if the file exists, so
     * a capture that wrote no file changes nothing.
     */
    fun processCapturedPhoto() {
        val file = photoFile(context)
        if (!file.exists()) return
        showAvatar(true)
        _action.value = DisplayAvatarFromFile(file)
    }

    private fun showAvatar(shown: Boolean) {
        // The add and edit avatar controls are always opposite: exactly one is visible.
        publish { it.copy(isAddAvatarVisible = !shown, isEditAvatarVisible = shown) }
    }

    companion object {
        const val TAG = "AddEditContactViewModel"
        /**
         * Sent with RequestPermissions and matched in onRequestPermissionsResult.
         */
        const val REQUEST_CAMERA = 301
    }
}
