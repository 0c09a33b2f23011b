/*
 * Checks that UpdateNotificationAccordingToSipStateUseCase keeps the title of notification 1 in
 * step with the SIP registration of the first user that has a ten-digit number. Its dependencies
 * are built with fake, a dynamic proxy that answers each call from the method name alone. Here
 * each fake returns one fixed value for any call. A BehaviorProcessor supplies registration
 * states, so later onNext calls drive the transitions. waitFor polls in wall-clock time until the
 * posted title changes.
 */
package us.dorvobex.purplevrs.usecase

import android.app.NotificationManager
import android.content.Context
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase

@RunWith(AppTestRunner::class)
class UpdateNotificationAccordingToSipStateUseCaseTest {

    /**
     * The handler sees only the method name and ignores arguments, so every method of a fake
     * returns whatever answer gives for that name.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun theOngoingNotificationFollowsTheFirstNumberedUsersRegistration() {
        val context = RuntimeEnvironment.getApplication()
        // Starts with registration in progress for 5550100001, so the first title expected is
        // Connecting...
        val states = BehaviorProcessor.createDefault(arrayOf(SIPRegistrationState(0, "5550100001", RegistrationEvent.RegistrationProgress)))
        val noNumber = UserEntity(id = 1, username = "none")
        val alice = UserEntity(id = 2, username = "alice").apply { tenDigitNumbers = listOf(TenDigitNumberEntity(userId = 2, number = "5550100001")) }
        // The user without numbers comes first in the list, so the title can follow the numbered
        // user only if that user is skipped.
        val users = fake<IUserRepository> { Observable.just(listOf(noNumber, alice)) }
        val sip = fake<ISIPRegistrationManager> { states }
        val sdk = fake<ISDKManager> { SDKState.Running }
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Reads the title extra of notification id 1, or null while none is posted.
        fun title() = notifications.getNotification(1)?.extras?.getString("android.title")
        val appName = context.getString(R.string.app_name)

        val subscription = UpdateNotificationAccordingToSipStateUseCase(context, sdk, sip, GetUsersListUseCase(users)).execute().subscribe()
        waitFor("connecting") { title() == "$appName: Connecting..." }
        states.onNext(arrayOf(SIPRegistrationState(0, "5550100001", RegistrationEvent.RegistrationOk)))
        waitFor("connected") { title() == "$appName: Connected" }
        states.onNext(arrayOf(SIPRegistrationState(0, "5550100001", RegistrationEvent.RegistrationFailed)))
        waitFor("not connected") { title() == "$appName: Not Connected" }
        // Disposed so the subscription does not outlive the test.
        subscription.dispose()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Gives up after five seconds of wall time; the final check then fails with the given
        // message.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(what, condition())
    }
}
