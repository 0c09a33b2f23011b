/*
 * Runs the launch screen's decision flow. It builds a queue of setup steps that are still
 * outstanding (battery optimization, call permissions, Bluetooth permissions, EULA) and hands them
 * to the UI one at a time by posting wizard destinations to navigation. When the queue is empty,
 * it runs the startup checks and routes to a deep link, the main screen or login.
 * collectWizardSteps fills the shared wizardSteps queue, init starts the walk once, and each later
 * checkWizardSteps call consumes one step. A stored user whose re-login fails with
 * WrongCredentialsException is removed, and an error alert is shown instead of a normal
 * destination.
 */
package us.dorvobex.purplevrs.ui.launch

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.job.SyncAllUsersWorker
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.navigation.LoginDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.VriOnTheFlyDeepLinkHandlerDestination
import us.dorvobex.purplevrs.navigation.WizardRequestAcceptEulaDestination
import us.dorvobex.purplevrs.navigation.WizardRequestIgnoreBatteryOptimizationDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase
import us.dorvobex.purplevrs.usecase.IsEULAAcceptedUseCase
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase

/**
 * ViewModel behind the launch screen; all results reach the UI only through the navigation value
 * inherited from BaseViewModel, and every Rx subscription is added to the inherited disposable
 * container.
 */
class LaunchViewModel @Inject constructor(
    private val appContext: Context,
    val sdkManager: ISDKManager,
    private val resources: Resources,
    private val isEULAAcceptedUseCase: IsEULAAcceptedUseCase,
    private val getIgnoringBatteryOptimizationStatusUseCase: GetIgnoringBatteryOptimizationStatusUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val removeUserUseCase: RemoveUserUseCase,
    val reLoginUseCase: ReLoginUseCase,
    private val changeContactSortingTypeUseCase: ChangeContactSortingTypeUseCase
) : BaseViewModel() {

    /**
     * Deep link handed in by the latest init call; it is read when the queue runs empty, so a
     * later init call can still replace the target before navigation happens.
     */
    private var deepLink: String? = null
    /**
     * FIFO queue of WIZARD_STEP_* tokens; collectWizardSteps appends, checkWizardSteps removes one
     * per call, so the wizard shows steps in the order they were collected.
     */
    private val wizardSteps: Queue<String> = LinkedList()
    /**
     * Guards init so the wizard walk starts at most once per ViewModel instance, for example when
     * the screen is recreated but this ViewModel survives.
     */
    private var isWizardLaunched = false

    /**
     * Entry point from the screen; only the first call starts the walk, and later calls just store
     * the new deep link for use when the queue empties.
     */
    fun init(deepLink: String?) {
        this.deepLink = deepLink

        if (!isWizardLaunched) {
            isWizardLaunched = true
            checkWizardSteps()
        }
    }

    /**
     * Advances the wizard by one step: it pops the head of the queue and posts the matching
     * destination, or goes on to the startup checks and final routing once nothing is left. For
     * example, if the queue holds CAMERA then EULA, the first call shows the camera request, the
     * second shows the EULA screen, and the third starts navigateToDestination.
     */
    fun checkWizardSteps() {
        Logger.i(TAG, "checkWizardSteps()")
        // The queue is only filled by collectWizardSteps, whose checks run asynchronously; steps
        // it adds after this check has already found the queue empty are not shown by this call.
        if (wizardSteps.isEmpty()) {
            navigateToDestination(deepLink)
        } else {
            Logger.i(TAG, "checkWizardSteps() ${wizardSteps.size}")
            // poll removes the head; the queue is non-empty here, so the value is never null, and
            // a token matching no branch falls into the empty else and posts nothing.
            when (wizardSteps.poll()) {
                WIZARD_STEP_EULA -> {
                    navigation.value = WizardRequestAcceptEulaDestination
                }
                // Pre-Android 12 Bluetooth request; it shares the old-Android explanation strings
                // with the location step below, each formatted with the app name twice.
                WIZARD_STEP_BLUETOOTH_PERMISSIONS -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.BLUETOOTH,
                        explanationText = appContext.getString(
                            R.string.bluetooth_permissions_old_android_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ),
                        deniedExplanationText = appContext.getString(
                            R.string.bluetooth_permissions_old_android_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                // Fine location is requested together with BLUETOOTH on versions before Android
                // 12, so it reuses the same old-Android Bluetooth wording.
                WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        explanationText = appContext.getString(
                            R.string.bluetooth_permissions_old_android_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ),
                        deniedExplanationText = appContext.getString(
                            R.string.bluetooth_permissions_old_android_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                // Only queued on Android 12 and later, where BLUETOOTH_CONNECT replaces the older
                // Bluetooth and location pair.
                WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        explanationText = appContext.getString(
                            R.string.bluetooth_permissions_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ),
                        deniedExplanationText = appContext.getString(
                            R.string.bluetooth_permissions_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                // No permission payload is needed; the destination screen handles the battery
                // optimization exemption itself.
                WIZARD_STEP_IGNORE_BATTERY_OPTIMIZATION -> {
                    navigation.value = WizardRequestIgnoreBatteryOptimizationDestination
                }
                // Each call-permission step builds the same kind of destination, pairing a
                // permission with an explanation and a denied explanation that are formatted with
                // the app name.
                WIZARD_STEP_PERMISSIONS_FOR_CALL_CAMERA -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.CAMERA,
                        explanationText = appContext.getString(
                            R.string.call_permissions_camera_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ),
                        deniedExplanationText = appContext.getString(
                            R.string.call_permissions_camera_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                WIZARD_STEP_PERMISSIONS_FOR_CALL_AUDIO -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.RECORD_AUDIO,
                        explanationText = appContext.getString(
                            R.string.call_permissions_audio_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ),
                        deniedExplanationText = appContext.getString(
                            R.string.call_permissions_audio_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                WIZARD_STEP_PERMISSIONS_FOR_CALL_PHONE_STATE -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.READ_PHONE_STATE,
                        explanationText = appContext.getString(
                            R.string.call_permissions_phone_state_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ),
                        deniedExplanationText = appContext.getString(
                            R.string.call_permissions_phone_state_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                // The denied text for notifications receives the app name three times, while the
                // other steps pass it twice; the number of arguments used depends on the string
                // resource.
                WIZARD_STEP_PERMISSIONS_FOR_CALL_NOTIFICATIONS -> {
                    navigation.value = WizardRequestPermissionsDestination(
                        Manifest.permission.POST_NOTIFICATIONS,
                        explanationText = appContext.getString(
                            R.string.call_permissions_notification_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        ),
                        deniedExplanationText = appContext.getString(
                            R.string.call_permissions_notification_denied_explanation_text,
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name),
                            appContext.getString(R.string.app_name)
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Runs after the wizard: it completes the permission follow-up work, then resolves the stored
     * user. The background work runs on the IO scheduler and the result is delivered on the main
     * thread, because navigation must be set there.
     */
    private fun navigateToDestination(deepLink: String?) {
        // The idling resource is incremented on subscribe and decremented in doFinally, so
        // Espresso tests wait for the whole chain, whether it succeeds or fails.
        disposable.add(
            checkAfterPermissionRequest()
                .andThen(checkUser())
                .map { result -> Pair(result.getOrNull(), deepLink) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { EspressoIdlingResource.incrementWithMessage("Launch wait for checked user") }
                .doFinally { EspressoIdlingResource.decrementWithMessage("Launch wait for checked user") }
                .subscribe({ navigateToDestination ->
                    navigateToDestination.second?.let {
                        // A deep link wins over any user state; the handler destination receives
                        // it even when no user is stored.
                        navigation.value = VriOnTheFlyDeepLinkHandlerDestination(it)
                    } ?: run {
                        // A failed user lookup gives a null first element, so it falls through to
                        // login; so does a user entity whose guid is null.
                        navigateToDestination.first?.guid?.let {
                            navigation.value = MainDestination()
                        } ?: run {
                            // Reached when there is no deep link and no usable user.
                            navigation.value = LoginDestination()
                        }
                    }
                }, { throwable ->
                    Logger.e(TAG, "navigateToDestination error", throwable)
                    // Only a credential rejection from re-login gets special handling; any other
                    // error is only logged, and no navigation is posted.
                    when (throwable) {
                        is ReLoginUseCase.WrongCredentialsException -> {
                            // The exception carries the user whose credentials were rejected, so
                            // that exact account is removed before the alert is shown.
                            removeAccount(throwable.user)
                        }
                    }

                })
        )
    }

    /**
     * Follow-up work for permissions the wizard may have just changed. Without WRITE_CONTACTS, the
     * contact sorting type is set to 0 first, and then the Firefly scanner is started in active
     * mode.
     */
    private fun checkAfterPermissionRequest(): Completable {
        return Completable
            .defer {
                // defer makes the permission check run at subscription time rather than when the
                // chain is built, so it sees the grant state after the wizard.
                if (ContextCompat.checkSelfPermission(
                        appContext,
                        Manifest.permission.WRITE_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // If this use case fails, the error skips the scanner start below, and
                    // onErrorComplete turns it into completion, so launch still continues.
                    changeContactSortingTypeUseCase.execute(0)
                        .doOnComplete {
                            Logger.i(TAG, "changeContactSortingTypeUseCase to 0")
                        }
                } else {
                    Completable.complete()
                }
            }
            .andThen(
                Completable.defer {
                    // fromAction is wrapped in defer so that getInstance and the scan start happen
                    // only when the previous step completes.
                    Completable.fromAction {
                        Logger.i(
                            "RequestPermissions.VM",
                            "Start FireflyScanner after check permission"
                        )
                        FireflyScanner.getInstance(appContext).apply {
                            // The scan mode is overridden before beginScanNow so that the
                            // immediate scan already uses SCAN_ACTIVE.
                            overrideScanMode(FireflyScanner.ScanMode.SCAN_ACTIVE)
                            beginScanNow()
                        }
                    }
                }
            )
            .onErrorComplete()
            .doOnSubscribe { Logger.i(TAG, "checkAfterPermissionRequest()") }
    }

    /**
     * Resolves the current user into a Result, not an error, so a missing user becomes a normal
     * failure value that routes to login. A found user is re-logged in first and periodic sync is
     * scheduled; only then is the original success result emitted.
     */
    private fun checkUser(): Single<Result<UserEntity>> {
        return Single.defer {
            // firstOrError takes only the first emission of the user stream; an empty stream or an
            // error both become a failure Result, and later steps run on the IO scheduler.
            getCurrentUserUseCase.execute()
                .firstOrError()
                .map { user -> Result.success(user) }
                .onErrorReturnItem(Result.failure(Exception("")))

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { result ->
                    val userEntity = result.getOrNull()
                    // The guid is null when no user was found, so the log shows null in that case.
                    Logger.i(TAG, "checkUser() guid: ${userEntity?.guid}")
                    // Only a found user goes through re-login; a re-login error is not caught here
                    // and reaches the error handler in navigateToDestination.
                    if (result.isSuccess) {
                        // toSingleDefault re-emits the same success result after the re-login
                        // Completable finishes, so the caller still gets the user entity.
                        Single.just(result.getOrThrow())
                            .flatMapCompletable { user ->
                                reLoginUseCase.execute(user)
                                    .doOnComplete { setupUsersPeriodicSync() }
                            }
                            .toSingleDefault(result)
                    } else {
                        // The failure result passes through unchanged, and the caller treats its
                        // null user as a reason to show login.
                        Logger.i(TAG, "checkUser() user was not found")
                        Single.just(result)
                    }
                }
        }
    }

    /**
     * Schedules SyncAllUsersWorker to run periodically. It is called after each successful
     * re-login at launch.
     */
    internal fun setupUsersPeriodicSync() {
        Logger.i(TAG, "setupUsersPeriodicSync()")
        WorkManager.getInstance(appContext).apply {
            // Cancelling by tag first means that repeated launches do not pile up several periodic
            // requests under this tag.
            cancelAllWorkByTag("SyncAllUsersWorker")
            // 900_000 ms is 15 minutes, which is the shortest repeat interval WorkManager allows
            // for periodic work.
            val syncAllUsersWorkRequestBuilder =
                PeriodicWorkRequest.Builder(
                    SyncAllUsersWorker::class.java,
                    900_000L,
                    TimeUnit.MILLISECONDS
                ).addTag("SyncAllUsersWorker")
            // Enqueued as plain periodic work, not as unique work; the cancel above is what keeps
            // only one copy scheduled under this tag.
            enqueue(syncAllUsersWorkRequestBuilder.build())
        }
    }

    /**
     * Removes an account whose stored credentials were rejected, then shows a sign-in failure
     * alert.
     */
    private fun removeAccount(bindingUser: UserEntity) {
        // Incremented before subscribing and balanced by doFinally, so tests idle only after
        // removal has finished either way.
        EspressoIdlingResource.incrementWithMessage("start removeAccount")
        disposable.add(
            removeUserUseCase.execute(bindingUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { EspressoIdlingResource.decrementWithMessage("finished removeAccount") }
                .subscribe({
                    Logger.i(TAG, "removeUserFromDeviceList success!!!")
                    // Success and failure post the same alert, because the user must sign in again
                    // whether or not the local removal worked.
                    navigation.value =
                        LaunchErrorAlertDestination(
                            AlertMsg(
                                resources.getString(R.string.sign_in_failed),
                                resources.getString(R.string.account_password_was_changed_externally)
                            )
                        )
                }, { throwable ->
                    Logger.e(TAG, "removeUserFromDeviceList error: ", throwable)
                    // Removal errors are only logged; the user still sees the password-changed
                    // alert.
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

    /**
     * Fills the wizard queue with every outstanding step, in a fixed order: battery optimization,
     * camera, audio, phone state, notifications, Bluetooth, EULA. For example, on Android 12 or
     * later with only camera and BLUETOOTH_CONNECT denied, the queue becomes CAMERA,
     * BLUETOOTH_PERMISSIONS_CONNECT.
     */
    fun collectWizardSteps() {
        disposable.add(
            getIgnoringBatteryOptimizationStatusUseCase.execute().firstOrError()
                .onErrorReturnItem(false)
                .doOnSuccess {
                    // A failed status read was already mapped to false, so an error still adds the
                    // battery optimization step rather than skipping it.
                    if (!it) {
                        wizardSteps.add(
                            WIZARD_STEP_IGNORE_BATTERY_OPTIMIZATION
                        )
                        Logger.i(
                            TAG,
                            "collectWizardSteps() Add request Ignoring Battery Optimization step"
                        )
                    }
                }
                .ignoreElement()
                .andThen(
                    Completable.defer {
                        // Each permission check is deferred so it reads the grant state when its
                        // turn in the chain comes, and it appends at most one token.
                        Completable.fromAction {
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                wizardSteps.add(
                                    WIZARD_STEP_PERMISSIONS_FOR_CALL_CAMERA
                                )
                                Logger.i(
                                    TAG,
                                    "collectWizardSteps() Add request camera permission for calls step"
                                )
                            }
                        }
                    }
                )
                .andThen(
                    Completable.defer {
                        Completable.fromAction {
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.RECORD_AUDIO
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                wizardSteps.add(
                                    WIZARD_STEP_PERMISSIONS_FOR_CALL_AUDIO
                                )
                                Logger.i(
                                    TAG,
                                    "collectWizardSteps() Add request audio permission for calls step"
                                )
                            }
                        }
                    }
                )
                .andThen(
                    Completable.defer {
                        Completable.fromAction {
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.READ_PHONE_STATE
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                wizardSteps.add(
                                    WIZARD_STEP_PERMISSIONS_FOR_CALL_PHONE_STATE
                                )
                                Logger.i(
                                    TAG,
                                    "collectWizardSteps() Add request phone permission for calls step"
                                )
                            }
                        }
                    }
                )
                .andThen(
                    Completable.defer {
                        Completable.fromAction {
                            if (ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                wizardSteps.add(
                                    WIZARD_STEP_PERMISSIONS_FOR_CALL_NOTIFICATIONS
                                )
                                Logger.i(
                                    TAG,
                                    "collectWizardSteps() Add request notifications permission for calls step"
                                )
                            }
                        }
                    }
                )
                .andThen(
                    Completable.defer {
                        Completable.fromAction {
                            // On Android 12 (S) and later only BLUETOOTH_CONNECT is checked; on
                            // older versions BLUETOOTH and fine location are checked separately,
                            // and they can add zero, one or two steps.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(
                                        appContext,
                                        Manifest.permission.BLUETOOTH_CONNECT
                                    ) == PackageManager.PERMISSION_DENIED
                                ) {
                                    wizardSteps.add(
                                        WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT
                                    )
                                    Logger.i(
                                        TAG,
                                        "collectWizardSteps() Add request bluetooth connect permission step"
                                    )
                                }
                            } else {
                                // This check and the location check below are independent, so each
                                // denied permission adds its own step.
                                if (ContextCompat.checkSelfPermission(
                                        appContext,
                                        Manifest.permission.BLUETOOTH
                                    ) == PackageManager.PERMISSION_DENIED
                                ) {
                                    wizardSteps.add(
                                        WIZARD_STEP_BLUETOOTH_PERMISSIONS
                                    )
                                    Logger.i(
                                        TAG,
                                        "collectWizardSteps() Add request Bluetooth permissions step"
                                    )
                                }

                                if (ContextCompat.checkSelfPermission(
                                        appContext,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) ==
                                    PackageManager.PERMISSION_DENIED
                                ) {
                                    wizardSteps.add(
                                        WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION
                                    )
                                    Logger.i(
                                        TAG,
                                        "collectWizardSteps() Add request Bluetooth location permission step"
                                    )
                                }
                            }
                        }
                    }
                )
                .andThen(
                    isEULAAcceptedUseCase.execute().firstOrError()
                        .onErrorReturnItem(false)
                        .doOnSuccess {
                            // EULA status is read last, so acceptance is always the final wizard
                            // step; a read error counts as not accepted.
                            if (!it) {
                                wizardSteps.add(
                                    WIZARD_STEP_EULA
                                )
                                Logger.i(
                                    TAG,
                                    "collectWizardSteps() Add accept EULA step"
                                )
                            }
                        }
                )
                .doOnSubscribe { Logger.i(TAG, "collectWizardSteps()") }
                .subscribe({
                    // Completion only logs; the wizard itself is started by init and
                    // checkWizardSteps, not by this subscription.
                    Logger.i(TAG, "collectWizardSteps() completed!")
                }, { throwable ->
                    Logger.e(TAG, "collectWizardSteps() error", throwable)
                })
        )
    }

    /**
     * The step tokens are compared only by equality between collectWizardSteps and
     * checkWizardSteps, so each value must stay distinct.
     */
    companion object {
        /**
         * Log tag for this ViewModel; the scanner start logs under a separate tag.
         */
        const val TAG = "Launch.VM"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS =
            "WIZARD_STEP_BLUETOOTH_PERMISSIONS"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION =
            "WIZARD_STEP_BLUETOOTH_PERMISSIONS_LOCATION"
        const val WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT =
            "WIZARD_STEP_BLUETOOTH_PERMISSIONS_CONNECT"
        const val WIZARD_STEP_IGNORE_BATTERY_OPTIMIZATION =
            "WIZARD_STEP_IGNORE_BATTERY_OPTIMIZATION"
        const val WIZARD_STEP_PERMISSIONS_FOR_CALL_CAMERA =
            "WIZARD_STEP_PERMISSIONS_FOR_CALL_CAMERA"
        const val WIZARD_STEP_PERMISSIONS_FOR_CALL_AUDIO =
            "WIZARD_STEP_PERMISSIONS_FOR_CALL_AUDIO"
        const val WIZARD_STEP_PERMISSIONS_FOR_CALL_PHONE_STATE =
            "WIZARD_STEP_PERMISSIONS_FOR_CALL_PHONE_STATE"
        const val WIZARD_STEP_PERMISSIONS_FOR_CALL_NOTIFICATIONS =
            "WIZARD_STEP_PERMISSIONS_FOR_CALL_NOTIFICATIONS"
        const val WIZARD_STEP_EULA =
            "WIZARD_STEP_EULA"
    }
}
