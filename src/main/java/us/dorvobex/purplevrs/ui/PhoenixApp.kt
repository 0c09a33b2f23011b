/*
 * Starts the application process. It turns on logging and crash collection, builds the Dagger
 * component with the app's configuration and injects this object. It then wires long-lived RxJava
 * subscriptions for call logging, SIP registration timeouts for TLS users, SIP-driven
 * notifications, device inventory, preferred audio device selection and thermal status analytics.
 * Everything relies on onCreate running in order: the component must be built and inject(this)
 * must run before any injected field is read. The component and the singleton instance are shared
 * with the rest of the app through appComponent and getInstance.
 */
package us.dorvobex.purplevrs.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.PowerManager.THERMAL_STATUS_CRITICAL
import android.os.PowerManager.THERMAL_STATUS_EMERGENCY
import android.os.PowerManager.THERMAL_STATUS_LIGHT
import android.os.PowerManager.THERMAL_STATUS_MODERATE
import android.os.PowerManager.THERMAL_STATUS_NONE
import android.os.PowerManager.THERMAL_STATUS_SEVERE
import android.os.PowerManager.THERMAL_STATUS_SHUTDOWN

import androidx.multidex.MultiDexApplication

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import di.AppComponent
import di.DaggerAppComponent

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.until

import org.altbeacon.beacon.BeaconManager

import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.models.AuthConfig
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.datasource.EnvironmentSource
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.notification.NotificationInitializer
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase
import us.dorvobex.purplevrs.usecase.GetPreferredAudioDeviceUseCase
import us.dorvobex.purplevrs.usecase.UpdateNotificationAccordingToSipStateUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.utils.AppUtils

/**
 * Application object that also serves as the Dagger Android injector host; its injected fields are
 * lateinit and become valid only after onCreate calls appComponent.inject(this).
 */
class PhoenixApp:MultiDexApplication(),HasAndroidInjector {

    /**
     * Returned from androidInjector(), so Android components that ask the application for
     * injection are routed through this injector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>


    @Inject
    lateinit var getPreferredAudioDeviceUseCase: GetPreferredAudioDeviceUseCase

    /**
     * Assigned once in onCreate; the private setter keeps other code from replacing the graph that
     * every provide call in this class reads.
     */
    lateinit var appComponent: AppComponent
        private set

    @Inject
    lateinit var itrsCallGroupRepository: IITRSCallGroupRepository

    @Inject
    lateinit var notificationInitializer: NotificationInitializer

    @Inject lateinit var sdkManager: ISDKManager

    @Inject
    lateinit var updateNotificationAccordingToSipStateUseCase: UpdateNotificationAccordingToSipStateUseCase

    @Inject
    lateinit var addDeviceInventoryUseCase: AddDeviceInventoryUseCase

    @Inject
    lateinit var getCurrentUserUseCase: GetCurrentUserUseCase

    @Inject
    lateinit var getUsersListUseCase: GetUsersListUseCase

    companion object {
        private const val TAG = "PhoenixApp"
        /**
         * Holds this application once onCreate has run; reading it through getInstance before then
         * throws, because the lateinit property is still uninitialized.
         */
        private lateinit var instance: PhoenixApp
        fun getInstance(): PhoenixApp = instance
    }

    override fun onCreate() {
        super.onCreate()
        Logger.initializeLogging(applicationContext, "App", false, 10, Int.MAX_VALUE)
        Logger.i(TAG, "onCreate()")
        // Set before the component is built, so code reached during building or injection can
        // already call getInstance.
        instance = this
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // The partial builder takes the application, credentials and general configuration; the
        // environment source is added next, before build.
        val build = DaggerAppComponent.builder()
            .application(this)
            .pwsAuth(AuthConfig("YOUR_PWS_USERNAME", "YOUR_PWS_PASSWORD"))
            .generalConfig(GeneralConfig.Builder()
                .platformName("Z5")
                .problemReportEndpointName("Z5-Android")
                .notificationTitle(resources.getString(R.string.notification_title))
                .allowIncomingCallInKiosk(BuildConfig.APPLICATION_ID.contains("ixn"))
                .platformEndpointIdentifier(265)
                .incomingActivityClass(IncomingCallActivity::class.java)
                .defaultTheme("Dark")
                .defaultLanguage(applicationContext.resources.getString(R.string.app_language_english_code))
                .defaultHardwareEncoding(true)
                .build())
        appComponent = build
            .environmentSource(EnvironmentSource(applicationContext))
                .build()

        // Fills every @Inject lateinit field of this class; reading any of them before this line
        // would throw.
        appComponent.inject(this)

        // The settings repository receives the same notification title and platform name that the
        // general configuration was given.
        appComponent.provideSettingsRepository()
            .setNotificationTitle(resources.getString(R.string.notification_title))
        appComponent.provideSettingsRepository().setPlatformName("Z5")
        itrsCallGroupRepository.clearLastUpdateTime()
        // Logs call events on an IO thread. Events are converted to calls, and consecutive items
        // for which isSameCall is true are dropped, so repeated updates of one call log only its
        // first item. An error is logged and ends the subscription.
        appComponent.provideCallManager()
            .calls
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter { call -> call.isCallEvent() }
            .map { call -> call.callEventToCall() }
            .distinctUntilChanged { call1, call2 -> call1.isSameCall(call2) }
            .subscribe({ call -> Logger.i(TAG, "$call") }, { e -> Logger.e(TAG, "calls error", e) })

        // The results of this call, of appStateHolder() and of provideCallStatisticCollector()
        // below are discarded; the calls only make the component provide these objects during
        // startup.
        appComponent.provideSIPRegistrationManager()

        appComponent.appStateHolder()

        FireflyScanner.getInstance(applicationContext).beginScanNow()

        // The saved language is read synchronously, so the base context is updated before onCreate
        // returns.
        val languageSynchronously = appComponent.provideSettingsRepository().languageSynchronously
        AppUtils.updateLanguage(baseContext, languageSynchronously)

        addDeviceInventory()
        appComponent.provideCallStatisticCollector()

        setupLogThermalStatus()

        setupSipRegistrationTimeout()

        observeSipStatesForNotification()

        // The handler installed before this point is captured first, so the new one can log and
        // then pass the throwable on; if there was none, the null-safe call skips delegation.
        val rxErrorHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            Logger.e(TAG, "UncaughtExceptionHandler thread: ${t.name}", e)
            rxErrorHandler?.uncaughtException(t, e)
        }

        // For each audio select API event, reads the first value of both preferred-device streams
        // and passes them, with the event's two params, to selectAudioDevice on the main thread.
        // Zipping into a Triple keeps each event paired with the preferences read for it. An error
        // goes to onAudioSelectError and ends the subscription, so later select events are not
        // handled.
        sdkManager.apiEvents
            .filter { apiEvent -> apiEvent.isAudioApiEvent() }
            .filter { apiEvent -> apiEvent.isAudioSelectEvent() }
            .flatMapSingle { apiEvent ->
                { inputDevice: String?, outputDevice: String? ->
                    Triple(apiEvent, inputDevice, outputDevice)
                }.let { zipFunction ->
                    Single.zip(
                        getPreferredAudioDeviceUseCase.execute(true).firstOrError(),
                        getPreferredAudioDeviceUseCase.execute(false).firstOrError(),
                        zipFunction
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (apiEvent, inputDevice, outputDevice) ->
                AudioDeviceUtils().selectAudioDevice(sdkManager.sdk, apiEvent.param1, apiEvent.param2, inputDevice, outputDevice)
            }, { it.onAudioSelectError() })

        // Runs once: it waits for the first SDK state whose newState is Running, then reads the
        // preferred devices and applies them with autoSelectAudioInputOutput on the main thread. A
        // failure is only logged.
        sdkManager.sdkState
            .filter { sdkState -> sdkState.newState == SDKState.Running }
            .firstOrError()
            .flatMap {
                // execute(true) supplies inputDevice and execute(false) supplies outputDevice, the
                // same order used for select events above.
                Single.zip(
                    getPreferredAudioDeviceUseCase.execute(true).firstOrError(),
                    getPreferredAudioDeviceUseCase.execute(false).firstOrError()
                ) { inputDevice: String?, outputDevice: String? ->
                    Pair(inputDevice, outputDevice)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (inputDevice, outputDevice) ->
                Logger.i(TAG, "preferred inputDevice: $inputDevice")
                Logger.i(TAG, "preferred outputDevice: $outputDevice")
                AudioDeviceUtils().autoSelectAudioInputOutput(sdkManager.sdk, inputDevice, outputDevice)
            }, { e -> Logger.e(TAG, "preferred audio device error", e) })

        // Notification setup runs after the SIP-state notification subscription has already been
        // started.
        notificationInitializer.initialize(applicationContext)

        // Beacon manager debug output and its tracking cache are turned off globally.
        BeaconManager.setDebug(false)
        BeaconManager.setUseTrackingCache(false)
    }

    /**
     * Registers a thermal status listener only on Android 10 (API Q) and later, and only when the
     * power service is available; otherwise the chain stops and nothing is registered. Each
     * reported status becomes a "device_thermal_status" analytics event carrying the status name
     * and the current call duration.
     */
    private fun setupLogThermalStatus() {
        applicationContext
            .getSystemService(Context.POWER_SERVICE)
            ?.let { it as PowerManager }
            ?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q }
            ?.run {
                addThermalStatusListener { value ->
                    // Only MODERATE and above are reported
                    value
                        .takeIf { it in intArrayOf(THERMAL_STATUS_MODERATE, THERMAL_STATUS_SEVERE, THERMAL_STATUS_CRITICAL, THERMAL_STATUS_EMERGENCY, THERMAL_STATUS_SHUTDOWN) }
                        ?.run {
                            // In the on-call branch the bundle is logged later, from a background
                            // thread, once the duration arrives. That is why that branch names the
                            // bundle as this@apply: there, this is the call manager.
                            Bundle().apply {
                                val statusString = when(value){
                                    THERMAL_STATUS_NONE -> "NONE"
                                    THERMAL_STATUS_LIGHT -> "LIGHT"
                                    THERMAL_STATUS_MODERATE -> "MODERATE"
                                    THERMAL_STATUS_SEVERE -> "SEVERE"
                                    THERMAL_STATUS_CRITICAL -> "CRITICAL"
                                    THERMAL_STATUS_EMERGENCY -> "EMERGENCY"
                                    THERMAL_STATUS_SHUTDOWN -> "SHUTDOWN"
                                    else -> "<unknown>"
                                }

                                putString("thermal_status", statusString)

                                // When the call manager reports isOnCall, the duration comes from
                                // the current calls; otherwise call_duration is 0 and the event is
                                // logged at once.
                                appComponent
                                    .provideCallManager()
                                    .takeIf { it.isOnCall }
                                    ?.run {
                                        calls
                                            .firstOrError()
                                            .map { calls -> calls.filter { it.callState == CallState.CallConnected } }
                                            .map { it.firstOrNull() }
                                            .map { it?.startedAt?.until(Clock.System.now(), DateTimeUnit.SECOND) ?: 0L }
                                            .onErrorReturnItem(0L)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .subscribe({ duration ->
                                                putLong("call_duration", duration)
                                                appComponent.provideAnalyticsLogger().logEvent("device_thermal_status", this@apply)
                                            },
                                                Logger::loge)
                                    }
                                    ?: run {
                                        putLong("call_duration", 0L)
                                        appComponent.provideAnalyticsLogger().logEvent("device_thermal_status", this) }
                            }
                        }
                }
            }
    }

    /**
     * On each app state emission, checks whether the current user requires TLS; if so, it reads
     * the SIP registration states once and sets a timeout for every registration index. The
     * timeout is 3600 in Background and 300 in Foreground, and nothing is set for any other state.
     * An error in the user lookup counts as no TLS, so that emission is skipped.
     */
    private fun setupSipRegistrationTimeout(){
        appComponent
            .appStateHolder()
            .state
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { state ->
                getCurrentUserUseCase.execute()
                    .map{it.requiresTLS to state}
                    .onErrorReturnItem(false to state)
            }
            .filter { (requiresTls, _) -> requiresTls }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapSingle { (_, state) ->
                appComponent
                    .provideSIPRegistrationManager()
                    .sipRegistrationStates
                    .firstOrError()
                    .map { state to it }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ (state, sips) ->
                sips.forEach { sip: SIPRegistrationState ->
                    when(state){
                        AppStateHolder.State.Background -> {
                            appComponent.provideSIPRegistrationManager().setSipRegistrationTimeout(sip.index, 3600)
                        }
                        AppStateHolder.State.Foreground -> {
                            appComponent.provideSIPRegistrationManager().setSipRegistrationTimeout(sip.index, 300)
                        }
                        else -> { }
                    }
                }
            }, Logger::loge)
    }

    /**
     * Emitted values are ignored; the subscription only keeps the notification use case running on
     * an IO thread, and errors are logged.
     */
    @SuppressLint("CheckResult")
    private fun observeSipStatesForNotification() {
        updateNotificationAccordingToSipStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, Logger::loge)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector


    /**
     * Reports this device's ID and the build's device type ID to the inventory use case once per
     * process start; success and failure are only logged.
     */
    private fun addDeviceInventory(){
        val deviceId = DeviceUtil.getDeviceId(applicationContext)
        val deviceTypeId = BuildConfig.device_type_id
        addDeviceInventoryUseCase.execute(AddDeviceInventoryUseCase.Params(deviceId, deviceTypeId))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                Logger.i(TAG, "AddDeviceInventoryUseCase success")

            }, {
                Logger.e(TAG, "AddDeviceInventoryUseCase error $it")
            })
    }
}
