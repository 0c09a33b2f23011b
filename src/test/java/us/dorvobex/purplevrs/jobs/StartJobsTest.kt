/*
 * Drives the whole app through AppDriver and checks the work it does with no screen input: the
 * ongoing engine notification, SIP re-registration timing, audio device choice, thermal analytics,
 * push tokens, push messages and the periodic sync worker. JUnit makes a new instance for each
 * test, so each test gets its own driver, and tearDown closes it. Push traffic enters through a
 * FirebasePushNotificationService built by Robolectric for each call. Work requests are enqueued
 * and then polled through the driver's waitFor until WorkManager reports a finished state.
 */
package us.dorvobex.purplevrs.jobs

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.os.PowerManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import java.time.Duration
import notification.FirebasePushNotificationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.job.SyncAllUsersWorker
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIProperty

/** What the app does on its own: boot, engine and notification upkeep, push messages, background sync. */
@RunWith(AppTestRunner::class)
class StartJobsTest {
    private val driver = AppDriver()
    private val notifications get() = driver.app.getSystemService(NotificationManager::class.java)
    private val sdk get() = driver.component.provideSDKManager().sdk

    @After
    fun tearDown() = driver.close()

    /**
     * Builds a new service for each message and sends it a message that holds only [data], with no
     * notification part.
     */
    private fun push(data: Map<String, String>) {
        val service = Robolectric.buildService(FirebasePushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(data).build())
    }

    /**
     * Polls the request's WorkInfo until its state is finished, which means succeeded, failed or
     * cancelled, and returns the info read on the last poll.
     */
    private fun runWork(request: OneTimeWorkRequest): WorkInfo {
        WorkManager.getInstance(driver.app).enqueue(request)
        var info: WorkInfo? = null
        // Each poll stores the info before its state is tested, so the value returned is the one
        // that ended the wait.
        driver.waitFor { WorkManager.getInstance(driver.app).getWorkInfoById(request.id).get().also { info = it }.state.isFinished }
        return info!!
    }

    @Test
    fun signedInUserIsShownConnectedInTheOngoingNotification() {
        // The channel must already exist before any account signs in.
        assertNotNull(notifications.getNotificationChannel("purple_sdk_service"))
        driver.signedIn()
        // A title that ends in ": Connected" marks the registered state of the signed-in account.
        driver.waitFor {
            shadowOf(notifications).allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE)?.endsWith(": Connected") == true }
        }
        // Every posted notification, not just one of them, must be on the engine channel and carry
        // the ongoing flag.
        assertTrue(shadowOf(notifications).allNotifications.all { it.channelId == "purple_sdk_service" && it.flags and Notification.FLAG_ONGOING_EVENT != 0 })
    }

    @Test
    fun tlsUserReRegistersHourlyInTheBackgroundAndEveryFiveMinutesInTheForeground() {
        // This account is added to the server with RequiresTLS set, which the test name ties to
        // the timeouts checked below.
        driver.server.data.addUser(JsonParser.parseString("""{"Username": "tina", "Password": "tina-pass", "PlatformName": "ZVRS",
            "ZVRSOriginalCustomerId": 1011, "SipDomain": "127.0.0.1", "SipUsername": "5550100011", "SipPassword": "sip-tina",
            "RequiresTLS": true, "EncryptedProxy": "", "TenDigitNumbers": [{"Number": "5550100011", "IsPrimary": true}]}""").asJsonObject)
        driver.signedIn("tina", "tina-pass")
        driver.waitFor { sdk.isRegistered(sdk.findRegistration("5550100011")) }
        val timeout = { sdk.getProperty(APICategory.SIP_REG_1, APIProperty.REGISTRATION_TIMEOUT, 0) }
        // Pausing and stopping the activity sends the app to the background, and idling the main
        // looper for one second lets delayed callbacks run before the timeout is read.
        driver.controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The expected timeout is 3600 while the app is in the background and 300 once the
        // activity resumes.
        driver.waitFor { timeout() == 3600 }
        driver.controller.start().resume()
        driver.waitFor { timeout() == 300 }
    }

    @Test
    fun pluggedHeadsetTakesTheAudioOutput() {
        driver.signedIn()
        sdk.attachAudioDevice(false, "Headset")
        driver.waitFor { sdk.getSelectedAudioDevice(false) == "Headset" }
    }

    @Test
    fun overheatingIsReportedToAnalytics() {
        // The log is cleared first, so the search below sees only lines written after the thermal
        // change.
        ShadowLog.clear()
        // Setting the shadow's thermal status to SEVERE reaches the app's listener when the looper
        // idles, and the expected event records a call duration of 0.
        shadowOf(driver.app.getSystemService(PowerManager::class.java)).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_SEVERE)
        driver.idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("event device_thermal_status {call_duration=0, thermal_status=SEVERE}") })
    }

    @Test
    fun newPushTokenIsSubscribedForTheSignedInUser() {
        driver.signedIn()
        // The new token is handed straight to onNewToken, and the wait then reads the server's
        // PushTokens for the signed-in account until it appears there.
        Robolectric.buildService(FirebasePushNotificationService::class.java).create().get().onNewToken("token-7")
        driver.waitFor { driver.serverUser("alice").getAsJsonArray("PushTokens")?.any { it.asJsonObject.get("Token").asString == "token-7" } == true }
    }

    @Test
    fun pushMessageRefreshesTheUserAndItsVideoMails() {
        driver.signedIn()
        // These server records change only after sign-in, so only a refresh can bring the new name
        // and mail into the app.
        driver.serverUser("alice").addProperty("FirstName", "Alicia")
        driver.serverUser("alice").getAsJsonArray("VideoMails").add(JsonParser.parseString(
            """{"MailId": "m-9", "FromNumber": "5550100003", "FromName": "Cy", "Date": 1765300000000, "Duration": 5, "VideoUrl": "", "IsRead": false}"""))
        push(mapOf("Type" to "VideoMail", "Badge" to "2"))
        driver.waitFor { driver.currentUser!!.firstName == "Alicia" }
        val mails = driver.component.providePurpleMailRepository()
        driver.waitFor { mails.getMails(driver.currentUser!!.id).blockingFirst().any { it.value.mailId == "m-9" } }
    }

    @Test
    fun periodicSyncRefreshesEverySignedInUser() {
        driver.signedIn()
        driver.serverUser("alice").addProperty("LastName", "Reyes")
        // The last name was changed on the server alone, so the worker must fetch it into the
        // stored account before this check.
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(OneTimeWorkRequest.from(SyncAllUsersWorker::class.java)).state)
        assertEquals("Reyes", driver.currentUser!!.lastName)
    }
}
