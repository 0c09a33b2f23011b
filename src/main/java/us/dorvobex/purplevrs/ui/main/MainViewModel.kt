/*
 * Drives the main shell screen: one LiveData State holds the toolbar, title, up-button, avatar,
 * add-account, Pop-Lights and unread-counter values, and only update writes it. Construction
 * starts six Rx streams. They fill that state, open What's New, turn on file logging, and sign
 * accounts out after failed registrations or number changes. Each stream does its work on the io
 * scheduler. Every stream except the logging one returns to the main thread before touching
 * LiveData or navigation. The public logout and selectNextActiveUser methods return Rx types that
 * do nothing until a caller subscribes.
 */
package us.dorvobex.purplevrs.ui.main

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase

/**
 * The main shell: toolbar, Pop-Lights tab, unread video-mail badge, What's New, logging to a file
 * by its flag, and the sign-out of accounts whose registration is refused (401) or whose numbers are gone.
 */
class MainViewModel @Inject constructor(
    private val appContext: Context,
    val gson: Gson,
    private val sipRegistrationManager: ISIPRegistrationManager,
    val userRepository: IUserRepository,
    private val networkManager: INetworkManager,
    private val analyticsLogger: IAnalyticsLogger,
    private val sdkManager: ISDKManager,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
    private val needToShowWhatsNewUseCase: NeedToShowWhatsNewUseCase,
    private val featureConfigListUseCase: FeatureConfigListUseCase,
    private val syncVideoMailsUseCase: SyncVideoMailsUseCase,
    private val getUnreadVideoMailsCounterUseCase: GetUnreadVideoMailsCounterUseCase,
    private val trackUser10DNumberChangesUseCase: TrackUser10DNumberChangesUseCase,
    private val getBulbsListUseCase: GetBulbsListUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getIncomingCallUseCase: GetIncomingCallUseCase,
    private val removeUserUseCase: RemoveUserUseCase,
    private val observeSIPRegistrationEventsUseCase: ObserveSIPRegistrationEventsUseCase,
    private val observeSIPRegistrationStateUseCase: ObserveSIPRegistrationStateUseCase,
    private val observeFeatureLoggingConfigStateUseCase: ObserveFeatureLoggingConfigStateUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "Main.VM"
    }

    /**
     * The defaults show the shell before any stream reports: toolbar and avatar shown, up button,
     * add-account and Pop-Lights hidden, counter zero.
     */
    data class State(
        val toolbarShown: Boolean = true,
        @StringRes val title: Int = 0,
        val upButtonShown: Boolean = false,
        val accountAvatarShown: Boolean = true,
        val addAccountShown: Boolean = false,
        val popLightsShown: Boolean = false,
        val unreadMailsCounter: Int = 0
    )

    /**
     * Seeded with State(), so its value is never null; update depends on that for its !!.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    /**
     * All six streams subscribe here, so state starts filling before any view observes. LiveData
     * keeps the last State, so a view that attaches later still receives it.
     */
    init {
        observeRegistrationEvents()
        trackUser10DNumberChanges()
        checkWhatsNew()
        observeUnreadMails()
        showPopLightsIfExist()
        observeFeatureLogging()
    }

    /**
     * Emits a CallDestination wrapping callInfo on navigation, with no checks on the call itself.
     */
    fun call(callInfo: CallInfo) {
        navigation.value = CallDestination(callInfo)
    }

    /**
     * Each setter copies the current State with one field changed, so every other field keeps its
     * value. They write LiveData directly, so they must be called on the main thread.
     */
    fun showToolbar() = update { it.copy(toolbarShown = true) }

    fun hideToolbar() = update { it.copy(toolbarShown = false) }

    fun setTitle(@StringRes title: Int) = update { it.copy(title = title) }

    fun setUpButton(shown: Boolean) = update { it.copy(upButtonShown = shown) }

    fun showAccountAvatar(shown: Boolean) = update { it.copy(accountAvatarShown = shown) }

    fun showAddAccount(shown: Boolean) = update { it.copy(addAccountShown = shown) }

    private fun update(change: (State) -> State) {
        // Every change starts from the latest value on the main thread, so updates from different
        // streams never overwrite each other's fields.
        _state.value = change(_state.value!!)
    }

    /** The Pop-Lights tab shows when the feature is on (setting and flag) and the user has bulbs. */
    fun showPopLightsIfExist() {
        // Each call adds a new subscription that evaluates the tab again. Example: setting true,
        // flag true, one bulb gives true. Setting true, flag false gives false without fetching
        // bulbs. Any error from the user, either flag or the bulbs gives false, which hides the
        // tab.
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .flatMap { user ->
                    getPopLightsFeatureStateUseCase.execute().firstOrError()
                        .zipWith(featureConfigUseCase.execute(FeatureConfigUseCase.Params("popLights", user.username)).firstOrError()) { a, b -> a && b }
                        .flatMap { enabled -> if (enabled) getBulbsListUseCase.execute(user).map { it.isNotEmpty() } else Single.just(false) }
                }
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { shown -> update { it.copy(popLightsShown = shown) } }
        )
    }

    private fun observeUnreadMails() {
        // Follows only the user current at construction, through firstOrError. The sync's items
        // are ignored and its errors swallowed, so the counter is still observed after a failed
        // sync. The counter then keeps updating the badge until an error, which is logged and ends
        // the updates.
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .flatMapObservable { user ->
                    syncVideoMailsUseCase.execute(user).ignoreElements().onErrorComplete()
                        .andThen(getUnreadVideoMailsCounterUseCase.execute(user.id))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ counter -> update { it.copy(unreadMailsCounter = counter) } }, { Logger.e(TAG, "observeUnreadMails: $it") })
        )
    }

    /** What's New shows once, when one of its features (as on its pages) is on for the user. */
    private fun checkWhatsNew() {
        // Waits for the first true need-to-show value and skips false ones. It then takes the
        // current user, fetches the popLights config list for that username, and navigates only if
        // HasWhatsNewItems accepts the list. Every step takes one element, so this navigates at
        // most once per view model. An empty source ends the chain silently.
        addDisposable(
            needToShowWhatsNewUseCase.execute()
                .filter(IdentityBoolean::invoke)
                .firstElement()
                .flatMap { getCurrentUserUseCase.execute().firstElement() }
                .flatMap { user -> featureConfigListUseCase.execute(FeatureConfigListUseCase.Params(listOf("popLights"), user.username)).firstElement() }
                .filter(HasWhatsNewItems::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigation.value = WhatsNewDestination() }, IgnoreWhatsNewError::invoke)
        )
    }

    /** The remote feature-logging flag turns logging to a file on (the logs About shows, e-mails and deletes). */
    private fun observeFeatureLogging() {
        // Only true values act, and each one calls Logger.initializeLogging again. A later false
        // leaves logging as it was. With no observeOn, the call runs on an io thread.
        addDisposable(
            observeFeatureLoggingConfigStateUseCase.execute()
                .filter(IdentityBoolean::invoke)
                .subscribeOn(Schedulers.io())
                .subscribe({ Logger.initializeLogging(appContext, "App", true, 10, Int.MAX_VALUE) }, { Logger.e(TAG, "observeFeatureLogging: $it") })
        )
    }

    /** A registration refused with 401 signs its number out; another account becomes active. */
    private fun observeRegistrationEvents() {
        // concatMapSingle handles failure events one at a time, in arrival order, so sign-outs for
        // two quick failures never overlap. For each event it takes the first registration state,
        // maps it with the event through RegisteredUsernameAt, and passes the result and the
        // current user to LogoutNumberThenSelectNext. Every completed event triggers reload,
        // whatever value it produced. An error ends the subscription, so later events go
        // unhandled.
        addDisposable(
            observeSIPRegistrationEventsUseCase.execute()
                .filter(IsUnauthorizedRegistrationFailure::invoke)
                .concatMapSingle { event ->
                    observeSIPRegistrationStateUseCase.execute().firstOrError()
                        .map(RegisteredUsernameAt(event)::invoke)
                        .flatMap { number -> getCurrentUserUseCase.execute().firstOrError().flatMap(LogoutNumberThenSelectNext(this, number)::invoke) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reload() }, RegistrationErrorLogger::invoke)
        )
    }

    /** Accounts left without a ten-digit number are signed out. */
    private fun trackUser10DNumberChanges() {
        // Each emission maps to the users without a ten-digit number, and empty lists are dropped.
        // Each batch is finished before the next one starts.
        addDisposable(
            trackUser10DNumberChangesUseCase.execute()
                .map(UsersWithoutTenDigitNumbers::invoke)
                .filter { it.isNotEmpty() }
                .concatMapSingle { users ->
                    val userWasActive = AtomicBoolean(false)
                    // A new AtomicBoolean per batch keeps one batch's active-user mark out of the
                    // next. It is shared by the doOnNext marker and SelectNextIfWasActive. Users
                    // are logged out one after another, and toList waits for all of them before
                    // that step decides whether to reload.
                    Observable.fromIterable(users)
                        .doOnNext(MarkActiveUser(userWasActive)::invoke)
                        .concatMapSingle(LogoutAccountThenEmit(this)::invoke)
                        .toList()
                        .flatMap(SelectNextIfWasActive(userWasActive, this)::invoke)
                }
                .doOnNext(LogNeedToReload::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ needToReload -> if (needToReload) reload() }, IgnoreTrackError::invoke)
        )
    }

    /**
     * Sends navigation to LaunchDestination. Both callers reach it on the main thread through
     * observeOn.
     */
    private fun reload() {
        navigation.value = LaunchDestination()
    }

    /**
     * Logs out the first user accepted by UserHasMatchingTenDigitNumber(number). If no user
     * matches, it completes without changing anything.
     */
    fun logoutUserByNumber(number: String): Completable =
        getUsersListUseCase.execute().firstOrError()
            .flatMapCompletable { users ->
                users.firstOrNull(UserHasMatchingTenDigitNumber(number)::invoke)?.let(::logoutAccount) ?: Completable.complete()
            }

    /** Unregisters the account's numbers, unsubscribes its push messages and forgets it (a remembered one keeps its record). */
    fun logoutAccount(user: UserEntity): Completable =
        Completable.fromAction { user.tenDigitNumbers.mapNotNull { it.number }.forEach(sipRegistrationManager::performUnregistering) }
            .andThen(
                settingsRepository.getPushNotificationToken()
                    .map(LogoutAccountNotificationJson(this, user)::invoke)
                    .flatMap { networkManager.getNotificationApi().unsubscribeNotifications(it) }
                    .ignoreElement()
                    .onErrorComplete()
            )
            .andThen(Completable.defer {
                // Deferred so this branch runs only after unregistering and the push unsubscribe,
                // and a failed unsubscribe is swallowed so it is still reached. With rememberMe
                // true the record stays, with guid cleared and marked inactive and deleted, so
                // selectNextActiveUser() no longer counts it as signed in. With rememberMe false
                // the user is removed.
                if (user.rememberMe) {
                    user.guid = null
                    user.isActive = false
                    user.isDeleted = true
                    userRepository.updateUser(user)
                } else {
                    removeUserUseCase.execute(user)
                }
            })

    /**
     * Hands the first users list, together with user, to ActivateNextUser.
     */
    fun selectNextActiveUser(user: UserEntity): Single<Boolean> =
        getUsersListUseCase.execute().firstOrError().flatMap(ActivateNextUser(user, this)::invoke)

    /** Makes the first signed-in account active, when no account is; true when the app must start again. */
    fun selectNextActiveUser(): Single<Boolean> =
        getUsersListUseCase.execute().firstOrError().flatMap { users ->
            val signedIn = users.filter { !it.isDeleted && it.guid != null }
            // Example: A is deleted and active, while B and C have a guid and are inactive. A is
            // filtered out and no signed-in account is active, so B becomes active and the result
            // is true. If B were already active, the result would be false with no write. With no
            // signed-in account, the result is true and nothing is saved.
            val next = signedIn.firstOrNull()
            if (signedIn.any { it.isActive } || next == null) {
                Single.just(next == null)
            } else {
                // The flag is set on the loaded entity, and true is emitted only after updateUser
                // completes.
                next.isActive = true
                userRepository.updateUser(next).toSingleDefault(true)
            }
        }
}
