/*
 * Wires a real IncomingCallHandler, SIPRegistrationManager and CallManager around one user, id 7
 * with number 5550001111, and a contact lookup that names caller 5557776666 for that user. After
 * registering and ringing in a call, it polls the activities Robolectric recorded as started and
 * checks that the intent targets the configured activity and carries the call handle, destination
 * user id and caller name.
 */
package us.dorvobex.core.apiImpl

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.RegistrationEvent

@RunWith(AppTestRunner::class)
class IncomingCallHandlerTest {
    /**
     * An empty activity, there so the config has a class to launch and the intent's component can
     * be compared.
     */
    class IncomingActivity : Activity()

    @Test
    fun ringingCallOpensTheIncomingScreenForItsAccount() {
        val user = UserEntity(id = 7).apply { tenDigitNumbers = listOf(TenDigitNumberEntity(number = "5550001111")) }
        /**
         * Only getUsersList is answered, with the single user; any other method throws, so the
         * flow must not need it.
         */
        val users = Proxy.newProxyInstance(IUserRepository::class.java.classLoader, arrayOf(IUserRepository::class.java)) { _, m, _ ->
            if (m.name == "getUsersList") Observable.just(listOf(user)) else throw UnsupportedOperationException(m.name)
        } as IUserRepository
        /**
         * Delegates to unused(), so every other contact method throws; the lookup returns no
         * contact for any other user or number.
         */
        val contacts = object : IContactRepository by unused<IContactRepository>() {
            override fun searchContactByNumber(userId: Long, number: String) =
                Single.just(if (userId == 7L && number == "5557776666") listOf(Contact(firstName = "Ann", lastName = "Lee")) else emptyList())
        }
        val config = GeneralConfig.Builder().incomingActivityClass(IncomingActivity::class.java).build()
        val sdk = sdkManager(config)
        val registration = SIPRegistrationManager(context(), config, sdk, users)
        val handler = IncomingCallHandler(config, context(), users, sdk, registration, contacts)
        val calls = CallManager(context(), config, sdk, registration, SIPPropertiesRepository(context()), handler, users)
        sdk.getSDKAsync().blockingGet()
        registration.performRegistration("5550001111", "", "sip.example", "auth", "secret", false, "")
        registration.sipRegistrationStates.filter { s -> s.any { it.event == RegistrationEvent.RegistrationOk } }.blockingFirst()

        val handle = sdk.sdk.ringIn(0, "5557776666", 7)
        calls.getCall(handle).filter { it.callState == CallState.CallAlerting }.blockingFirst()

        val app = shadowOf(context() as android.app.Application)
        var intent = app.nextStartedActivity
        /**
         * Up to 50 checks 100 ms apart, about five seconds, since the activity may start after the
         * alerting state is seen; nextStartedActivity returns null until a start is recorded.
         */
        for (i in 0 until 50) {
            if (intent != null) break
            Thread.sleep(100)
            intent = app.nextStartedActivity
        }
        assertEquals(IncomingActivity::class.java.name, intent!!.component!!.className)
        assertEquals(handle, intent.getIntExtra(IIncomingCallHandler.EXTRA_CALL_HANDLE, -1))
        /**
         * The user id comes from the user that owns the number the call rang in on.
         */
        assertEquals(7L, intent.getLongExtra(IIncomingCallHandler.EXTRA_DESTINATION_USER_ID, -1))
        /**
         * The caller name is the contact's first and last name joined with a space.
         */
        assertEquals("Ann Lee", intent.getStringExtra(IIncomingCallHandler.EXTRA_CALLER_NAME))
    }
}
