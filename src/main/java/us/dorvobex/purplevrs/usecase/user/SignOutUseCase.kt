/*
 * Signs out every stored user in a fixed order: it unregisters SIP for each user's first ten-digit
 * number, stops the SDK, sends push-unsubscribe requests, cancels all WorkManager work, and then
 * keeps or removes each user's record. The steps run in one Rx chain on the io scheduler, and the
 * SDK is stopped only after every unregistration has finished. The push-unsubscribe work is
 * started in its own subscription, so its outcome never delays or fails the returned Completable.
 * Analytics user id is reset to null however the chain ends.
 */
package us.dorvobex.purplevrs.usecase.user

import android.content.Context
import androidx.work.WorkManager
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.request.NotificationRequest
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger

/**
 * Only execute uses the injected collaborators, and it keeps no state between calls.
 */
class SignOutUseCase @Inject constructor(
    val appContext: Context,
    val userRepository: IUserRepository,
    val registrationManager: ISIPRegistrationManager,
    val settingsRepository: ISettingsRepository,
    val gson: Gson,
    val sdkManager: ISDKManager,
    val networkManager: INetworkManager,
    val analyticsLogger: IAnalyticsLogger
) {

    /**
     * Reads only the first emission of the users list, so later list updates do not affect an
     * ongoing sign-out.
     */
    fun execute(): Completable =
        userRepository.getUsersList()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { users ->
                Observable.fromIterable(users)
                    .flatMap { user ->
                        Observable.defer {
                            // fromCallable delays unregistering until subscription, and any
                            // exception from performUnregistering fails the whole sign-out before
                            // the SDK is stopped.
                            Observable.fromCallable {
                                // Users whose first ten-digit number is missing or has a null
                                // value are not unregistered.
                                user.tenDigitNumbers.firstOrNull()?.number?.let {
                                    registrationManager.performUnregistering(it)
                                }
                                user
                            }
                        }
                    }
                    .toList()
            }.flatMap { users ->
                Completable
                    .fromAction { sdkManager.stopSdk() }
                    .toSingleDefault(users)
            }
            .doOnSuccess { users ->
                // Unsubscribe every user from push notifications; failures are ignored
                Observable.fromIterable(users)
                    .flatMap { (_, _, guid) ->
                        settingsRepository.getPushNotificationToken()
                            .map { pushNotificationToken ->
                                gson.toJson(
                                    NotificationRequest(
                                        guid,
                                        pushNotificationToken,
                                        "Z5AndroidFCM"
                                    )
                                )
                            }
                            .flatMap { requestBody ->
                                networkManager.getNotificationApi()
                                    .unsubscribeNotifications(requestBody)
                            }
                            .onErrorReturnItem(BaseNetModel())
                            .flatMapCompletable {
                                // Runs after each request whether it succeeded or not, because
                                // errors were already replaced with a default BaseNetModel.
                                settingsRepository.setPushNotificationToken("")
                            }
                            .toObservable<Any>()
                    }
                    .subscribe({}, {})
            }
            .doOnSuccess { WorkManager.getInstance(appContext).cancelAllWork() }
            .flatMap { users ->
                Observable.fromIterable(users)
                    .flatMapSingle { user ->
                        when (user.rememberMe) {
                            // Remembered users stay in storage with no guid, marked inactive and
                            // deleted. TrackUser10DNumberChangesUseCase treats a row like this as
                            // signed out.
                            true -> {
                                user.guid = null
                                user.isActive = false
                                user.isDeleted = true
                                userRepository.updateUser(user)
                                    .toSingleDefault(user)
                            }
                            false -> {
                                // Users without rememberMe are deleted from the repository
                                // outright.
                                userRepository.removeUser(user).toSingleDefault(user)
                            }
                        }
                    }
                    .toList()
            }
            .doFinally { analyticsLogger.setUserId(null) }
            .ignoreElement()
}
