/*
 * Wraps the asynchronous Firebase token lookup in an RxJava Single that emits once, when the task
 * completes.
 */
package notification

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import javax.inject.Inject

/** This app instance's Firebase Cloud Messaging token. */
class GetPushNotificationTokenUseCase @Inject constructor() {
    fun execute(): Single<String> = Single.create { emitter ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result else null
            // A failed task or an empty token errors with the task's exception, or with
            // IllegalStateException if there is none. tryOnError drops the error if the subscriber
            // has already disposed.
            if (token.isNullOrEmpty()) emitter.tryOnError(task.exception ?: IllegalStateException("No push token"))
            else emitter.onSuccess(token)
        }
    }
}
