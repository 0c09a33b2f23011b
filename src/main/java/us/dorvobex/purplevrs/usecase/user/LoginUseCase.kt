/*
 * Logs a user in against the remote user API and saves the result in the local user repository,
 * emitting the stored UserEntity. create sends the credentials as JSON, turns server errors into
 * typed exceptions, and rejects accounts that fail the platform, self-certification, number or
 * prison checks. It then looks for a stored user with the same username, ignoring case. A match
 * goes through updateUser, which rewrites the row and its child records but keeps locally held
 * fields; otherwise insertNewUser adds the user and each child record in turn, passing the
 * generated id along. Both paths end by reading the user back from the repository by id.
 */
package us.dorvobex.purplevrs.usecase.user

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import java.nio.charset.Charset
import javax.inject.Inject
import retrofit2.HttpException
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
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
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.usecase.UseCase

class LoginUseCase @Inject constructor(
    private val networkManager: INetworkManager,
    private var appContext: Context,
    internal
    val userRepository: IUserRepository,
    private val gson: Gson
) : UseCase<LoginUseCase.Params, UserEntity>() {

    /**
     * Builds the whole login as one Single and converts it to an Observable at the end, so a
     * subscriber gets a single UserEntity or an error.
     */
    override fun create(input: Params): Observable<UserEntity> {
        // Emits a Pair of the stored user with the same username (null if none) and the user just
        // returned by the server.
        val vrsUserSingle =
            networkManager.userApi.login(
                gson.toJson(
                    LoginRequest(
                        input.username,
                        input.password,
                        input.deviceId,
                        input.companyName
                    )
                )
            )
                .onErrorResumeNext { throwable ->
                    if (throwable is HttpException && throwable.message() == "User must choose a number.") {
                        // For this message the error body holds a VRSUser whose convertible
                        // numbers say whether the account can migrate; the double-bang calls
                        // assume the response and its error body are present.
                        val reader = throwable.response()!!.errorBody()!!.source()
                        // Requesting the maximum count makes the source load the whole body into
                        // its buffer, so readString sees every byte and not just what had arrived
                        // so far.
                        reader.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                        val buffer = reader.buffer()

                        // Reading from a clone leaves the buffer's own bytes unconsumed.
                        val errorBondy =
                            buffer.clone().readString(Charset.forName("UTF-8"))
                        val errorUser = gson.fromJson(errorBondy, VRSUser::class.java)
                        val numbersForMigration = errorUser.convertiableTenDigitNumbers
                        val message = throwable.message()
                        // A non-empty list yields LoginMigrationException carrying the numbers; a
                        // null or empty list yields NoNumbersForMigrationException with the same
                        // server message.
                        if (!numbersForMigration.isNullOrEmpty()) {
                            Single.error<VRSUser>(
                                LoginMigrationException(
                                    message!!,
                                    numbersForMigration ?: emptyList()
                                )
                            )
                        } else {
                            Single.error<VRSUser>(NoNumbersForMigrationException(message!!))
                        }

                    } else if (throwable is HttpException) {
                        // Any other HTTP failure becomes a LoginException with the HTTP status
                        // message, while non-HTTP errors pass through unchanged.
                        Single.error<VRSUser>(LoginException(throwable.message()))
                    } else {
                        Single.error<VRSUser>(throwable)
                    }
                }
                .doOnSuccess {
                    // Throwing inside doOnSuccess turns the success into an error, so these checks
                    // run in this order and the first failing one decides the exception; for
                    // example, an account that needs self-certification and has no numbers fails
                    // with SelfCertificateNeededException.
                    if (it.platformName !in BuildConfig.allowed_user_platform_name) {
                        throw LoginException("${it.username} is not a VRS user.")
                    }
                    if (it.selfCertNeeded) {
                        throw SelfCertificateNeededException(it.zvrsOriginalCustomerId)
                    }
                    if (it.tenDigitNumbers.isNullOrEmpty()) {
                        throw NoValidNumbersException()
                    }
                    // A missing PrisonInfo counts as not being in prison mode.
                    if (it.prisonInfo != null && it.prisonInfo!!.isPrison) {
                        throw AccountInPrisonModeException()
                    }
                }
                .flatMap { vrsUser ->
                    userRepository.usersList.first(mutableListOf())
                        .map { userList ->
                            val oldUser = userList.firstOrNull {
                                // The match ignores case, so a typed "Alice" finds a stored
                                // "alice", and firstOrNull takes the earliest if several match. If
                                // the users list completes without emitting, first falls back to
                                // the empty list and the login takes the insert path.
                                it.username.equals(
                                    vrsUser.username,
                                    ignoreCase = true
                                )
                            }
                            Pair(oldUser, vrsUser)
                        }
                }

        return vrsUserSingle
            .flatMap {
                if (it.first != null) {
                    // The newly typed password is set on the stored entity first because
                    // updateUser copies userTypedPassword from it.
                    it.first!!.userTypedPassword = input.password
                    updateUser(it.second, it.first!!, input.rememberMe)
                } else {
                    insertNewUser(it.second, input.username, input.password, input.rememberMe)
                }
            }
            .toObservable()
    }

    private fun updateUser(
        refreshedVrsUser: VRSUser,
        oldUser: UserEntity,
        rememberMe: Boolean
    ): Single<UserEntity> {
        val refreshedUser = UserEntityMapper().map(refreshedVrsUser)
        // Reusing the stored id makes the update hit the existing row. The fields below are kept
        // from the stored user, whose typed password the caller has already set to the one just
        // entered.
        refreshedUser.id = oldUser.id
        // A stored user that was marked inactive or deleted is restored by logging in again.
        refreshedUser.isActive = true
        refreshedUser.isDeleted = false
        refreshedUser.rememberMe = rememberMe
        refreshedUser.avatarHash = oldUser.avatarHash
        refreshedUser.userTypedUsername = oldUser.userTypedUsername
        refreshedUser.userTypedPassword = oldUser.userTypedPassword
        refreshedUser.nickname = oldUser.nickname
        refreshedUser.insertDate = oldUser.insertDate
        refreshedUser.userSettings = oldUser.userSettings

        // The Pair is emitted only after the update completes, so the child records below are
        // built against a row that has already been written.
        return userRepository.updateUser(refreshedUser)
            .toSingleDefault(Pair(refreshedUser, refreshedVrsUser))
            .flatMap {
                val dbUser = it.first
                val userLocalId = it.first.id
                val vrsUser = it.second

                //create user settings objects and map
                val userSettings = UserSettingsEntityMapper(userLocalId).map(vrsUser)
                userSettings.allMessageCount = dbUser.userSettings!!.allMessageCount
                userSettings.allMissedCalls = dbUser.userSettings!!.allMissedCalls
                userSettings.defaultMicState = dbUser.userSettings!!.defaultMicState
                userSettings.isKiosk = dbUser.userSettings!!.isKiosk
                userSettings.isRingerVolumeOn = dbUser.userSettings!!.isRingerVolumeOn
                userSettings.isVideoOn = dbUser.userSettings!!.isVideoOn
                userSettings.unreadMessageCount = dbUser.userSettings!!.unreadMessageCount
                userSettings.unreadMissedCalls = dbUser.userSettings!!.unreadMissedCalls

                userSettings.contactsSortType =
                    dbUser.userSettings!!.contactsSortType
                userSettings.isMicOn = dbUser.userSettings!!.isMicOn
                userSettings.isCallStatsOn = dbUser.userSettings!!.isCallStatsOn
                userSettings.isDoNotDisturbOn = dbUser.userSettings!!.isDoNotDisturbOn
                userSettings.isAutoAnswerSettingOn = dbUser.userSettings!!.isAutoAnswerSettingOn
                userSettings.emailChatLog = dbUser.userSettings!!.emailChatLog
                userSettings.callHistoryLastSync =
                    dbUser.userSettings!!.callHistoryLastSync
                userSettings.videoMailViewType =
                    dbUser.userSettings!!.videoMailViewType

                userSettings.startDndTime = dbUser.userSettings!!.startDndTime

                userSettings.dndTimeoutMinutes = dbUser.userSettings!!.dndTimeoutMinutes

                // A missing list becomes an empty list, and a missing address or prison info
                // becomes a default object, so each mapper always receives a non-null input.
                val callingDevices = CallingDeviceEntityMapper(userLocalId).map(
                    vrsUser.callingDevices ?: listOf()
                )
                val tenDigitNumbers = TenDigitNumberEntityMapper(userLocalId).map(
                    vrsUser.tenDigitNumbers ?: listOf()
                )
                val e911Address = E911AddressEntityMapper(userLocalId).map(
                    vrsUser.e911Address ?: E911Address()
                )
                val prisonInfo = PrisonInfoEntityMapper(userLocalId).map(
                    vrsUser.prisonInfo ?: PrisonInfo()
                )
                val v2vDestinations =
                    V2VDestinationEntityMapper(userLocalId).map(
                        vrsUser.v2vDestinations ?: listOf()
                    )
                val imNumbers = IMAddressEntityMapper(userLocalId).map(
                    vrsUser.imAddresses ?: listOf()
                )

                dbUser.userSettings = userSettings
                dbUser.callingDevices = callingDevices
                dbUser.tenDigitNumbers = tenDigitNumbers
                dbUser.e911Address = e911Address
                dbUser.prisonInfo = prisonInfo
                dbUser.v2VDestinations = v2vDestinations
                dbUser.imAddresses = imNumbers
                // Emits the local id only once updateUserInfo completes, so the read that follows
                // sees the written child records.
                userRepository.updateUserInfo(dbUser).toSingleDefault(userLocalId)
            }.flatMap {
                // Reading the user back returns the repository's stored version rather than the
                // entity built in memory.
                userRepository.getUser(it)
            }
    }

    private fun insertNewUser(
        vrsUser: VRSUser,
        username: String,
        password: String,
        rememberMe: Boolean
    ): Single<UserEntity> {
        // Unlike the update path, nothing is carried over from a stored user: typed credentials
        // come from the caller and insertDate is the current time in milliseconds.
        val user = UserEntityMapper().map(vrsUser)
        user.isActive = true
        user.rememberMe = rememberMe
        user.isDeleted = false
        user.userTypedUsername = username
        user.userTypedPassword = password
        user.insertDate = System.currentTimeMillis()

        // Each step stores one part of the new user and passes the generated user id on
        return userRepository.addUser(user)
            .flatMap { userLocalId ->
                user.id = userLocalId
                // Settings come only from the server mapping here. Each add's own result is
                // replaced with the id by map, and an error in any step ends the chain with that
                // error, so later parts are not added.
                userRepository.addUserSettings(UserSettingsEntityMapper(userLocalId).map(vrsUser))
                    .map { userLocalId }
            }

            .flatMap { userLocalId ->
                userRepository.addCallingDevices(
                    CallingDeviceEntityMapper(userLocalId).map(vrsUser.callingDevices ?: listOf())
                ).map { userLocalId }
            }

            .flatMap { userLocalId ->
                userRepository.addTenDigitNumbers(
                    TenDigitNumberEntityMapper(userLocalId).map(vrsUser.tenDigitNumbers ?: listOf())
                ).map { userLocalId }
            }

            .flatMap { userLocalId ->
                userRepository.addE911Address(
                    E911AddressEntityMapper(userLocalId).map(vrsUser.e911Address ?: E911Address())
                ).map { userLocalId }
            }

            .flatMap { userLocalId ->
                userRepository.addPrisonInfo(
                    PrisonInfoEntityMapper(userLocalId).map(vrsUser.prisonInfo ?: PrisonInfo())
                ).map { userLocalId }
            }

            .flatMap { userLocalId ->
                userRepository.addV2VDestinations(
                    V2VDestinationEntityMapper(userLocalId).map(vrsUser.v2vDestinations ?: listOf())
                ).map { userLocalId }
            }

            .flatMap { userLocalId ->
                userRepository.addImAddresses(
                    IMAddressEntityMapper(userLocalId).map(vrsUser.imAddresses ?: listOf())
                ).map { userLocalId }
            }
            .flatMap { userId ->
                //refresh user and return to the caller
                userRepository.getUser(userId)
            }
    }

    /**
     * companyName may be null and is passed straight into LoginRequest; rememberMe is stored on
     * the user entity on both paths.
     */
    data class Params(
        val username: String,
        val password: String,
        val rememberMe: Boolean,
        val deviceId: String,
        val companyName: String?
    )

    /**
     * Declared open so that the three login failures below are also LoginExceptions, and a handler
     * for LoginException catches them as well.
     */
    open class LoginException(message: String) : Exception(message)
    class WrongCredentialsException(val user: UserEntity? = null, msg: String = "") :
        LoginException(msg)

    /**
     * Both carry an empty message, so callers can tell them apart only by type.
     */
    class NoValidNumbersException : LoginException("")
    class AccountInPrisonModeException : LoginException("")

    /**
     * These two extend Exception directly, so a handler for LoginException does not catch them.
     */
    class NoNumbersForMigrationException(message: String) : Exception(message)
    class LoginMigrationException(message: String, val numbers: List<String>) : Exception(message)

    /**
     * The id carried here is the server's zvrsOriginalCustomerId, not the local user id.
     */
    class SelfCertificateNeededException(val userId: Long) :
        Exception("Self certificate is needed for userId: $userId")
}
