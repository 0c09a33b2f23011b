/*
 * Runs LoginUseCase against a PwsTestBackend that also holds dave, erin and fred, to check a
 * successful sign-in and each kind of refusal. A success stores the user as the current one; a
 * refusal stores nothing.
 */
package us.dorvobex.purplevrs.usecase.user

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.PwsTestBackend

/** Sign-in and its refusals, through LoginUseCase against the PWS stand-in. */
@RunWith(AppTestRunner::class)
class LoginUseCaseServerTest {

    /**
     * All three share customer id 77 and one number; extra adds each user's own fields.
     */
    private fun user(name: String, extra: String) = """{"GUID": "g-$name", "Username": "$name", "Password": "pw",
        "FirstName": "${name.replaceFirstChar { it.uppercase() }}", "LastName": "Test", "ZVRSOriginalCustomerId": 77,
        "TenDigitNumbers": [{"Number": "5550177001", "IsPrimary": true}], $extra}"""

    private val backend = PwsTestBackend(
        user("dave", "\"PlatformName\": \"ZVRS\", \"SelfCertNeeded\": true"),
        user("erin", "\"PlatformName\": \"ZVRS\", \"PrisonInfo\": {\"IsPrison\": true}"),
        user("fred", "\"PlatformName\": \"Other\"")
    )
    private val login = LoginUseCase(backend.network, backend.context, backend.users, backend.gson)

    @After
    fun stop() = backend.close()

    private fun signIn(username: String, password: String = "pw", rememberMe: Boolean = false) =
        login.execute(LoginUseCase.Params(username, password, rememberMe, "device-1", "ZVRS"))

    @Test
    fun signingInStoresTheUserAsTheActiveOne() {
        // Typed with a capital letter, yet stored as "alice" below.
        val user = signIn("Alice", "alice-pass", rememberMe = true).blockingFirst()

        val current = backend.users.currentUser.blockingGet()
        assertEquals(user.id, current.id)
        assertEquals("alice", current.username)
        assertEquals("5550100001", current.tenDigitNumbers.single().number)
        // Only a user signed in with rememberMe is listed as remembered.
        assertEquals(listOf("alice"), GetRememberedUsersUseCase(backend.users).execute().blockingFirst().map { it.username })
    }

    @Test
    fun eachRefusalHasItsOwnError() {
        signIn("alice", "wrong").test().await().assertError {
            it is LoginUseCase.LoginException && it.message!!.contains("Username and password provided was not found")
        }
        signIn("carol", "carol-pass").test().await().assertError {
            // carol is one of the backend's own users; the error lists her numbers.
            it is LoginUseCase.LoginMigrationException && it.numbers == listOf("5550100007", "5550100008")
        }
        // userId comes from ZVRSOriginalCustomerId.
        signIn("dave").test().await().assertError { it is LoginUseCase.SelfCertificateNeededException && it.userId == 77L }
        signIn("erin").test().await().assertError(LoginUseCase.AccountInPrisonModeException::class.java)
        // A platform other than the one asked for is refused by name.
        signIn("fred").test().await().assertError { it is LoginUseCase.LoginException && it.message == "fred is not a VRS user." }
        // No refused sign-in left a stored user.
        assertTrue(backend.users.usersList.blockingFirst().isEmpty())
    }

    @Test
    fun afterSelfCertificationTheSignInGoesThrough() {
        // Accepting for customer 77 clears the server's self-certification flag for dave.
        AcceptSelfCertificateUseCase(backend.gson, backend.network).execute(AcceptSelfCertificateUseCase.Params(77, "ZVRS")).blockingAwait()

        assertEquals("dave", signIn("dave").blockingFirst().username)
    }
}
