/*
 * Loads one account by id and publishes it as a State for the screen. Edits go through save, which
 * mutates the held UserEntity, writes it back and publishes it again. One-off events go out
 * through _actions and screen changes through navigation. Disk and repository work runs on the io
 * scheduler, and results are handled on the main thread. init must run first: until its load
 * succeeds, user is null and every edit, sign-in change or forget returns without doing anything.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID
import javax.inject.Inject
import notification.GetPushNotificationTokenUseCase
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.NotificationRequest
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.AccountItem
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * One stored account: nickname, avatar (filesDir/avatar/<id>.jpg), sign out / sign in again, forget.
 * Signing in makes the account the active one and restarts from the launch screen, which signs it in.
 */
class AccountDetailsViewModel @Inject constructor(
    private val appContext: Context,
    private val sdkManager: ISDKManager,
    private val analyticsLogger: IAnalyticsLogger,
    private val networkManager: INetworkManager,
    private val gson: Gson,
    private val userRepository: IUserRepository,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
    private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
    private val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "AccountDetailsVM"
        /**
         * Authority passed to FileProvider.getUriForFile; it must match a provider declared for
         * the app, or getUriForFile throws.
         */
        const val FILE_PROVIDER = "com.zvrs.z5mobile.FileProvider"
    }

    /**
     * The defaults give an empty screen until init's load completes. password holds one bullet per
     * typed password character, not the password itself.
     */
    data class State(
        val avatar: File? = null,
        val initials: String = "",
        val username: String = "",
        val password: String = "",
        val nickname: String = "",
        val isSignedIn: Boolean = false
    )

    /**
     * Events for the fragment, emitted on the main thread through _actions.
     */
    class ShowProgress : Action()
    class HideProgress : Action()
    class AccountNotFound : Action()
    class ChoosePhoto : Action()
    class TakePhoto(val uri: Uri?) : Action()
    class UpdateNickname(val nickname: String) : Action()
    class ShowAlert(val alert: AlertMsg) : Action()
    class ChangeAvatarOptions(val options: List<String>) : Action()

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    private var user: UserEntity? = null
    private var tempPhoto: File? = null
    /**
     * Set only when the take-photo option is picked; it points at the temp file the camera writes
     * into.
     */
    var currentPhotoFileUri: Uri? = null
        private set

    /**
     * firstOrError takes only the first emission, so later changes to the account do not refresh
     * this screen. An empty stream and an error both become AccountNotFound.
     */
    fun init(accountId: Long) {
        addDisposable(
            getCurrentUserByIDUseCase.execute(accountId).firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show) { _actions.value = AccountNotFound() }
        )
    }

    private fun show(user: UserEntity) {
        this.user = user
        val item = AccountItem(user)
        // The username falls back from the typed one to username, then to empty text. A typed
        // password "abc" shows as "•••", and a null one as empty text. The avatar is set only when
        // its file exists on disk.
        _state.value = State(
            avatarFile(item.avatar).takeIf { it.exists() }, item.initials, user.userTypedUsername ?: user.username ?: "",
            "•".repeat(user.userTypedPassword?.length ?: 0), user.nickname ?: "", isSignedIn(user)
        )
    }

    /**
     * signOut clears guid and sets isDeleted. activate only clears isDeleted, so a signed-out
     * account stays signed out here until the launch flow runs.
     */
    private fun isSignedIn(user: UserEntity) = user.guid != null && !user.isDeleted

    /**
     * For id 42 this is filesDir/avatar/42.jpg.
     */
    private fun avatarFile(id: Int) = File(File(appContext.filesDir, "avatar"), "$id.jpg")

    fun onChangeNickname() {
        // The !! holds because _state is created with a State and is only ever given non-null
        // values.
        _actions.value = UpdateNickname(_state.value!!.nickname)
    }

    /**
     * The text is trimmed before saving, so "  Bob " is stored as "Bob".
     */
    fun updateNickname(nickname: String) = save { it.nickname = nickname.trim() }

    fun onChangeAvatar() {
        val options = mutableListOf(
            appContext.getString(R.string.edit_contact_avatar_options_take_photo),
            appContext.getString(R.string.edit_contact_avatar_options_choose_photo)
        )
        // Delete is offered only while an avatar file exists.
        if (_state.value!!.avatar != null) options.add(appContext.getString(R.string.edit_contact_avatar_options_delete_photo))
        _actions.value = ChangeAvatarOptions(options)
    }

    fun onAvatarOptionSelected(fragment: Fragment, option: String) {
        // Matched against the same localized strings onChangeAvatar offers, so any other text is
        // ignored.
        when (option) {
            appContext.getString(R.string.edit_contact_avatar_options_take_photo) -> {
                // Removes the previous capture target, so repeated picks leave only the latest
                // temp file behind.
                tempPhoto?.delete()
                tempPhoto = File.createTempFile("temp_avatar", ".jpg", appContext.filesDir)
                currentPhotoFileUri = FileProvider.getUriForFile(fragment.requireContext(), FILE_PROVIDER, tempPhoto!!)
                _actions.value = TakePhoto(currentPhotoFileUri)
            }
            appContext.getString(R.string.edit_contact_avatar_options_choose_photo) -> _actions.value = ChoosePhoto()
            // Only the hash is cleared; the jpg stays on disk.
            appContext.getString(R.string.edit_contact_avatar_options_delete_photo) -> save { it.avatarHash = null }
        }
    }

    /**
     * A null stream from the resolver fails the !! inside storeAvatar's callable, so it is logged
     * and not thrown.
     */
    fun processChosenPhoto(data: Uri) = storeAvatar { appContext.contentResolver.openInputStream(data)!! }

    /**
     * Reads the whole capture into memory and deletes the temp file before the copy starts. A null
     * tempPhoto fails inside the callable and is logged.
     */
    fun processedCapturedPhoto() = storeAvatar { tempPhoto!!.let { f -> f.readBytes().also { f.delete() }.inputStream() } }

    private fun storeAvatar(source: () -> java.io.InputStream) {
        addDisposable(
            Single.fromCallable {
                // The name comes from a random UUID's hashCode, so it can be negative, for example
                // -1234.jpg. save stores the same number in decimal as avatarHash.
                val id = UUID.randomUUID().hashCode()
                val file = avatarFile(id)
                file.parentFile!!.mkdirs()
                // use closes both streams even if the copy fails partway.
                source().use { input -> file.outputStream().use { input.copyTo(it) } }
                id
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ id -> save { it.avatarHash = id.toString() } }, { Logger.e(TAG, "storeAvatar: $it") })
        )
    }

    /**
     * The entity is changed in place before the write. The held account keeps the change even if
     * updateUser fails, but the screen is published again only on success.
     */
    private fun save(change: (UserEntity) -> Unit) {
        val user = user ?: return
        change(user)
        addDisposable(
            userRepository.updateUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(user) }, { Logger.e(TAG, "save: $it") })
        )
    }

    fun onChangeLoginState() {
        val user = user ?: return
        val wasSignedIn = isSignedIn(user)
        // Sign-out path: unregister, unsubscribe, mark deleted, then deactivate and persist. defer
        // delays building updateUser until the steps before it have run.
        val action = if (wasSignedIn) signOut(user).andThen(Completable.fromAction { user.isActive = false })
            .andThen(Completable.defer { userRepository.updateUser(user) })
        else activate(user)
        // After a sign-out only this screen refreshes; a sign-in leaves for the launch
        // destination.
        run(action) { if (wasSignedIn) show(user) else navigation.value = LaunchDestination() }
    }

    /** The account is signed out and removed; if it was the active one, the app starts again. */
    fun forgetAccount() {
        val user = user ?: return
        val wasActive = user.isActive
        // Sign-out runs first only for a signed-in account, and the deferred removeUser starts
        // after it.
        run((if (isSignedIn(user)) signOut(user) else Completable.complete()).andThen(Completable.defer { userRepository.removeUser(user) })) {
            // wasActive was read before the chain started, so the choice follows the account's
            // state when forget was pressed.
            navigation.value = if (wasActive) LaunchDestination() else ExitDestination()
        }
    }

    private fun run(action: Completable, onDone: () -> Unit) {
        // Progress shows on subscribe and hides in doFinally, which runs after success, error or
        // disposal. An error with no message shows empty alert text.
        addDisposable(
            action.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doFinally { _actions.value = HideProgress() }
                .subscribe(onDone) { _actions.value = ShowAlert(AlertMsg(msg = it.message ?: "")) }
        )
    }

    private fun signOut(user: UserEntity): Completable =
        Completable.fromAction { user.tenDigitNumbers.mapNotNull { it.number }.forEach(sipRegistrationManager::performUnregistering) }
            .andThen(
                getPushNotificationTokenUseCase.execute()
                    .flatMap { token -> networkManager.getNotificationApi().unsubscribeNotifications(gson.toJson(NotificationRequest(user.guid, token, RegistrationPushNotificationTokenUseCase.PLATFORM))) }
                    .ignoreElement().onErrorComplete()
            )
            .andThen(Completable.fromAction {
                // guid is cleared only after the unsubscribe request, which sends it.
                user.guid = null
                user.isDeleted = true
                analyticsLogger.logEvent("account_sign_out")
            })

    /**
     * Marks this account active and every other listed account inactive, then writes the whole
     * list in one update. The held user object replaces its copy in the list, so earlier in-memory
     * edits are saved too.
     */
    private fun activate(user: UserEntity): Completable =
        getUsersListUseCase.execute().firstOrError().flatMapCompletable { users ->
            users.forEach { it.isActive = it.id == user.id }
            user.isActive = true
            user.isDeleted = false
            userRepository.updateUser(users.map { if (it.id == user.id) user else it })
        }
}
