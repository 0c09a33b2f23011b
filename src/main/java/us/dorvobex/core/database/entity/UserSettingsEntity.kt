/*
 * Per-user settings and counters, keyed by userId. Defaults show the state before any value is
 * set: counters and timestamps start at 0, default mic, ringer, video, mic and first-name sorting
 * start on, other switches start off, and text fields and pbs start null. UserSettingsEntityMapper
 * fills only a subset from the server, so every other field keeps these defaults in what it
 * builds.
 */
package us.dorvobex.core.database.entity

import us.dorvobex.core.network.model.Pbs

data class UserSettingsEntity(
    var userId: Long = 0L,
    var allMessageCount: Int = 0,
    var allMissedCalls: Int = 0,
    var unreadMessageCount: Int = 0,
    var unreadMissedCalls: Int = 0,
    var defaultMicState: Boolean = true,
    var isKiosk: Boolean = false,
    var isRingerVolumeOn: Boolean = true,
    var isVideoOn: Boolean = true,
    var isMicOn: Boolean = true,
    var isCallStatsOn: Boolean = false,
    var isDoNotDisturbOn: Boolean = false,
    var isAutoAnswerSettingOn: Boolean = false,
    var contactsSortType: Int = 0,
    var emailChatLog: Boolean = false,
    var callHistoryLastSync: Long = 0L,
    var videoMailViewType: Int = 0,
    var startDndTime: Long = 0L,
    var dndTimeoutMinutes: Int = 0,
    var language: String? = null,
    var sortingByFirstName: Boolean = true,
    var autoEmailOnExit: Boolean = false,
    var pin: String? = null,
    var isEncryptedProxy: Boolean = false,
    var encryptedProxy: String? = null,
    var viLanguage: String? = null,
    var callingCoinPreference: Int = 0,
    var vcoNumber: String? = null,
    var vcoExt: String? = null,
    var announceVRS: Boolean = false,
    var pbs: Pbs? = null
)
