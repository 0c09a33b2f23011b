/*
 * Checks NotificationViewModel.onNewToken against a PwsTestBackend that holds an extra account.
 * Two accounts sign in through the real LoginUseCase, and one is then marked deleted. The view
 * model gets real user, network and settings collaborators, and each other dependency comes from
 * unused. Subscriptions are observed through the results of unsubscribe calls, one for each
 * account.
 */
package us.dorvobex.purplevrs.notification

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.apiImpl.unused
import us.dorvobex.core.network.model.request.NotificationRequest
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.PwsTestBackend
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase

/** A new push token is subscribed at the PWS stand-in for each signed-in account only. */
@RunWith(AppTestRunner::class)
class NotificationViewModelTest {
    private val backend = PwsTestBackend(
        """{"GUID": "g-gina", "Username": "gina", "Password": "gina-pass", "FirstName": "Gina", "LastName": "Ray",
        "PlatformName": "ZVRS", "ZVRSOriginalCustomerId": 1003, "SipDomain": "127.0.0.1", "SipUsername": "5550100009",
        "SipPassword": "sip", "TenDigitNumbers": [{"Number": "5550100009", "IsPrimary": true}]}"""
    )

    @After
    fun stop() {
        // This undoes the trampoline IO scheduler set in the test, so later tests in the same
        // process get the normal scheduler.
        RxJavaPlugins.reset()
        backend.close()
    }

    /**
     * Runs the real login flow against the backend and returns the first stored account that login
     * emits.
     */
    private fun signIn(username: String, password: String) =
        LoginUseCase(backend.network, backend.context, backend.users, backend.gson)
            .execute(LoginUseCase.Params(username, password, true, "device-1", "ZVRS")).blockingFirst()

    /**
     * Sends the request the app would send for this account and token, with the platform constant
     * from RegistrationPushNotificationTokenUseCase, and waits for it to end so that errors() is
     * complete.
     */
    private fun unsubscribe(guid: String, token: String) = backend.network.notificationApi
        .unsubscribeNotifications(backend.gson.toJson(NotificationRequest(guid, token, RegistrationPushNotificationTokenUseCase.PLATFORM)))
        .test().await()

    @Test
    fun newTokenIsSubscribedForSignedInAccountsOnly() {
        // IO work runs on the calling thread, so every request made by onNewToken has finished
        // when the call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        signIn("alice", "alice-pass")
        val gina = signIn("gina", "gina-pass")
        // The second account stays stored but is marked deleted, which must keep it out of the
        // subscription.
        backend.users.updateUser(gina.apply { isDeleted = true }).blockingAwait()
        val viewModel = NotificationViewModel(
            backend.users, unused<ISDKManager>(), unused<ICallManager>(),
            PerformSIPRegistrationUseCase(unused<ISIPRegistrationManager>()),
            RegistrationPushNotificationTokenUseCase(backend.network, backend.settings, backend.gson), unused<IIncomingCallHandler>()
        )

        viewModel.onNewToken("token-1")

        val aliceGuid = backend.users.usersList.blockingFirst().single { it.username == "alice" }.guid!!
        // The stand-in refuses to unsubscribe a token it does not hold for the user.
        assertEquals(0, unsubscribe(aliceGuid, "token-1").errors().size)
        // One error for the deleted account shows the token was never subscribed for it.
        assertEquals(1, unsubscribe("g-gina", "token-1").errors().size)
        // The new token must also be kept in settings.
        assertEquals("token-1", backend.settings.pushNotificationToken.blockingGet())
    }
}
