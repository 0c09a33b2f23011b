/*
 * Drives the login screen. It keeps the form's State in LiveData, sends one-off Actions for
 * progress, messages and alerts, and sets the inherited navigation value when the user leaves the
 * screen. init() fills the form from the build version, the first remembered user and a feature
 * flag. signIn() is the hub: with an empty password, certain usernames switch the server
 * environment or toggle Labs Mode instead of logging in; otherwise it chains login, SDK start,
 * current-user lookup, push-token and SIP registration, then maps each failure type to an Action.
 * Work runs on the io scheduler, LiveData is written on the main thread, and most subscriptions go
 * into the inherited disposable.
 */
package us.dorvobex.purplevrs.ui.login

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import notification.GetPushNotificationTokenUseCase

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.job.SyncAllUsersWorker
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CreateAccountDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.OpenLinkDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * Every dependency is injected, so the view model owns no repositories itself. The use cases
 * return Rx sources, and each public method composes them into one subscription.
 */
class LoginViewModel @Inject constructor(
        private val appContext: Context,
        private val sdkManager: ISDKManager,
        private val environmentRepository: IEnvironmentRepository,

        private val getVersionNameUseCase: GetVersionNameUseCase,
        private val getRememberedUsersUseCase: GetRememberedUsersUseCase,
        private val getLabsModeStateUseCase: GetLabsModeStateUseCase,
        private val changeLabsModeStateUseCase: ChangeLabsModeStateUseCase,
        private val forgetPasswordUseCase: ForgetPasswordUseCase,
        private val getForgotPasswordLinkUseCase: GetForgotPasswordLinkUseCase,
        private val acceptSelfCertificateUseCase: AcceptSelfCertificateUseCase,
        private val getAgreementsUseCase: GetAgreementsUseCase,
        private val switchEnvironmentUseCase: SwitchEnvironmentUseCase,
        private val getItrsCallGroupNumbersUseCase: GetItrsCallGroupNumbersUseCase,
        private val loginUseCase: LoginUseCase,
        private val getCurrentUserUseCase: GetCurrentUserUseCase,
        private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
        private val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase,
        private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
        private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
        private val analyticsLogger: IAnalyticsLogger,
        private val featureConfigUseCase: FeatureConfigUseCase,
        private val getDeviceIdUseCase: GetDeviceIdUseCase,
        private val addDeviceInventoryUseCase: AddDeviceInventoryUseCase,
        private val performSecretSIPUnRegistrationUseCase: PerformSecretSIPUnRegistrationUseCase

) : BaseViewModel() {

    // One-off events such as progress, messages and alerts go here, kept apart from the lasting
    // form data in _state.
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    // Each writer replaces the whole State through copy(), so one change never drops the other
    // fields.
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    // The tag is used only for Logger output.
    companion object {
        const val TAG = "LoginViewModel"
    }

    // The State must exist before any method runs, because every update below reads _state.value!!
    // and would throw on null.
    init {
        _state.value = State()
    }

    // Starts three independent loads. They finish in any order, and each copies only its own
    // fields into the current State.
    fun init() {
        // A failure to read the version becomes an empty string, so the error callback is not
        // reached for that failure and buildVersion just stays blank.
        disposable.add(
                getVersionNameUseCase.execute()
                        .onErrorReturnItem("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { _state.value = _state.value!!.copy(buildVersion = it) },
                                { it.printStackTrace() }
                        )
        )

        // Only the first remembered user is used. When the list is empty, filter emits nothing and
        // the form keeps its defaults.
        disposable.add(
                getRememberedUsersUseCase.execute()
                        .filter { it.isNotEmpty() }
                        .map { it.first() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Null typed credentials become empty strings, so the State
                                    // fields stay non-null.
                                    _state.value = _state.value!!.copy(
                                            username = it.userTypedUsername ?: "",
                                            password = it.userTypedPassword ?: ""
                                    )
                                },
                                { it.printStackTrace() }
                        )
        )

        // The same flag is read again after a server switch in signIn.
        updateCallCustomerCareFeatureState()
    }

    // Decides whether the call-customer-care option is shown when no user is signed in.
    private fun updateCallCustomerCareFeatureState() {
        // Only the first emission is used. An error, or a source that ends with no value, turns
        // into false, which hides the option.
        disposable.add(
                featureConfigUseCase.execute(FeatureConfigUseCase.Params("callCustomerCareWithoutUser"))
                        .firstOrError()
                        .onErrorReturnItem(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { _state.value = _state.value!!.copy(showCallCustomerCare = it) },
                                { it.printStackTrace() }
                        )
        )
    }

    // Updates the checkbox state and logs it to analytics. The value is sent as a long: checked is
    // 1, unchecked is 0.
    fun rememberMeChanged(rememberMe: Boolean) {
        _state.value = _state.value!!.copy(
                rememberMe = rememberMe
        )
        // This is only the analytics record. The rememberMe value used for login is the argument
        // passed to signIn.
        analyticsLogger.logEvent(
                "remember_me",
                Bundle().apply {
                    putLong("is_checked", if (rememberMe) 1L else 0L)
                }
        )
    }

    // Progress is shown before any branch runs, so every branch, including the empty-username one,
    // must send HideProgress itself.
    fun signIn(username: String, password: String, rememberMe: Boolean) {
        _actions.value = ShowProgress(appContext.getString(R.string.progress_title))
        // With an empty username none of the special codes can match and no login is tried. The
        // else branch at the bottom reports invalid credentials.
        if (username.isNotEmpty()) {

            // A code from isSwitchServerCase with an empty password changes the server environment
            // instead of logging in. For example, username "0001" with password "" takes this
            // path, and getServerName later shows the matching message.
            if (password.isEmpty() && isSwitchServerCase(username)) {
                // The steps run one after another. Switch environment, reload the call group
                // numbers, read the device id, register the device inventory, then run the secret
                // SIP unregistration. A failure at any step skips the rest and goes to the error
                // callback.
                disposable.add(
                        switchEnvironmentUseCase.execute(username)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())

                                .andThen(getItrsCallGroupNumbersUseCase.execute(true))
                                .ignoreElements()

                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())

                                .andThen(getDeviceIdUseCase.execute())
                                .firstOrError()

                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())

                                .flatMapCompletable {
                                    // The device type id comes from the build configuration and is
                                    // converted to Int for the request.
                                    addDeviceInventoryUseCase.execute(
                                            AddDeviceInventoryUseCase.Params(
                                                    deviceId = it,
                                                    typeId = BuildConfig.device_type_id.toInt()
                                            )
                                    )
                                }

                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())

                                .andThen(performSecretSIPUnRegistrationUseCase.execute(PerformSecretSIPUnRegistrationUseCase.State.Params()))

                                .map { Unit }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { EspressoIdlingResource.incrementWithMessage("after switch server") }
                                .doFinally { EspressoIdlingResource.decrementWithMessage("after switch server") }
                                .subscribe({
                                    // Success clears the typed code from the form, so it is not
                                    // reused as a username.
                                    _actions.value = HideProgress()
                                    _state.value = _state.value!!.copy(username = "", password = "")
                                    // getServerName is non-null here, because only codes accepted
                                    // by isSwitchServerCase reach this point. ShowError is used to
                                    // display the confirmation text.
                                    getServerName(username)?.let {
                                        _actions.value = ShowError(it)
                                    }
                                    // The feature flag is fetched again for the environment that
                                    // is now active.
                                    updateCallCustomerCareFeatureState()
                                }, {
                                    // A failure hides the progress and leaves the typed code in
                                    // the form. No message is shown.
                                    _actions.value = HideProgress()
                                    it.printStackTrace()
                                })
                )
                // Without this return, the code would go on to the normal login below as if it
                // were a username.
                return
            }

            // Same pattern as the server switch: an empty password plus the code from
            // isSwitchLabsModeState flips Labs Mode.
            if (password.isEmpty() && isSwitchLabsModeState(username)) {
                // Reads the current Labs Mode state, writes its negation, and passes the new value
                // downstream with toSingleDefault. For example, if the stored state is false, true
                // is written and the "turned on" text is shown.
                disposable.add(
                        getLabsModeStateUseCase.execute()
                                .firstOrError()

                                .map { !it }
                                .flatMap { newState -> changeLabsModeStateUseCase.execute(newState).toSingleDefault(newState) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { EspressoIdlingResource.incrementWithMessage("after switch Labs Mode state") }
                                .doFinally { EspressoIdlingResource.decrementWithMessage("after switch Labs Mode state") }
                                .subscribe({ newState ->
                                    _actions.value = HideProgress()
                                    // The code is cleared from the form, as in the server switch
                                    // branch.
                                    _state.value = _state.value!!.copy(username = "", password = "")
                                    // The message text is chosen from the new state, not the old
                                    // one.
                                    _actions.value = ShowError(appContext.getString(if(newState) R.string.labs_mode_turned_on else R.string.labs_mode_turned_off))
                                }, {
                                    // On failure only the progress is hidden, and the Labs Mode
                                    // state is whatever the failed step left.
                                    _actions.value = HideProgress()
                                })

                )
                // This return stops the Labs Mode code from also being sent as login credentials.
                return
            }

            // The normal login chain. LoginUseCase's emissions are ignored; only its completion
            // matters. The SDK is then obtained and the current user is read once. Errors from any
            // step, including LoginUseCase's typed exceptions, reach the error callback below.
            disposable.add(
                    loginUseCase.execute(
                            LoginUseCase.Params(
                                    username = username,
                                    password = password,
                                    rememberMe = rememberMe,
                                    deviceId = DeviceUtil.getDeviceId(appContext),
                                    companyName = "ZVRS"
                            )
                    )
                            .ignoreElements()
                            .andThen(sdkManager.getSDKAsync().ignoreElement())
                            .andThen(getCurrentUserUseCase.execute().firstOrError())
                            .doOnSuccess { user ->
                                getPushNotificationTokenUseCase.execute()
                                        .flatMapCompletable { token ->
                                            registrationPushNotificationTokenUseCase.execute(
                                                    RegistrationPushNotificationTokenUseCase.Params(user, token)
                                            )
                                        }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe({}, { it.printStackTrace() })
                            }
                            .doOnSuccess {
                                // Runs on every successful login, so the periodic sync is
                                // rescheduled each time.
                                setupUsersPeriodicSync()
                            }
                            .flatMap { user ->
                                performSIPRegistrationUseCase.execute(
                                        PerformSIPRegistrationUseCase.Params(
                                                voiceNumber = user.tenDigitNumbers[0].number!!,
                                                domain = user.sipDomain!!,
                                                displayName = "${user.firstName} ${user.lastName}".trim(),
                                                userName = user.sipUsername!!,
                                                password = user.sipPassword!!,
                                                connectBySRV = user.userSettings!!.isEncryptedProxy,
                                                registrarAddress = user.userSettings!!.encryptedProxy!!
                                        )
                                ).onErrorComplete().toSingleDefault(user)
                            }
                            .flatMap { user -> Single.defer { Single.fromCallable { environmentRepository.currentEnvironment } }.map { it to user } }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEvent { _, _ ->
                                _actions.value = HideProgress()
                            }
                            .doOnSubscribe { EspressoIdlingResource.incrementWithMessage("login") }
                            .doFinally { EspressoIdlingResource.decrementWithMessage("after login") }
                            .subscribe(
                                    {
                                        // The pair comes from the last flatMap, which attaches the
                                        // current environment to the user.
                                        val (env, user) = it
                                        // Analytics use the username the user typed, not an id
                                        // from the server.
                                        analyticsLogger.setUserId(user.userTypedUsername)

                                        analyticsLogger.logEvent("sign_in", Bundle().apply {
                                            putString("server_response", "success")
                                        })
                                        // settingsRepository is not a constructor parameter. It is
                                        // resolved outside this class, presumably from
                                        // BaseViewModel.
                                        analyticsLogger.setUserProperty("preferred_theme", settingsRepository.getThemeSynchronously())
                                        // blockingGet waits on the calling thread, which is the
                                        // main thread here, until the pop-light state emits once.
                                        val popLightEnabled =
                                                getPopLightsFeatureStateUseCase
                                                        .execute()
                                                        .firstOrError()
                                                        .blockingGet()
                                        // The boolean is stored as the text "enabled" or
                                        // "disabled".
                                        analyticsLogger.setUserProperty("pop_light_feature_state", if (popLightEnabled) "enabled" else "disabled")

                                        // Navigation happens only after all the analytics
                                        // properties are set.
                                        navigation.value = MainDestination()
                                    },
                                    {
                                        // By the time this runs, doOnEvent has already hidden the
                                        // progress.
                                        it.printStackTrace()
                                        // The checks run top to bottom and the first matching type
                                        // wins. A subtype placed after its parent type would be
                                        // handled by the parent's branch.
                                        if (it is LoginUseCase.AccountInPrisonModeException) {
                                            // An account in prison mode gets a titled alert
                                            // instead of a plain message.
                                            _actions.value = ShowErrorAlert(
                                                    AlertMsg(
                                                            title = appContext.getString(R.string.login_error_acc_in_prison_mode_title),
                                                            msg = appContext.getString(R.string.login_error_acc_in_prison_mode_msg)
                                                    )
                                            )
                                        } else if (it is LoginUseCase.NoValidNumbersException) {
                                            // This has its own Action type, so the screen can
                                            // handle the lost-number alert differently from
                                            // ShowErrorAlert.
                                            _actions.value = ShowNoValidNumbersAlertAction(
                                                    AlertMsg(
                                                            title = appContext.getString(R.string.alert_user_lost_number_title),
                                                            msg = appContext.getString(R.string.alert_user_lost_number_msg)
                                                    )
                                            )
                                        } else if (it is LoginUseCase.LoginException) {
                                            // Only this branch logs a failed sign_in event. The
                                            // other failure types send no analytics.
                                            analyticsLogger.logEvent("sign_in", Bundle().apply {
                                                putString("server_response", "error")
                                            })
                                            // A null exception message becomes an empty alert
                                            // body.
                                            _actions.value = ShowErrorAlert(AlertMsg(msg = it.message ?: ""))
                                        } else if (it is IOException) {
                                            // IOException shows its localized message, using
                                            // ShowError rather than an alert.
                                            _actions.value = ShowError(it.localizedMessage ?: "")
                                        } else if (it is LoginUseCase.LoginMigrationException) {
                                            // The screen receives the numbers carried by the
                                            // exception, so the user can pick one to migrate.
                                            _actions.value = ShowMigrationNumberChooser(it.numbers)
                                        } else if (it is LoginUseCase.NoNumbersForMigrationException) {
                                            // Migration is needed but there are no numbers to
                                            // offer.
                                            _actions.value = ShowNoNumbersForMigrationAlert()
                                        } else if (it is LoginUseCase.SelfCertificateNeededException) {
                                            // This starts the certificate flow. Accepting it ends
                                            // in acceptSelfCertificate, which calls signIn again
                                            // with the same credentials.
                                            showSelfCertificate(it.userId)
                                        } else {
                                            // Any other failure shows its raw message. An
                                            // IndexOutOfBoundsException from an empty number list
                                            // in the SIP step also lands here.
                                            _actions.value = ShowError(it.message ?: "")
                                        }

                                    }
                            )
            )

        } else {
            // The branch runs synchronously, so the idling counter goes up and comes back down
            // around the two actions.
            EspressoIdlingResource.increment()
            // This matches the ShowProgress sent at the start of signIn.
            _actions.value = HideProgress()
            // An empty username is always reported as invalid credentials, whatever the password
            // is.
            _actions.value = ShowError(appContext.getString(R.string.invalide_creds))
            EspressoIdlingResource.decrement()
        }
    }

    // Any earlier job with this tag is cancelled before a new one is queued, so repeated logins
    // leave only one periodic sync.
    private fun setupUsersPeriodicSync() {
        Logger.i(TAG, "setupUsersPeriodicSync()")
        // WorkManager is taken from the application context.
        val workManager = WorkManager.getInstance(appContext)
        // The tag string must match the one added to the request below; otherwise older requests
        // would not be found.
        workManager.cancelAllWorkByTag("SyncAllUsersWorker")
        // 900000 ms equals 15 minutes, which is the smallest repeat interval WorkManager accepts
        // for periodic work.
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
                SyncAllUsersWorker::class.java,
                900000L,
                TimeUnit.MILLISECONDS
        )
                .addTag("SyncAllUsersWorker")
                .build()
        // enqueue adds a new request each time, so the cancel above is what keeps a single copy.
        workManager.enqueue(periodicWorkRequest)
    }

    // Entering one of these codes as username with an empty password switches the server environment
    private fun isSwitchServerCase(code: String) =
            when (code) {
                "0000", "0001", "0002", "0003", "0004" -> true
                else -> false
            }

    // Entering this code as username with an empty password toggles Labs Mode
    private fun isSwitchLabsModeState(code: String) =
            code.trim { it <= ' ' }.equals("5956147", ignoreCase = true)

    // Loads the agreement text and asks the screen to show it. An empty text is shown when
    // selfCertification is null.
    private fun showSelfCertificate(userID: Long) {
        // On failure the error is only printed, so the user sees no certificate and no message.
        disposable.add(
                getAgreementsUseCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { _actions.value = ShowSelfCertificate(selfCertText = it.selfCertification ?: "", userID = userID) },
                                { it.printStackTrace() }
                        )
        )
    }

    // Maps each server-switch code to its confirmation text. It returns null for any other input.
    private fun getServerName(code: String) =
            when (code) {
                "0000" -> appContext.getString(R.string.set_to_production)
                "0001" -> appContext.getString(R.string.set_to_staging)
                "0002" -> appContext.getString(R.string.set_to_development)
                "0003" -> appContext.getString(R.string.set_to_test)
                "0004" -> appContext.getString(R.string.set_to_training)
                else -> null
            }

    // Sends a password-reset request for the given username and reports the result through
    // actions.
    fun forgetPassword(username: String) {
        // The idling counter goes up before the subscription and down in doAfterTerminate. This
        // keeps tests waiting until the progress has been hidden and the result delivered.
        EspressoIdlingResource.incrementWithMessage("forgetPassword")
        disposable.add(
                forgetPasswordUseCase.execute(username)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Progress appears at subscription time, not when the method is
                            // called.
                            _actions.value = ShowProgress(appContext.getString(R.string.progress_title))
                        }
                        .doOnEvent {
                            // HideProgress is sent on both completion and error, before the result
                            // callbacks run.
                            _actions.value = HideProgress()
                        }
                        .doAfterTerminate {
                            EspressoIdlingResource.decrement()
                        }.subscribe(
                                {
                                    // The event is logged only when the request succeeds.
                                    analyticsLogger.logEvent("forgot_password", null)
                                    // Tells the user that an email was sent.
                                    _actions.value = ShowEmailPasswordAlert()
                                },
                                {
                                    // Each failure type maps to one Action. IllegalStateException
                                    // gives a short message. A redirect opens a browser prompt,
                                    // using the exception message as the link. Anything else gives
                                    // an alert.
                                    _actions.value = when (it) {
                                        is IllegalStateException -> ShowError(it.message ?: "")
                                        is ForgetPasswordUseCase.ForgotPasswordRedirectException -> ShowOpenWebBrowserAlert(it.message ?: "")
                                        else -> ShowErrorAlert(AlertMsg(msg = it.message ?: ""))
                                    }
                                }
                        )
        )
    }

    // Starts an anonymous call to customer care using the number from the current environment.
    fun callCustomerCare(callerName: String) {
        // The counter is decremented in doOnEvent, so it drops on both success and error.
        EspressoIdlingResource.increment()
        // Single.defer delays the getSDKAsync call until subscription, which subscribeOn places on
        // the io thread.
        disposable.add(
                Single.defer { sdkManager.getSDKAsync() }
                        .flatMap {
                            // The environment is read only after the SDK is available.
                            Single.just(environmentRepository.currentEnvironment.anonymousCustomerCareNumber)
                        }
                        .map { CallInfo(-1, us.dorvobex.core.models.CallDirection.Outgoing, it).apply { this.callerName = callerName; callType = us.dorvobex.core.models.CallType.CUSTOMER_CARE_CALL } }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { _actions.value = ShowProgress(appContext.getString(R.string.progress_title)) }
                        .doOnEvent { _, _ -> _actions.value = HideProgress() }
                        .doOnEvent { _, _ -> EspressoIdlingResource.decrement() }
                        .subscribe(
                                { navigation.value = CallDestination(it) },
                                { it.printStackTrace() }
                        )
        )
    }

    // Moves straight to account creation; no request is made.
    fun createAccount() {
        // The inherited navigation LiveData carries the destination.
        navigation.value = CreateAccountDestination()
    }

    // Fetches the reset link and opens it.
    fun openForgotPassLink() {
        // On failure the error is only printed, so nothing opens.
        disposable.add(
                getForgotPasswordLinkUseCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { navigation.value = OpenLinkDestination(it) },
                                { it.printStackTrace() }
                        )
        )
    }

    // Records the user's acceptance of the self-certification, then retries the whole signIn with
    // the credentials passed in.
    fun acceptSelfCertificate(userID: Long, username: String, password: String, rememberMe: Boolean) {
        // On failure the error is only printed; no progress is shown, and no message reaches the
        // screen.
        disposable.add(
                acceptSelfCertificateUseCase.execute(AcceptSelfCertificateUseCase.Params(userID, "ZVRS"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { signIn(username, password, rememberMe) },
                                { it.printStackTrace() }
                        )
        )
    }

    // Base type of every one-off event the screen observes through actions. It is open so the
    // classes below can extend it.
    open class Action

    // Sent at the end of each operation, on both success and failure.
    class HideProgress : Action()
    // Every call in this class passes progress_title; the empty default is never used here.
    class ShowProgress(val message: String = "") : Action()
    // Sent only after forgetPassword succeeds.
    class ShowEmailPasswordAlert : Action()
    // Also carries success notices, such as the server-switch and Labs Mode confirmations.
    class ShowError(val error: String) : Action()
    // Used for dialog messages, with or without a title.
    class ShowErrorAlert(val alert: AlertMsg) : Action()
    // numbers comes from LoginMigrationException.
    class ShowMigrationNumberChooser(val numbers: List<String>) : Action()
    // Carries both the title and the body of the lost-number alert.
    class ShowNoValidNumbersAlertAction(val alertMessage: AlertMsg) : Action()
    // Carries no data; the screen supplies its own text.
    class ShowNoNumbersForMigrationAlert : Action()
    // link holds the redirect exception's message.
    class ShowOpenWebBrowserAlert(val link: String) : Action()
    // userID is passed back through acceptSelfCertificate when the user agrees.
    class ShowSelfCertificate(val selfCertText: String, val userID: Long) : Action()

    // A snapshot of the login form. Every writer replaces it with copy(). rememberMe starts as
    // true.
    data class State(
            val username: String = "",
            val password: String = "",
            val rememberMe: Boolean = true,
            val showCallCustomerCare: Boolean = false,
            val ignoringBatteryOptimizationStatus: Boolean = false,
            val buildVersion: String = ""
    )

    // Keeps the stored username in step with the text field. signIn itself takes the values as
    // arguments.
    fun usernameChanged(username: String) {
        _state.value = _state.value!!.copy(username = username)
    }

    // Keeps the stored password in step with the text field. Server switch and Labs Mode also
    // clear it.
    fun passwordChanged(password: String) {
        _state.value = _state.value!!.copy(password = password)
    }

}
