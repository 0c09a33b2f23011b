/*
 * Backs an account-list screen by exposing a State LiveData (environment label, account list,
 * add-account flag) and an Action LiveData that shows and hides a progress indicator, and by
 * pushing destinations through the inherited navigation field. Each use case runs on the io
 * scheduler and delivers its result on the main thread, where the LiveData values are set
 * directly. init and observeAccounts fill State. selectAccount, onConfirmSignOut and
 * onAccountDetailsClick lead to navigation, and selectAccount hands off to removeAccount when the
 * stored credentials are rejected. Selection, removal and sign-out bracket their chains with
 * Espresso idling counters so UI tests wait for them.
 */
package us.dorvobex.purplevrs.ui.accounts

import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.AccountItem
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.AccountDetailsDestination
import us.dorvobex.purplevrs.navigation.AddAccountDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase

class AccountListViewModel
    @Inject
    constructor(
        context: Context,
        private val getEnvironmentUseCase: GetEnvironmentUseCase,
        private val observeAccountsUseCase: ObserveAccountsUseCase,
        private val selectAccountUseCase: SelectAccountUseCase,
        private val getUserLocalIdUseCase: GetUserLocalIdUseCase,
        private val signOutUseCase: SignOutUseCase,
        private val removeUserUseCase: RemoveUserUseCase
    ) : BaseViewModel() {
        // Read once from the injected context at construction and used later for progress titles
        // and alert texts.
        val resources: Resources = context.resources

        private val _state: MutableLiveData<State> = MutableLiveData()
        // Holds only the latest accounts subscription, so that stream can be cancelled on its own
        // without clearing the base class's other disposables.
        private var accountsDisposable: Disposable? = null
        val state: LiveData<State> = _state

        // No initial value, so observers see nothing until the first ShowProgress is posted;
        // LiveData replays the last action to a newly attached observer.
        private val _action: MutableLiveData<Action> = MutableLiveData()
        val action: LiveData<Action> = _action

        // Seeding State here lets every later `_state.value?.copy(...)` succeed; with a null value
        // those safe calls would set null and the update would be lost.
        init {
            _state.value = State()
        }

        fun init() {
            addDisposable(
                getEnvironmentUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { environment ->
                            _state.value = _state.value?.copy(environment = environment)
                        },
                        { error -> Logger.e(TAG, "getEnvironmentUseCase:", error) }
                    )
            )
        }

        fun observeAccounts() {
            // Disposing any earlier subscription first keeps repeated calls from leaving two
            // streams writing the same state.
            unsubscribeAccounts()
            observeAccountsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // addAccountEnable tracks the limit: with 2 accounts 2 < 3 gives true, and
                        // with 3 accounts it gives false.
                        _state.value =
                            _state.value?.copy(
                                accounts = it,
                                addAccountEnable = it.size < MAX_ACCOUNTS_COUNT
                            )
                    },
                    { error -> Logger.e(TAG, "observeAccountsUseCase:", error) }
                ).apply {
                    // The same disposable is kept both here and in the base collection, so either
                    // unsubscribeAccounts or base cleanup stops it.
                    accountsDisposable = this
                    addDisposable(this)
                }
        }

        fun unsubscribeAccounts() {
            // The field is not nulled, so a second call disposes the same, already disposed,
            // subscription again.
            accountsDisposable?.dispose()
        }

        // doOnEvent hides the progress on success or error before the subscriber runs, and the
        // idling decrement comes only after termination. Errors other than
        // WrongCredentialsException are dropped without logging or navigation.
        fun selectAccount(userServerId: Long) {
            EspressoIdlingResource.incrementWithMessage("Select account: $userServerId")
            selectAccountUseCase.execute(userServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _action.value = ShowProgress(resources.getString(R.string.progress_title)) }
                .doOnEvent { _action.value = HideProgress() }
                .doAfterTerminate { EspressoIdlingResource.decrementWithMessage("After select account: $userServerId") }
                // Stored credentials rejected: drop the account from the device
                .subscribe({ navigation.value = LaunchDestination() })
                { if (it is SelectAccountUseCase.WrongCredentialsException) removeAccount(it.user) }
                .also { addDisposable(it) }
        }

        fun removeAccount(user: UserEntity) {
            EspressoIdlingResource.incrementWithMessage("start removeAccount")
            // Adds straight to the base class's disposable rather than through addDisposable.
            disposable.add(
                removeUserUseCase.execute(user)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { EspressoIdlingResource.decrementWithMessage("finished removeAccount") }
                    .subscribe({
                        // Success and failure of the local removal both end on the same
                        // sign-in-failed alert, so the user sees one outcome either way.
                        Logger.i(TAG, "removeUserFromDeviceList success!!!")
                        navigation.value =
                            LaunchErrorAlertDestination(
                                AlertMsg(
                                    resources.getString(R.string.sign_in_failed),
                                    resources.getString(R.string.account_password_was_changed_externally)
                                )
                            )
                    }, {
                        Logger.e(TAG, "removeUserFromDeviceList error: ", it)
                        navigation.value =
                            LaunchErrorAlertDestination(
                                AlertMsg(
                                    resources.getString(R.string.sign_in_failed),
                                    resources.getString(R.string.account_password_was_changed_externally)
                                )
                            )
                    })
            )
        }

        // doOnTerminate hides the progress on success or error. On failure the error is only
        // logged and printed, and the screen stays where it is.
        fun onConfirmSignOut() {
            EspressoIdlingResource.incrementWithMessage("Sign out")
            signOutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _action.value = ShowProgress(resources.getString(R.string.menu_item_sign_out)) }
                .doOnTerminate { _action.value = HideProgress() }
                .doAfterTerminate { EspressoIdlingResource.decrement() }
                .subscribe(
                    {
                        navigation.value = LaunchDestination()
                    },
                    { err ->
                        Logger.i("signOut", "onConfirmSignOut: error ${err.message}")
                        err.printStackTrace()
                    }
                )
                .also { addDisposable(it) }
        }

        fun onAccountDetailsClick(id: Long) {
            // Resolves the server id to a local id before navigating, so the details destination
            // receives the local value. On error nothing navigates.
            getUserLocalIdUseCase.execute(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        navigation.value = AccountDetailsDestination(it)
                    },
                    { error -> Logger.e(TAG, "getUserLocalIdUseCase:", error) }
                ).also {
                    addDisposable(it)
                }
        }

        fun onAddAccountClick() {
            navigation.value = AddAccountDestination()
        }

        // The defaults hold until the first emissions arrive: an empty environment, no accounts,
        // and adding disabled.
        data class State(
            val environment: String = "",
            val accounts: List<AccountItem> = emptyList(),
            val addAccountEnable: Boolean = false
        )

        // Open so that ShowProgress and HideProgress can extend it as the two progress events
        // posted to action.
        open class Action
        class ShowProgress(val text: String) : Action()
        class HideProgress : Action()

        companion object {
            /**
             * The number of accounts at which observeAccounts turns addAccountEnable off.
             */
            const val MAX_ACCOUNTS_COUNT = 3
            const val TAG = "AccountListViewModel"
        }
    }
