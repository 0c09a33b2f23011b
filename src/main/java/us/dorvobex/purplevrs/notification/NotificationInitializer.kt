/*
 * Registers one low-importance notification channel under the id in SDK_SERVICE_CHANNEL. On
 * Android 8.0 and later, that channel must exist before anything is posted to that id.
 */
package us.dorvobex.purplevrs.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** Creates the notification channel that the SIP state notification is posted on. */
class NotificationInitializer {

    fun initialize(context: Context) {
        // Notification channels exist only from API 26, so on older versions this returns without
        // doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second channel, so calling
        // initialize more than once is harmless.
        notificationManager.createNotificationChannel(
            NotificationChannel(SDK_SERVICE_CHANNEL, "Connection state", NotificationManager.IMPORTANCE_LOW)
        )
    }

    companion object {
        const val SDK_SERVICE_CHANNEL = "purple_sdk_service"
    }
}
