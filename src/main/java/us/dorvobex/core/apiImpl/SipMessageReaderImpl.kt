/*
 * Polls the SDK once a second for incoming SIP text messages on a call, decodes each Base64
 * command, and then answers it, changes a setting, or republishes it as a StationMessage.
 * startReceivingSipMessages drives the loop: readSipMessage fetches raw arrays, and process
 * dispatches on substrings of the decoded text to the command handlers. Those handlers build
 * pipe-delimited replies and send them back through proceedCommand and sendMessage. Station status
 * events go into the shared messages subject, which getMessages exposes to consumers, and
 * stopReceivingSipMessages disposes the polling subscription. Setting changes go through the user
 * and settings repositories in fire-and-forget Rx chains.
 */
package us.dorvobex.core.apiImpl

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.util.Base64

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatterBuilder

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.StoredVRSUser
import us.dorvobex.core.models.chat.HvuAvailableStationMessage
import us.dorvobex.core.models.chat.HvuConnectedStationMessage
import us.dorvobex.core.models.chat.HvuConnectionFailureMessage
import us.dorvobex.core.models.chat.HvuDialingMessage
import us.dorvobex.core.models.chat.StationMessage
import us.dorvobex.core.models.chat.VIStationConnectedMessage
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NetworkConnectivity
import us.dorvobex.core.util.SystemPropertiesUtil
import us.dorvobex.core.util.Utils
import us.dorvobex.core.util.WiFiUtils
import us.dorvobex.sdk.api.APIException

/**
 * Implements ISipMessageReader over the SDK's text-message calls; the context is used for system
 * services and device information.
 */
class SipMessageReaderImpl(
    private val sdkManager: ISDKManager,
    private val environmentRepository: IEnvironmentRepository,
    private val settingsRepository: ISettingsRepository,
    private val userRepository: IUserRepository,
    private val context: Context
) : ISipMessageReader {
    companion object {
        const val TAG = "SipMessageReader"
        /**
         * A doubled divider separates key=value pairs in a method string, while a single one
         * separates items within a reply list.
         */
        private const val DIVIDER = "|"
        /**
         * Despite the name, Kotlin's String.split with a String argument splits on the literal
         * text, so this is never treated as a regular expression.
         */
        private const val EQUALS_REGEX = "="
        /**
         * Prefixed to the content type that arrives as the second element of an incoming message,
         * so replies reuse the sender's content type.
         */
        private const val CONTENT_TYPE = "Content-Type:"
        /**
         * System property key whose value is reported as the System Version in the about-device
         * reply.
         */
        const val BSP_VERSION = "ro.bsp.version"
    }

    /**
     * Hot subject: subscribers receive only the station messages emitted after they subscribe, and
     * process feeds it on the main thread.
     */
    val messages: PublishSubject<StationMessage> = PublishSubject.create()
    /**
     * Holds the latest polling subscription so stopReceivingSipMessages can dispose it.
     */
    var messageReadDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun startReceivingSipMessages(callHandle: Int) {
        // Polls immediately and then every second, and each tick reads whatever messages the SDK
        // has queued for the call.
        messageReadDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .flatMapSingle {
                // A failed read becomes an empty array so one error does not terminate the
                // interval stream; empty strings are then dropped, and ticks with nothing left are
                // skipped.
                Single.fromCallable { readSipMessage(callHandle) }
                    .onErrorReturn { e ->
                        Logger.i(TAG, "Error while reading messages: ${e.message}")
                        arrayOf<String>()
                    }
            }
            .map { messages -> messages.filter { it.isNotEmpty() }.toTypedArray() }
            .filter { messages -> messages.isNotEmpty() }
            .doOnNext { messages ->
                Logger.i(TAG, "messages:")
                messages.forEach { Logger.i(TAG, "item: $it") }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sipMessage ->
                    try {
                        // Each remaining array is handled on the main thread. Exceptions such as a
                        // too-short array or malformed status text are logged here, so polling
                        // continues.
                        process(callHandle, sipMessage)
                    } catch (e: Exception) {
                        Logger.i(TAG, "Error while processing message: ${e.message}")
                    }
                }, { Logger.i(TAG, "Error while receiving messages: ${it.message}") }
            )
    }

    /**
     * The handle is not used. Disposing stops the polling loop, while the messages subject stays
     * open for later starts.
     */
    override fun stopReceivingSipMessages(callHandle: Int) {
        messageReadDisposable?.dispose()
    }

    override fun getMessages(callHandle: Int): Flowable<StationMessage> {
        // BUFFER keeps every station message for slow consumers rather than dropping any.
        return messages.toFlowable(BackpressureStrategy.BUFFER)
    }


    /**
     * Returns the SDK's queued text messages for the call. An APIException yields an empty array,
     * while other exceptions propagate to the caller's onErrorReturn.
     */
    fun readSipMessage(callHandle: Int): Array<String> {
        Logger.i(TAG, "readTextMessage() callHandle: $callHandle")
        return try {
            sdkManager.getSDK().readTextMessage(callHandle)
        } catch (sipException: APIException) {
            arrayOf<String>()
        }
    }

    override fun sendMessageAsync(callHandle: Int, message: String, params: String): Completable {
        // Deferred so nothing is sent until subscription; a SIPException from sendMessage becomes
        // the Completable's error.
        return Completable.defer {
            Completable.fromAction { sendMessage(callHandle, message, params) }
        }
    }

    override fun sendMessage(callHandle: Int, message: String, params: String) {
        // The payload is Base64 without line breaks, built from the platform default charset
        // bytes; the params string is passed through unchanged.
        val sipMessage = Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP)
        Logger.i(TAG, "sendMessage: $message Base64: $sipMessage")
        try {
            sdkManager.getSDK().sendTextMessageWithParams(callHandle, sipMessage, params)
        } catch (e: APIException) {
            Logger.i(TAG, "Error while sendMessage" + e.message)
            // SDK failures are rethrown as ISDKManager.SIPException, with an empty message when
            // the SDK gave none.
            throw ISDKManager.SIPException(e.message ?: "")
        }
    }

    fun process(callHandle: Int, sipMessage: Array<String>) {
        // Element 0 carries the Base64 command and element 1 the content type. An array with fewer
        // than two elements throws here and is caught by the polling subscriber.
        val command = String(Base64.decode(sipMessage[0], Base64.NO_WRAP))
        Logger.d(TAG, "Command from VI station: $command")
        val sipParams = CONTENT_TYPE + sipMessage[1]
        // Commands are matched by substring in the order below, and only the first match runs, so
        // a text holding several keywords goes to the earliest one.
        if (command.contains("myMethod=commandSet$DIVIDER${DIVIDER}command$EQUALS_REGEX")) {
            // Arguments are the text after the last '='. For example,
            // myMethod=commandSet||command=settimezone=Europe/Paris splits into four parts, and
            // the last part, Europe/Paris, is passed on.
            val commandArgs: Array<String> = command.split(EQUALS_REGEX).toTypedArray()
            when {
                command.contains("aboutdevice") -> aboutDeviceCommand(callHandle, sipParams)
                command.contains("deletepin") -> resetPINCommand(commandArgs[commandArgs.size - 1])
                command.contains("networkconfig") -> networkConfigurationCommand(
                    callHandle,
                    sipParams
                )
                command.contains("gettimezones") -> getTimeZonesCommand(callHandle, sipParams)
                command.contains("settimezone") -> setTimeZoneCommand(commandArgs[commandArgs.size - 1])
                command.contains("getlanguages") -> getLanguagesCommand(callHandle, sipParams)
                command.contains("setlanguage") -> setLanguageCommand(commandArgs[commandArgs.size - 1])
                command.contains("getcontactsorts") -> getContactSortingCommand(callHandle, sipParams)
                command.contains("setcontactsort") -> setContactSortingCommand(commandArgs[commandArgs.size - 1])
                command.contains("getchatemailopts") -> getEmailChatLogCommand(callHandle, sipParams)
                command.contains("setchatopt") -> setEmailChatLogCommand(commandArgs[commandArgs.size - 1])
                command.contains("getispeeds") -> getMaxCallSpeedsCommand(callHandle, sipParams)
                command.contains("setispeed") -> setMaxCallSpeedCommand(commandArgs[commandArgs.size - 1])
                command.contains("runscreensetup") -> runSetupWizardCommand()
            }
        } else if (command.contains("myMethod=viConnected")) {
           // Forwarded to subscribers of getMessages with no payload.
           messages.onNext(VIStationConnectedMessage())
        } else if (command.contains("myMethod=statusChange")) {
            // Splits on the doubled divider into key=value pairs, so
            // myMethod=statusChange||hvuCall=dialing gives {myMethod=statusChange,
            // hvuCall=dialing}. A pair without '=' throws, a later duplicate key replaces an
            // earlier one, and text after a second '=' in one pair is dropped.
            val commandMap: Map<String, String> = command.split("||").map { item -> item.split("=").let { Pair(it[0], it[1].toString()) } }
                .toMap()
            // toBoolean is true only for "true", ignoring case; any other value reports false.
            commandMap["hvuAvailable"]?.let { hvuAvailable ->
                messages.onNext(HvuAvailableStationMessage(hvuAvailable.toBoolean()))
            }
            // Only the five listed states produce a message; any other hvuCall value is ignored.
            commandMap["hvuCall"]?.let { hvuCall ->
                when (hvuCall) {
                    "disconnected" -> {
                        messages.onNext(HvuConnectedStationMessage(false))
                    }
                    "connected" -> {
                        messages.onNext(HvuConnectedStationMessage(true))
                    }
                    "noAnswer" -> {
                        messages.onNext(HvuConnectionFailureMessage("noAnswer"))
                    }
                    "conferenceFailure" -> {
                        messages.onNext(HvuConnectionFailureMessage("conferenceFailure"))
                    }
                    "dialing" -> {
                        messages.onNext(HvuDialingMessage())
                    }
                }
            }

        }
    }

    @Throws(APIException::class)
    override fun populateNumber(callHandle: Int, phoneNumber: String) {
        // With phone number 5551234 this yields myMethod=populateNumber||phNumber=5551234||line=0.
        val populateNumberMethod =
            "myMethod=populateNumber$DIVIDER${DIVIDER}phNumber=$phoneNumber$DIVIDER${DIVIDER}line=0"
        Logger.d(TAG, "Populate number method: $populateNumberMethod")
        // Encoded only for the log, because sendMessage encodes the plain text itself.
        val sipMessage =
            Base64.encodeToString(populateNumberMethod.toByteArray(), Base64.NO_WRAP)
        Logger.d(TAG, "Populate number encoded method: $sipMessage")
        // A failed send surfaces as ISDKManager.SIPException from sendMessage.
        sendMessage(callHandle, populateNumberMethod, CONTENT_TYPE + "application/X-PurpleVRS+text")
        Logger.d(TAG, "Command sent")
    }

    private fun startVriUserSaverService() {
        //TODO: implement me
        Logger.i(TAG, "SyncUserService started")
    }

    /**
     * Replies with Software Version, Device ID, System Version, Platform API and Uptime as
     * single-divider fields after command=.
     */
    private fun aboutDeviceCommand(callHandle: Int, sipParams: String) {
        val stringBuilder = StringBuilder("myMethod=commandSet$DIVIDER$DIVIDER")
            .append("command$EQUALS_REGEX")
            .append("Software Version: ")
            .append(environmentRepository.getCurrentEnvironment().run {
                // Checks run in order, so a server name containing both dev and test gets the DEV
                // suffix.
                when {
                    pwsServer.contains("dev") -> {
                        DeviceUtil.getAppVersion(context).plus(" (DEV)")
                    }
                    pwsServer.contains("staging") -> {
                        DeviceUtil.getAppVersion(context).plus(" (STAG)")
                    }
                    pwsServer.contains("test") -> {
                        DeviceUtil.getAppVersion(context).plus(" (TEST)")
                    }
                    pwsServer.contains("training") -> {
                        DeviceUtil.getAppVersion(context).plus(" (TRAIN)")
                    }
                    else -> {
                        DeviceUtil.getAppVersion(context)
                    }
                }

            })
            .append("$DIVIDER")
            .append("Device ID: ")
            .append(DeviceUtil.getDeviceId(context))
            .append("$DIVIDER")
            .append("System Version: ")
            .append(SystemPropertiesUtil.get(BSP_VERSION))
            .append("$DIVIDER")
            .append("Platform API: ")
            .append(sdkManager.getSDKVersion())
            .append("$DIVIDER")
            .append("Uptime: ")
            .append(Period(SystemClock.uptimeMillis()).normalizedStandard(PeriodType.dayTime()).run {
                // Zero fields are skipped, and a separator appears only between printed fields. An
                // uptime of 90,061,000 ms prints 1 day, 1 hour, 1 minute, 1 second, while
                // 3,600,000 ms prints just 1 hour and zero would print 0 seconds. Milliseconds are
                // never printed, and SystemClock.uptimeMillis does not count deep sleep.
                PeriodFormatterBuilder()
                    .printZeroRarelyLast()
                    .appendDays()
                    .appendSuffix(" day" , " days")
                    .appendSeparator(", ")
                    .appendHours()
                    .appendSuffix(" hour" , " hours")
                    .appendSeparator(", ")
                    .appendMinutes()
                    .appendSuffix(" minute", " minutes")
                    .appendSeparator(", ")
                    .appendSeconds()
                    .appendSuffix(" second", " seconds")
                    .toFormatter()
                    .print(this)
            })
        Logger.d(TAG, "About device response: ${stringBuilder.toString()}")
        // Answers with the incoming content type so the station reads the reply the same way it
        // sent the request.
        proceedCommand(callHandle, stringBuilder.toString(), sipParams)
    }

    private fun sendStoredUsersGUIDs(callHandle: Int) {
        val stringBuilder = StringBuilder("myMethod=getDeviceGUIDS" + DIVIDER + DIVIDER)
            .append("result=true" + DIVIDER + DIVIDER)
        val users = HashMap<String, StoredVRSUser>()
        if (users.isEmpty()) return
        stringBuilder.append("count=")
            .append(users.size.toString())
        for ((key, value) in users) {
            stringBuilder.append(DIVIDER)
                .append(DIVIDER)
                .append("guid=")
                .append(value.GUID)
                .append(DIVIDER)
                .append(DIVIDER)
                .append("Name=")
                .append(value.firstName)
                .append(" ")
                .append(value.lastName)
                .append(" (")
                .append(value.username)
                .append(")")
        }
        Logger.d(TAG, "device GUIDs: $stringBuilder")
        proceedCommand(
            callHandle,
            stringBuilder.toString(),
            CONTENT_TYPE + "application/X-PurpleVRS+text"
        )
    }


    private fun networkConfigurationCommand(callHandle: Int, sipParams: String) {
        // The static flag is fetched first, and the reply is built and sent only once the flag
        // arrives. An error just prints a stack trace and sends nothing.
        settingsRepository.isEthernetStatic()
            .subscribe({ isStatic ->
                val stringBuilder =
                    StringBuilder("myMethod=commandSet" + DIVIDER + DIVIDER + "command" + EQUALS_REGEX)
                val conMan: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkConnectivity = NetworkConnectivity.getInstance(context)
                stringBuilder.append("Connection Type: ")
                    .append(if (networkConnectivity.isConnectedWifi) "wifi" else "wired")
                    .append(DIVIDER)
                // On Wi-Fi the mode is inferred from the DHCP info: a nonzero server address means
                // DHCP, while a missing info object or a zero address reads as manual.
                if (networkConnectivity.isConnectedWifi) {
                    stringBuilder.append("IP: ")
                        .append(WiFiUtils.getIPAddress(true))
                        .append(DIVIDER)
                    val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    // WifiInfo reports linkSpeed in Mbps, which matches the unit appended after
                    // it.
                    stringBuilder.append("TCP/IP: ")
                        .append(if ((wm.dhcpInfo?.serverAddress ?: 0) != 0) "DHCP" else "manual")
                        .append(DIVIDER)
                        .append("Speed: ")
                        .append("Up to ")
                        .append(wm.connectionInfo.linkSpeed)
                        .append("Mbps")
                } else {
                    // On a wired link the mode comes from the repository's static-Ethernet setting
                    // instead.
                    stringBuilder.append("IP: ")
                        .append(WiFiUtils.getIPAddress(true))
                        .append(DIVIDER)
                        .append("TCP/IP: ")
                        .append(if (isStatic) "manual" else "DHCP")
                        .append(DIVIDER)
                }
                Logger.d(TAG, "Network configuration response: ${stringBuilder.toString()}")
                proceedCommand(callHandle, stringBuilder.toString(), sipParams)
            }, { it.printStackTrace() })

    }

    private fun getTimeZonesCommand(callHandle: Int, sipParams: String) {
        val stringBuilder = StringBuilder("myMethod=commandSet$DIVIDER$DIVIDER" +
                "command${EQUALS_REGEX}svptzdata")
        // Each zone adds two fields: its ID, then a display name taken after the first slash with
        // underscores turned into spaces. America/New_York gives New York,
        // America/Argentina/Buenos_Aires gives Argentina/Buenos Aires, and an ID without a slash
        // is shown whole.
        Utils.getTimeZonesList().forEach {
            stringBuilder.append("$DIVIDER$it")
                .append(DIVIDER)
                .append(it.substring(it.indexOf('/') + 1).replace("_", " "))
        }
        Logger.d(TAG, "Get timezone response: $stringBuilder")
        proceedCommand(callHandle, stringBuilder.toString(), sipParams)
    }

    private fun setTimeZoneCommand(timeZoneID: String) {
        Logger.d(TAG, "Current timezone: ${TimeZone.getDefault().id}")
        val timeZones: List<String> = Utils.getTimeZonesList()
        val am =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Stores the position of the ID in the same list that getTimeZonesCommand sent; an ID not
        // in the list is stored as -1.
        settingsRepository.setTimezone(timeZones.indexOf(timeZoneID))
        // AlarmManager.setTimeZone changes the system time zone and requires the SET_TIME_ZONE
        // permission.
        am.setTimeZone(timeZoneID)
        Logger.d(TAG, "Reset timezone: ${TimeZone.getDefault().id}")
    }

    private fun getLanguagesCommand(callHandle: Int, sipParams: String) {
        // A fixed list of code and name pairs; setlanguage later receives one of these codes.
        val stringBuilder = StringBuilder("myMethod=commandSet" + DIVIDER + DIVIDER +
                "command" + EQUALS_REGEX + "languages" + DIVIDER + "en" + DIVIDER
                + "English" + DIVIDER + "es" + DIVIDER + "Spanish")
        Logger.d(TAG, "Get language response: $stringBuilder")
        proceedCommand(callHandle, stringBuilder.toString(), sipParams)
    }

    private fun setLanguageCommand(language: String) {
        // Fire-and-forget: loads the current user's settings, sets the language and saves them.
        // Failures are logged, and no reply goes back to the station.
        userRepository.getCurrentUser()
            .flatMap { (userId) -> userRepository.getUserSettings(userId) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                userRepository.updateUserSettings(it.apply {
                    this.language = language
                })
            }.subscribe({}, { Logger.i(TAG, "Failed to update language: ${it.message}") })
        startVriUserSaverService()
    }

    private fun getContactSortingCommand(callHandle: Int, sipParams: String) {
        // Codes 0 and 1 correspond to setContactSortingCommand, where only 0 selects first-name
        // sorting.
        val stringBuilder = StringBuilder("myMethod=commandSet$DIVIDER$DIVIDER" +
                "command${EQUALS_REGEX}contactsorts" +
                "${DIVIDER}0${DIVIDER}First Name${DIVIDER}1" +
                "${DIVIDER}Last Name")
        Logger.d(TAG, "Get contact sorting response: $stringBuilder")
        proceedCommand(callHandle, stringBuilder.toString(), sipParams)
    }

    private fun setContactSortingCommand(sortingType: String) {
        userRepository.getCurrentUser()
            .flatMap { (userId) -> userRepository.getUserSettings(userId) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                userRepository.updateUserSettings(it.apply {
                    // Any code other than 0, including unknown ones, selects last-name sorting.
                    this.sortingByFirstName = sortingType == "0"
                })
            }
            .subscribe({}, { Logger.i(TAG, "Failed to update contact sorting: ${it.message}") })
    }

    private fun getEmailChatLogCommand(callHandle: Int, sipParams: String) {
        // The codes offered here are interpreted by setEmailChatLogCommand, which turns any code
        // except 0 into disabling the email.
        val stringBuilder = StringBuilder("myMethod=commandSet$DIVIDER$DIVIDER" +
                "command${EQUALS_REGEX}chatemailopts${DIVIDER}0" +
                "${DIVIDER}Yes${DIVIDER}3${DIVIDER}No")
        Logger.d(TAG, "Get email chat log response: $stringBuilder")
        proceedCommand(callHandle, stringBuilder.toString(), sipParams)
    }

    private fun setEmailChatLogCommand(option: String) {
        // A non-numeric option throws NumberFormatException here, before any repository call, and
        // the polling subscriber logs it.
        val integer = Integer.valueOf(option)
        userRepository.getCurrentUser()
            .flatMap { (userId) -> userRepository.getUserSettings(userId) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                userRepository.updateUserSettings(it.apply {
                    // Option 0 is "Yes", 3 is "No"
                    this.autoEmailOnExit = integer == 0
                })
            }.subscribe({},{ Logger.i(TAG, "Failed to update email chat log: ${it.message}") })
    }

    private fun setMaxCallSpeedCommand(speed: String) {
        // Codes follow the labels in getMaxCallSpeedsCommand, from 0 for up to 1Mbps through 4 for
        // up to 256kbps; any other code changes nothing.
        when (speed) {
            "0" -> sdkManager.setCallBandwidth(1024000)

            "1" -> sdkManager.setCallBandwidth(768000)
            "2" -> sdkManager.setCallBandwidth(512000)
            "3" -> sdkManager.setCallBandwidth(384000)
            "4" -> sdkManager.setCallBandwidth(256000)
        }
    }

    private fun getMaxCallSpeedsCommand(callHandle: Int, sipParams: String) {
        // Each code is paired with its label, and the codes must stay in step with the mapping in
        // setMaxCallSpeedCommand.
        val stringBuilder = StringBuilder(
            "myMethod=commandSet$DIVIDER$DIVIDER" +
                    "command${EQUALS_REGEX}ispeeds" +
                    "${DIVIDER}0${DIVIDER}Up to 1Mbps" + "${DIVIDER}1" +
                    "${DIVIDER}Up to 768kbps" +
                    "${DIVIDER}2${DIVIDER}Up to 512kbps" +
                    "${DIVIDER}3${DIVIDER}Up to 384kbps" +
                    "${DIVIDER}4${DIVIDER}Up to 256kbps"
        )
        Logger.d(TAG, "Get max call speed response: $stringBuilder")
        proceedCommand(callHandle, stringBuilder.toString(), sipParams)
    }

    /**
     * Sends synchronously on the calling thread, so a SIPException reaches whoever invoked the
     * handler.
     */
    private fun proceedCommand(callHandle: Int, command: String, sipParams: String) {
        sendMessage(callHandle, command, sipParams)
        Logger.d(TAG, "Response sent from device")
    }

    private fun runSetupWizardCommand() {
    }

    private fun resetPINCommand(username: String) {
        // The argument is the text after the last '=' in the command. That stored user's settings
        // are loaded, the PIN is cleared to null and saved, and failures are only printed.
        userRepository.getStoredUser(username)
            .flatMap { (userId) -> userRepository.getUserSettings(userId) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable { userRepository.updateUserSettings(it.apply { this.pin = null }) }
            .subscribe({},{it.printStackTrace()})

    }
}
