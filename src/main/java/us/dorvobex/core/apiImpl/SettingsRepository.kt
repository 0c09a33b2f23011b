/*
 * Keeps app settings as keyed SharedPreferences values behind Rx wrappers. Reads are deferred:
 * each subscription to a Single reads the current stored value, or the default given in that
 * getter. Most setters return a Completable that writes nothing until subscribed, while a few
 * write immediately on the call. Theme, language and hardware-rendering defaults come from
 * GeneralConfig; every other default is a constant in its getter.
 */
package us.dorvobex.core.apiImpl

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.diagnostic.HttpLogLevel

/** Settings in SharedPreferences; unset values fall back to the app's GeneralConfig defaults. */
class SettingsRepository(
    private val generalConfig: GeneralConfig,
    private val gson: Gson,
    private val prefs: SharedPreferencesUtils
) : ISettingsRepository {

    /**
     * A fixed list; nothing is read from storage.
     */
    override fun getAvailableInterpreterLanguages(): Single<List<String>> = Single.just(listOf("English", "Spanish"))

    /**
     * An unset E911 state reads as an empty string.
     */
    override fun getE911State(): Single<String> = string(E911_STATE, "")
    override fun setE911State(state: String): Completable = put { prefs.setString(E911_STATE, state) }

    /**
     * Every HttpLogLevel in declaration order.
     */
    override fun getLogLevels(): Single<List<HttpLogLevel>> = Single.fromCallable { HttpLogLevel.values().toList() }
    /**
     * A stored name that matches no level makes valueOf throw IllegalArgumentException, which
     * fails the Single; unset reads as NONE.
     */
    override fun getLogLevel(): Single<HttpLogLevel> =
        Single.fromCallable { HttpLogLevel.valueOf(prefs.getString(LOG_LEVEL, HttpLogLevel.NONE.name)) }
    override fun setLogLevel(logLevel: HttpLogLevel): Completable = put { prefs.setString(LOG_LEVEL, logLevel.name) }

    override fun getPushNotificationToken(): Single<String> = string(PUSH_TOKEN, "")
    override fun setPushNotificationToken(token: String): Completable = put { prefs.setString(PUSH_TOKEN, token) }

    override fun getSpecialInstructions(): Single<String> = string(SPECIAL_INSTRUCTIONS, "")
    override fun setSpecialInstructions(instructions: String): Completable = put { prefs.setString(SPECIAL_INSTRUCTIONS, instructions) }

    /**
     * Reads through getThemeSynchronously at subscription time, so both paths agree.
     */
    override fun getTheme(): Single<String> = Single.fromCallable { themeSynchronously }
    /**
     * Blocking read for callers outside Rx.
     */
    override fun getThemeSynchronously(): String = prefs.getString(THEME, generalConfig.defaultTheme)
    override fun setTheme(themeCode: String): Completable = put { prefs.setString(THEME, themeCode) }

    override fun getLanguageSynchronously(): String = prefs.getString(LANGUAGE, generalConfig.defaultLanguage)

    /**
     * Audio and video both default to on when unset.
     */
    override fun isAudioOn(): Single<Boolean> = flag(AUDIO_ON, true)
    override fun setIsAudioOn(isOn: Boolean): Completable = put { prefs.setBoolean(AUDIO_ON, isOn) }
    override fun isVideoOn(): Single<Boolean> = flag(VIDEO_ON, true)
    override fun setIsVideoOn(isOn: Boolean): Completable = put { prefs.setBoolean(VIDEO_ON, isOn) }

    override fun isAutoAnswererOn(): Single<Boolean> = flag(AUTO_ANSWER, false)
    override fun setAutoAnswerer(isOn: Boolean): Completable = put { prefs.setBoolean(AUTO_ANSWER, isOn) }

    /**
     * Read only here; nothing in this class writes this key.
     */
    override fun isEthernetStatic(): Single<Boolean> = flag(ETHERNET_STATIC, false)

    /**
     * Unset falls back to GeneralConfig's hardware-encoding default.
     */
    override fun isHardwareRendering(): Single<Boolean> = flag(HW_RENDERING, generalConfig.isDefaultHardwareEncoding)
    override fun setHardwareRendering(isOn: Boolean): Completable = put { prefs.setBoolean(HW_RENDERING, isOn) }

    override fun isPopLightFeatureEnabled(): Single<Boolean> = flag(POP_LIGHT_FEATURE, false)
    override fun setPopLightFeatureEnabled(enabled: Boolean): Completable = put { prefs.setBoolean(POP_LIGHT_FEATURE, enabled) }

    override fun isEulaAccepted(): Single<Boolean> = flag(EULA_ACCEPTED, false)
    override fun setEulaAccepted(accepted: Boolean): Completable = put { prefs.setBoolean(EULA_ACCEPTED, accepted) }

    /**
     * Position and sort type both default to 0.
     */
    override fun getLocalVideoPosition(): Single<Int> = Single.fromCallable { prefs.getInt(LOCAL_VIDEO_POSITION, 0) }
    override fun setLocalVideoPosition(position: Int): Completable = put { prefs.setInt(LOCAL_VIDEO_POSITION, position) }

    override fun getContactsSortType(): Single<Int> = Single.fromCallable { prefs.getInt(CONTACTS_SORT_TYPE, 0) }
    override fun setContactsSortType(sortType: Int): Completable = put { prefs.setInt(CONTACTS_SORT_TYPE, sortType) }

    override fun isShowDiagnosticControls(): Single<Boolean> = flag(DIAGNOSTIC_CONTROLS, false)
    override fun setShowDiagnosticControls(show: Boolean): Completable = put { prefs.setBoolean(DIAGNOSTIC_CONTROLS, show) }

    override fun isWhatsNewShown(): Single<Boolean> = flag(WHATS_NEW_SHOWN, false)
    override fun setWhatsNewShown(shown: Boolean): Completable = put { prefs.setBoolean(WHATS_NEW_SHOWN, shown) }
    /**
     * Writes at once, with no Completable; this key has no getter in this class.
     */
    override fun setNeedShowDialpadTutorial(need: Boolean) = prefs.setBoolean(DIALPAD_TUTORIAL, need)

    override fun setChatPreviewLinesSetting(lines: Int): Completable = put { prefs.setInt(CHAT_PREVIEW_LINES, lines) }
    override fun setClearNumberLookupHistory(clear: Boolean): Completable = put { prefs.setBoolean(CLEAR_LOOKUP_HISTORY, clear) }
    override fun setDefaultScreen(screen: String): Completable = put { prefs.setString(DEFAULT_SCREEN, screen) }
    override fun setLabsModeState(isOn: Boolean): Completable = put { prefs.setBoolean(LABS_MODE, isOn) }
    /**
     * Labs mode defaults to off.
     */
    override fun getLabsModeState(): Single<Boolean> = flag(LABS_MODE, false)

    /**
     * These three write synchronously at call time and are never read back in this class.
     */
    override fun setTimezone(timeZoneIndex: Int) = prefs.setInt(TIMEZONE, timeZoneIndex)
    override fun setNotificationTitle(title: String) = prefs.setString(NOTIFICATION_TITLE, title)
    override fun setPlatformName(platformName: String) = prefs.setString(PLATFORM_NAME, platformName)

    override fun setLanguage(languageCode: String): Completable = put { prefs.setString(LANGUAGE, languageCode) }
    override fun isDeviceContactsShown(): Single<Boolean> = flag(DEVICE_CONTACTS, false)
    override fun setDeviceContactsShown(shown: Boolean): Completable = put { prefs.setBoolean(DEVICE_CONTACTS, shown) }
    /**
     * An unset preview shows one line.
     */
    override fun getChatPreviewLinesSetting(): Single<Int> = Single.fromCallable { prefs.getInt(CHAT_PREVIEW_LINES, 1) }
    override fun isClearNumberLookupHistory(): Single<Boolean> = flag(CLEAR_LOOKUP_HISTORY, false)
    /**
     * The default screen is contacts until one is stored.
     */
    override fun getDefaultScreen(): Single<String> = string(DEFAULT_SCREEN, "contacts")
    override fun isSendPortraitVideo(): Single<Boolean> = flag(SEND_PORTRAIT_VIDEO, false)
    override fun setSendPortraitVideo(send: Boolean): Completable = put { prefs.setBoolean(SEND_PORTRAIT_VIDEO, send) }

    /**
     * Each subscription reads anew, so a kept Single still sees later writes.
     */
    private fun string(key: String, default: String): Single<String> = Single.fromCallable { prefs.getString(key, default) }
    private fun flag(key: String, default: Boolean): Single<Boolean> = Single.fromCallable { prefs.getBoolean(key, default) }
    /**
     * The write runs once per subscription; an unsubscribed Completable changes nothing.
     */
    private fun put(write: () -> Unit): Completable = Completable.fromAction(write)

    /**
     * Stored keys; renaming one makes existing values unreadable and its getter fall back to the
     * default.
     */
    companion object {
        private const val E911_STATE = "e911_state"
        private const val DEVICE_CONTACTS = "show_device_contacts"
        private const val SEND_PORTRAIT_VIDEO = "send_portrait_video"
        private const val LOG_LEVEL = "http_log_level"
        private const val PUSH_TOKEN = "push_notification_token"
        private const val SPECIAL_INSTRUCTIONS = "special_instructions"
        private const val THEME = "theme"
        private const val LANGUAGE = "language"
        private const val AUDIO_ON = "initial_call_audio_on"
        private const val VIDEO_ON = "initial_call_video_on"
        private const val AUTO_ANSWER = "auto_answer"
        private const val ETHERNET_STATIC = "ethernet_static"
        private const val HW_RENDERING = "hardware_rendering"
        private const val POP_LIGHT_FEATURE = "pop_light_feature_enabled"
        private const val DIAGNOSTIC_CONTROLS = "show_diagnostic_controls"
        private const val WHATS_NEW_SHOWN = "whats_new_shown"
        // Written only through setNeedShowDialpadTutorial.
        private const val DIALPAD_TUTORIAL = "need_show_dialpad_tutorial"
        private const val CHAT_PREVIEW_LINES = "chat_preview_lines"
        private const val CLEAR_LOOKUP_HISTORY = "clear_number_lookup_history"
        private const val DEFAULT_SCREEN = "default_screen"
        private const val LABS_MODE = "labs_mode"
        private const val EULA_ACCEPTED = "eula_accepted"
        private const val LOCAL_VIDEO_POSITION = "local_video_position"
        private const val CONTACTS_SORT_TYPE = "contacts_sort_type"
        private const val TIMEZONE = "timezone"
        private const val NOTIFICATION_TITLE = "notification_title"
        private const val PLATFORM_NAME = "platform_name"
    }
}
