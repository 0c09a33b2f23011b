/*
 * Receives Firebase Cloud Messaging callbacks and passes them to an injected
 * NotificationViewModel. New registration tokens are forwarded as they are. Incoming messages are
 * logged and then reduced to their "Type" and "Badge" data entries before being passed on with the
 * application context.
 */
package notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.notification.NotificationViewModel

class FirebasePushNotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationViewModel: NotificationViewModel

    override fun onCreate() {
        super.onCreate()
        // Injection runs right after super.onCreate, before any callback can run, so the lateinit
        // notificationViewModel is already set when onNewToken or onMessageReceived reads it.
        AndroidInjection.inject(this)
    }

    override fun onNewToken(token: String){
        notificationViewModel.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.d(LOG_TAG, "Z5 FirebasePushNotificationService onMessageReceived ===========START============")
        message.data.keys.forEach {
            Logger.d(LOG_TAG, "key: $it value: ${message.data[it]}")
        }
        Logger.d(LOG_TAG, "priority: ${message.priority} originalPriority: ${message.originalPriority}")
        Logger.d(LOG_TAG, "sentTime: ${message.sentTime}")

        val typeBundleKey = "Type"
        val badgeBundleKey = "Badge"

        // A missing Type is sent as an empty string and a missing Badge as 0. A Badge that is
        // present must be a decimal integer string, for example "3" becomes 3, because toInt
        // rejects anything else.
        notificationViewModel.onMessageReceived(applicationContext,
                message.data[typeBundleKey] ?: "",
                message.data[badgeBundleKey]?.toInt() ?: 0)
    }

    companion object {
        const val LOG_TAG = "PushNotif_log"
    }
}
