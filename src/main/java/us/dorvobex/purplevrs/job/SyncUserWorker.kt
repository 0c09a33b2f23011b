/*
 * Refreshes the locally stored current user from the server as a WorkManager job. createWork loads
 * the stored user, posts its GUID as JSON to the user API, and hands the stored entity and the
 * fetched VRSUser to updateUserInfo. That method builds a new entity from the server data, copies
 * local-only fields into it, and saves it. It then rebuilds the settings and child collections and
 * saves them in a second repository call. Dependencies are injected in init, so they are set
 * before WorkManager calls createWork.
 */
package us.dorvobex.purplevrs.job

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.database.entity.UserSettingsEntity
import us.dorvobex.core.mapper.CallingDeviceEntityMapper
import us.dorvobex.core.mapper.E911AddressEntityMapper
import us.dorvobex.core.mapper.IMAddressEntityMapper
import us.dorvobex.core.mapper.PrisonInfoEntityMapper
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.mapper.UserSettingsEntityMapper
import us.dorvobex.core.mapper.V2VDestinationEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.PrisonInfo
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.PhoenixApp

class SyncUserWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    companion object {
        const val TAG = "SyncUserWorker"
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var networkManager: INetworkManager

    @Inject
    lateinit var userRepository: IUserRepository

    /**
     * Injection runs during construction, so the lateinit fields are assigned before createWork
     * reads them.
     */
    init {
        PhoenixApp.getInstance().appComponent.inject(this)
    }

    override fun createWork(): Single<Result> {
        // Any error from currentUser, including having no active user, is replaced by a
        // SyncException, so the error handler below logs it at info level rather than as an error.
        return userRepository.currentUser
            .onErrorResumeNext(Single.error(SyncException("There is no active user to sync. Just skip")))
            .doOnSuccess { Logger.i(TAG, "start sync user: ${it.username} GUID: ${it.guid}") }
            .map { Pair(it, gson.toJson(mapOf("GUID" to it.guid)))  }
            .flatMap { (user, json ) ->
                networkManager.getUserApi().getUser(json).firstOrError()
                    .map { Pair(user, it) }
                    .doOnSubscribe { Logger.i(TAG, "get user from PWS") }
                    .doOnSuccess { Logger.i(TAG, "user received from PWS") }
            }.flatMapCompletable { (currentUser, latestUser) ->
                updateUserInfo(currentUser, latestUser)
            }
            .doOnSubscribe { Logger.i(TAG, "start sync...") }
            .doOnComplete { Logger.i(TAG, "start sync user success!!!") }
            .doOnError { throwable ->
                if (throwable is SyncException) {
                    Logger.i("SyncUserJob", "Sync error: ${throwable.message}")
                } else {
                    Logger.e("SyncUserJob", "Sync error: ", throwable)
                }
            }
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())
    }

    /**
     * Saving happens in two steps: updateUser stores the merged core entity, and the Pair carries
     * that entity forward so settings and collections can be rebuilt with its id and saved with
     * updateUserInfo.
     */
    private fun updateUserInfo(currentUser: UserEntity, latestUserInfo: VRSUser): Completable {
        return Single.just(Pair(currentUser, latestUserInfo))
            .flatMap { (currUser, user) ->
                val userEntity = UserEntityMapper().map(user)

                // The mapper only sees server data, so these assignments give the new entity the
                // stored row's id and keep local values such as credentials, avatar hash, nickname
                // and insert date.
                userEntity.apply {
                    id = currUser.id
                    isActive = currUser.isActive
                    isDeleted = currUser.isDeleted
                    rememberMe = currUser.rememberMe
                    avatarHash = currUser.avatarHash
                    userTypedUsername = currUser.userTypedUsername
                    userTypedPassword = currUser.userTypedPassword
                    nickname = currUser.nickname
                    insertDate = currUser.insertDate
                    userSettings = currUser.userSettings
                }

                userRepository.updateUser(userEntity)
                    .toSingleDefault(Pair(userEntity, user))
            }.flatMapCompletable { (user, pwsUser) ->
                val userId = user.id
                // Settings start from the server values; when a stored settings record exists, the
                // listed fields are then overwritten with local values, and when it is null the
                // server values are kept unchanged.
                val settings = UserSettingsEntityMapper(userId).map(pwsUser)

                // Keep the locally stored settings over the ones from the server
                user.userSettings?.apply {
                    settings.allMessageCount = allMessageCount
                    settings.allMissedCalls = allMissedCalls
                    settings.defaultMicState = defaultMicState
                    // Kiosk mode stays on only if it was stored as on and the device is a tablet,
                    // so a stored true on a phone becomes false.
                    settings.isKiosk = isKiosk && deviceSupportKioskMode()
                    settings.isRingerVolumeOn = isRingerVolumeOn
                    settings.isVideoOn = isVideoOn
                    settings.unreadMessageCount = unreadMessageCount
                    settings.unreadMissedCalls = unreadMissedCalls
                    settings.contactsSortType = contactsSortType
                    settings.isMicOn = isMicOn
                    settings.language = language
                    settings.isCallStatsOn = isCallStatsOn
                    settings.isDoNotDisturbOn = isDoNotDisturbOn
                    settings.isAutoAnswerSettingOn = isAutoAnswerSettingOn
                    settings.emailChatLog = emailChatLog
                    settings.callHistoryLastSync = callHistoryLastSync
                    settings.videoMailViewType = videoMailViewType
                    settings.startDndTime = startDndTime
                    settings.dndTimeoutMinutes = dndTimeoutMinutes
                }

                user.userSettings = settings
                // Null server lists map as empty lists, and a null address or prison info maps
                // from a default-constructed object, so each child field is always replaced rather
                // than left with its old local value.
                user.callingDevices = CallingDeviceEntityMapper(userId).map(pwsUser.callingDevices ?: mutableListOf())
                user.tenDigitNumbers = TenDigitNumberEntityMapper(userId).map(pwsUser.tenDigitNumbers ?: mutableListOf())
                user.e911Address = E911AddressEntityMapper(userId).map(pwsUser.e911Address ?: E911Address())
                user.prisonInfo = PrisonInfoEntityMapper(userId).map(pwsUser.prisonInfo ?: PrisonInfo())
                user.v2VDestinations = V2VDestinationEntityMapper(userId).map(pwsUser.v2vDestinations ?: mutableListOf())
                user.imAddresses = IMAddressEntityMapper(userId).map(pwsUser.imAddresses ?: mutableListOf())

                userRepository.updateUserInfo(user)
            }
            .doOnSubscribe { Logger.i(TAG, "update user in local storage.") }
            .doOnComplete { Logger.i(TAG, "update user in local storage completed.") }
    }

    /**
     * The value comes from the isTablet boolean resource, which resource qualifiers can set per
     * device configuration.
     */
    private fun deviceSupportKioskMode(): Boolean {
        return applicationContext.resources.getBoolean(R.bool.isTablet)
    }

}
