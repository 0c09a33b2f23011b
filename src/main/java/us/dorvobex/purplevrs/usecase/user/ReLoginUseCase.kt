/*
 * Re-authenticates a stored user against the login API and rebuilds that user's local records from
 * the response. loginAccount sends the typed credentials with the device's Android ID and turns
 * HTTP failures into typed exceptions. It then marks the current user inactive, saves the
 * refreshed entity under the original local id, and saves child records mapped from the response.
 * The saved user is read back, push-token registration and SIP registration are started as
 * separate subscriptions that are not awaited, and analytics properties are set. execute wraps all
 * of this as a Completable that drops the Boolean.
 */
package us.dorvobex.purplevrs.usecase.user

import android.content.Context
import android.provider.Settings
import android.util.Pair
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import notification.GetPushNotificationTokenUseCase
import retrofit2.HttpException
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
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
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase

/**
 * Dependencies are injected; the class holds no mutable state of its own, so each call to
 * loginAccount is independent.
 */
class ReLoginUseCase @Inject constructor(
        private val context: Context,
        private val userRepository: IUserRepository,
        private val registrationManager: ISIPRegistrationManager,
        private val gson: Gson,
        private val settingsRepository: ISettingsRepository,
        private val networkManager: INetworkManager,
        private val analyticsLogger: IAnalyticsLogger,
        private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
        private val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase
) {

    /**
     * Completes once loginAccount emits, and errors from any stage of the chain reach the
     * subscriber unchanged.
     */
    fun execute(user: UserEntity) : Completable {
        return Observable.just(user)
                .flatMapCompletable {
                    loginAccount(it).ignoreElement()
                }
    }

    /**
     * Emits true only after both database writes and the re-read succeed; the background
     * registrations started in doOnSuccess may still be running at that point.
     */
    fun loginAccount(userToLogin: UserEntity): Single<Boolean> {
        return networkManager.getUserApi()
                .login(gson.toJson(
                        LoginRequest(
                                userToLogin.userTypedUsername,
                                userToLogin.userTypedPassword,
                                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                                "ExampleCo"
                        )))
                .onErrorResumeNext { err ->
                    if (err is HttpException) {
                        // message() is the HTTP status message, so only a response whose message
                        // contains this text becomes WrongCredentialsException, which carries
                        // userToLogin.
                        if(err.message().contains("Username and password provided was not found")) {
                            Single.error<VRSUser>(WrongCredentialsException(userToLogin, err.message()))
                        } else {
                            // This uses the LoginException nested in LoginUseCase, not the one
                            // declared at the bottom of this class.
                            Single.error(LoginUseCase.LoginException(err.message()))
                        }
                    } else {
                        // Errors that are not HTTP errors, such as I/O failures, pass through
                        // without being wrapped.
                        Single.error(err)
                    }
                }
                .doOnSuccess { }
                .flatMap {
                    // Pairs the currently stored user (first) with the server's VRSUser (second)
                    // so the next step can write both.
                    userRepository.getCurrentUser().map { r -> Pair(r, it) }
                }
                .flatMap {
                    // The current user is marked inactive, and both records are written in one
                    // updateUser call.
                    it.first.isActive = false
                    // The entity is built from the server response, but its identity and
                    // local-only fields are then overwritten from userToLogin, so the stored row
                    // id, remember-me flag, avatar, typed credentials and nickname come from
                    // userToLogin rather than the server.
                    UserEntityMapper().map(it.second)
                            .apply {
                                id = userToLogin.id
                                isActive = true
                                isDeleted = false
                                rememberMe = userToLogin.rememberMe
                                avatarHash = userToLogin.avatarHash
                                userTypedUsername = userToLogin.userTypedUsername
                                userTypedPassword = userToLogin.userTypedPassword
                                nickname = userToLogin.nickname
                            }
                            .let { refreshedUserEntity ->
                                userRepository.updateUser(listOf(it.first, refreshedUserEntity))
                                        .toSingle { Pair(refreshedUserEntity, it.second) }
                            }
                }
                .flatMap {
                    val user = it.first
                    // dbId is userToLogin.id, copied in the previous step, and every child mapper
                    // below keys its rows to it.
                    val dbId = user.id
                    val info = it.second

                    val userSettings = UserSettingsEntityMapper(dbId).map(info)
                    // Each nullable collection or object from the server is replaced with an empty
                    // list or a default instance, so every mapper receives a non-null input.
                    val callingDevices = CallingDeviceEntityMapper(dbId).map(info.callingDevices
                            ?: ArrayList())

                    val tenDigitNumbers = TenDigitNumberEntityMapper(dbId).map(info.tenDigitNumbers
                            ?: ArrayList())

                    val e911Address = E911AddressEntityMapper(dbId).map(info.e911Address
                            ?: E911Address())

                    val prisonInfo = PrisonInfoEntityMapper(dbId).map(info.prisonInfo
                            ?: PrisonInfo())

                    val v2vDestinations = V2VDestinationEntityMapper(dbId).map(info.v2vDestinations
                            ?: ArrayList())

                    val imAddresses = IMAddressEntityMapper(dbId).map(info.imAddresses
                            ?: ArrayList())

                    with(user) {
                        this.userSettings = userSettings
                        this.callingDevices = callingDevices
                        this.tenDigitNumbers = tenDigitNumbers
                        this.e911Address = e911Address
                        this.prisonInfo = prisonInfo
                        this.v2VDestinations = v2vDestinations
                        this.imAddresses = imAddresses
                    }

                    // Emits dbId rather than the in-memory entity so the next step reloads the
                    // user through getUser.
                    userRepository.updateUserInfo(user).toSingleDefault(dbId)
                }
                .flatMap { userRepository.getUser(it) }
                .doOnSuccess { user ->
                    getPushNotificationTokenUseCase.execute()
                            .observeOn(Schedulers.io())
                            .onErrorReturnItem("")
                            .flatMapCompletable {
                                // A failed token fetch has already become an empty string, so this
                                // branch falls back to the saved token, and completes without
                                // registering if there is none.
                                if (it.isNotEmpty()) {
                                    registrationPushNotificationTokenUseCase.execute(user, it)
                                } else {
                                    registrationPushNotificationTokenUseCase.getSavedToken()?.let { prevToken ->
                                        registrationPushNotificationTokenUseCase.execute(user, prevToken)
                                    } ?: Completable.complete()
                                }
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe({}, {
                                // Registration failures are only printed and do not affect the
                                // login result.
                                it.printStackTrace()
                            })
                }
                .doOnSuccess { user ->
                    Completable.defer {
                        // Runs on the io scheduler without being awaited. Any exception thrown
                        // while reading the fields, including from the !! operators or an empty
                        // tenDigitNumbers list, is caught and routed to onError, and the empty
                        // error handler discards it.
                        Completable.create { e ->
                            try {
                                registrationManager.performRegistration(
                                        user.tenDigitNumbers[0].number!!,
                                        "",
                                        user.sipDomain!!,
                                        user.sipUsername!!,
                                        user.sipPassword!!,
                                        user.userSettings!!.isEncryptedProxy,
                                        user.userSettings!!.encryptedProxy!!
                                )
                                e.onComplete()
                            } catch (ex: Throwable) {
                                // The emitter may already be disposed, so the error is passed on
                                // only while it is still active.
                                if (!e.isDisposed) {
                                    e.onError(ex)
                                }
                            }
                        }
                    }
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe({}, {})
                }
                .doOnSuccess { user ->
                    analyticsLogger.setUserId(user.component16())
                    // blockingGet blocks the thread running this callback until the setting has
                    // been read.
                    val isFeatureOn = settingsRepository.isPopLightFeatureEnabled().blockingGet()
                    analyticsLogger.setUserProperty(
                            "pop_light_feature_state",
                            if (isFeatureOn) { "enabled" } else { "disabled" }
                    )
                }
                .flatMap { Single.just(true) }
    }

    /**
     * Declared open so WrongCredentialsException can extend it; the message defaults to an empty
     * string.
     */
    open class LoginException(msg: String = "") : Exception(msg)
    /**
     * Holds the user whose credentials were rejected, so a catcher can see which account failed.
     */
    class WrongCredentialsException(val user: UserEntity, msg: String = "") : LoginException(msg)

}
