/*
 * Handles push callbacks off the main thread, using RxJava on the io scheduler. Each chain is
 * subscribed here, so callers get no result, and errors reach only the log. Both entry points work
 * on one snapshot of the user list. signedInUsers narrows it to accounts that are not deleted,
 * have a guid and own at least one ten-digit number. Failures for a single user are turned into
 * completion, so one account that fails does not stop the others.
 */
package us.dorvobex.purplevrs.notification

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.job.SyncAllUsersMailsWorker
import us.dorvobex.purplevrs.job.SyncUserWorker
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase

/**
 * Push messages: a new token is registered for every signed-in account; a message wakes the engine
 * and registers the accounts again, so a call that rings in reaches the incoming-call screen, and
 * refreshes the current user and the video mails from the server.
 */
class NotificationViewModel(
    private val userRepository: IUserRepository,
    private val sdkManager: ISDKManager,
    private val callManager: ICallManager,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase,
    private val incomingCallHandler: IIncomingCallHandler
) {
    companion object {
        const val TAG = "PushNotif_log"
    }

    fun onNewToken(token: String) {
        // Tokens are registered for all users concurrently through flatMapCompletable. The success
        // line is logged even when some registrations failed, because each failure is swallowed
        // per user.
        signedInUsers()
            .flatMapCompletable { user -> registrationPushNotificationTokenUseCase.execute(user, token).onErrorComplete() }
            .subscribeOn(Schedulers.io())
            .subscribe({ Logger.i(TAG, "token registered") }, { Logger.e(TAG, "onNewToken: $it") })
    }

    fun onMessageReceived(context: Context, type: String, badge: Int) {
        Logger.i(TAG, "onMessageReceived type: $type badge: $badge")
        // The two sync jobs are enqueued as separate, unchained requests before the SDK work
        // starts, so they run even if the chain below fails.
        WorkManager.getInstance(context).enqueue(listOf(OneTimeWorkRequest.from(SyncUserWorker::class.java), OneTimeWorkRequest.from(SyncAllUsersMailsWorker::class.java)))
        // Order matters here. The SDK must be ready before registering, and the call list is read
        // only after every registration has completed or been swallowed. The calls checked are
        // therefore the ones present once registration is done.
        sdkManager.getSDKAsync().ignoreElement()
            .andThen(signedInUsers().flatMapCompletable(::register))
            .andThen(callManager.calls.firstOrError())
            .subscribeOn(Schedulers.io())
            .subscribe({ calls ->
                calls.filter { it.direction == CallDirection.Incoming && it.callState == CallState.CallAlerting }
                    .forEach(incomingCallHandler::onIncomingCall)
            }, { Logger.e(TAG, "onMessageReceived: $it") })
    }

    /**
     * firstOrError takes only the current list and ends, so later changes to the users trigger
     * nothing. An empty list emits no users, and the callers simply complete.
     */
    private fun signedInUsers(): Observable<UserEntity> =
        userRepository.usersList.firstOrError()
            .flattenAsObservable { users -> users.filter { !it.isDeleted && it.guid != null && it.tenDigitNumbers.isNotEmpty() } }

    /**
     * defer builds the params only when subscribed. A null field hit by !! therefore throws a
     * NullPointerException inside the Completable, and onErrorComplete turns that into completion
     * instead of a crash. The first ten-digit number is used, which signedInUsers ensures exists.
     * E.g. first name Ann and last name Lee give the display name "Ann Lee".
     */
    private fun register(user: UserEntity): Completable = Completable.defer {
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
        )
    }.onErrorComplete()
}
