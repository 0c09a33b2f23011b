/*
 * Runs the account use cases for signing in, selecting, listing and signing out against a
 * PwsTestBackend that also holds gina. SIP registration goes to a dynamic proxy that records
 * registration and unregistration arguments and offers one fixed registration state.
 * SelectAccountUseCase is shared by the tests, and signIn stores users through LoginUseCase with
 * rememberMe on. Each test then checks the local user store and the recorded SIP calls.
 */
package us.dorvobex.purplevrs.usecase.user

import android.os.Bundle
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import notification.GetPushNotificationTokenUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.PwsTestBackend
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase

/** Account list, switch and removal over stored accounts signed in at the PWS stand-in. */
@RunWith(AppTestRunner::class)
class AccountUseCasesTest {

    /**
     * Extra server users are passed as JSON; gina joins the backend's own users such as alice.
     */
    private val backend = PwsTestBackend(
        """{"GUID": "g-gina", "Username": "gina", "Password": "gina-pass", "FirstName": "Gina", "LastName": "Ray",
        "PlatformName": "ZVRS", "ZVRSOriginalCustomerId": 1003, "SipDomain": "127.0.0.1", "SipUsername": "5550100009",
        "SipPassword": "sip", "TenDigitNumbers": [{"Number": "5550100009", "IsPrimary": true}]}"""
    )
    /**
     * Each performRegistration call's arguments, in order.
     */
    private val registrations = mutableListOf<List<Any?>>()
    /**
     * Number given to each performUnregistering call.
     */
    private val unregistered = mutableListOf<String>()
    /**
     * One state, RegistrationOk for 5550100001; it is emitted once and then completes.
     */
    private val states = Flowable.just(arrayOf(SIPRegistrationState(0, "5550100001", RegistrationEvent.RegistrationOk)))
    /**
     * Only the three methods a test expects are answered; any other SIP call throws and fails the
     * test.
     */
    private val sip = Proxy.newProxyInstance(ISIPRegistrationManager::class.java.classLoader, arrayOf(ISIPRegistrationManager::class.java)) { _, m, args ->
        when (m.name) {
            "getSIPRegistrationStates" -> states
            "performRegistration" -> registrations.add(args.toList())
            "performUnregistering" -> unregistered.add(args[0] as String)
            else -> throw UnsupportedOperationException(m.name)
        }
    } as ISIPRegistrationManager
    private val analytics = object : IAnalyticsLogger {
        override fun logEvent(name: String, params: Bundle?) = Unit
        override fun setUserId(userId: String?) = Unit
        override fun setUserProperty(name: String, value: String?) = Unit
    }
    private val selectAccount = SelectAccountUseCase(
        backend.context, backend.users, backend.network, sip, backend.gson, backend.settings, analytics,
        GetPushNotificationTokenUseCase(), RegistrationPushNotificationTokenUseCase(backend.network, backend.settings, backend.gson)
    )

    @After
    fun stop() = backend.close()

    /**
     * Returns the stored UserEntity; rememberMe is on.
     */
    private fun signIn(username: String, password: String) =
        LoginUseCase(backend.network, backend.context, backend.users, backend.gson)
            .execute(LoginUseCase.Params(username, password, true, "device-1", "ZVRS")).blockingFirst()

    @Test
    fun selectingAnAccountMakesItTheOnlyActiveOne() {
        signIn("alice", "alice-pass")
        signIn("gina", "gina-pass")

        // 1001 is the local id alice ends up with, as the listing test shows.
        selectAccount.execute(1001).blockingAwait()

        val users = backend.users.usersList.blockingFirst().associateBy { it.username }
        assertTrue(users.getValue("alice").isActive)
        assertFalse(users.getValue("gina").isActive)
        // The current user follows the selection.
        assertEquals("alice", GetCurrentUserUseCase(backend.users).execute().blockingFirst().username)
    }

    @Test
    fun storedCredentialsTheServerRefusesNameTheAccountToRemove() {
        signIn("gina", "gina-pass")
        // The stored password is changed locally, so it no longer matches the server.
        val alice = signIn("alice", "alice-pass").apply { userTypedPassword = "changed-elsewhere" }
        backend.users.updateUser(alice).blockingAwait()

        // Selecting signs in again with the stored credentials; the refusal carries the user it
        // was for.
        val error = selectAccount.execute(1001).test().await().errors().single()
        val rejected = (error as SelectAccountUseCase.WrongCredentialsException).user
        assertEquals("alice", rejected.username)

        RemoveUserUseCase(backend.users).execute(rejected).blockingAwait()
        // Removing the rejected user leaves only gina.
        assertEquals(listOf("gina"), backend.users.usersList.blockingFirst().map { it.username })
    }

    @Test
    fun accountsCarryTheirNumbersRegistrationStateAndLeaveOutSignedOutUsers() {
        signIn("alice", "alice-pass")
        val gina = signIn("gina", "gina-pass")
        // A deleted, inactive user counts as signed out.
        backend.users.updateUser(gina.apply { isDeleted = true; isActive = false }).blockingAwait()

        val accounts = ObserveAccountsUseCase(backend.users, sip).execute().blockingFirst()

        assertEquals(listOf(1001L), accounts.map { it.id })
        // Status comes from the SIP state for alice's number.
        assertEquals(RegistrationEvent.RegistrationOk, accounts.single().status)
    }

    @Test
    fun signingOutKeepsOnlyRememberedAccountsAsSignedOut() {
        var sdkStopped = false
        // Only stopSdk is allowed; it flips the flag the test checks.
        val sdk = Proxy.newProxyInstance(ISDKManager::class.java.classLoader, arrayOf(ISDKManager::class.java)) { _, m, _ ->
            if (m.name == "stopSdk") sdkStopped = true else throw UnsupportedOperationException(m.name)
        } as ISDKManager
        signIn("alice", "alice-pass")
        val gina = signIn("gina", "gina-pass")
        // gina is not remembered, so signing out drops her.
        backend.users.updateUser(gina.apply { rememberMe = false }).blockingAwait()

        SignOutUseCase(backend.context, backend.users, sip, backend.settings, backend.gson, sdk, backend.network, analytics).execute().blockingAwait()

        // Both accounts' numbers are unregistered, remembered or not.
        assertEquals(setOf("5550100001", "5550100009"), unregistered.toSet())
        assertTrue(sdkStopped)
        val left = backend.users.usersList.blockingFirst().single()
        // alice stays, with guid cleared, inactive and marked deleted.
        assertEquals(listOf("alice", null, false, true), listOf(left.username, left.guid, left.isActive, left.isDeleted))
    }

    @Test
    fun sipRegistrationGetsTheUsersNumberDomainAndProxy() {
        PerformSIPRegistrationUseCase(sip).execute(
            PerformSIPRegistrationUseCase.Params("5550100001", "sip.example", "Alice Moreno", "u1", "p1", true, "proxy.example:5061")
        ).blockingAwait()

        // The manager receives number, display name, domain, user, password, the flag and proxy,
        // an order that differs from Params.
        assertEquals(listOf("5550100001", "Alice Moreno", "sip.example", "u1", "p1", true, "proxy.example:5061"), registrations.single())
    }
}
