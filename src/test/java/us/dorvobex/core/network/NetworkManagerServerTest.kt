/*
 * Exercises the app's Retrofit APIs end to end against a local PwsServer seeded from
 * stubs/server/seed.json. Each test gets a new server on a free port and a new NetworkManager
 * aimed at it through the SERVER_PROPERTY system property, so data written by one test never
 * reaches the next. Rx results are read with blockingGet, blockingFirst or blockingAwait. Refused
 * requests are caught by httpError as HttpException, so each test can check the status code, the
 * reason phrase and the error body.
 */
package us.dorvobex.core.network

import android.content.ContextWrapper
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import pws.PwsData
import pws.PwsServer
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase

/** The app's Retrofit APIs, built by NetworkManager, against the PWS stand-in (stubs/server). */
class NetworkManagerServerTest {
    /**
     * One Gson serves both the converter factory and the request bodies the tests build, so both
     * sides use the same field mapping.
     */
    private val gson = Gson()
    /**
     * GUID of the seeded user alice; tests that address alice without signing in rely on it
     * matching the seed data.
     */
    private val alice = "7d1e4c2a-0b6f-4a51-9c3e-2f8d6a9b1c01"
    private lateinit var server: PwsServer
    private lateinit var network: INetworkManager

    @Before
    fun start() {
        // Port 0 lets the server take any free port; the address it gets is read back through
        // server.url.
        server = PwsServer(0, PwsData.fromJson(File("stubs/server/seed.json").readText()))
        // Set before NetworkManager is built and used; stop() clears it so later tests in the same
        // JVM do not inherit this server's address.
        System.setProperty(NetworkManager.SERVER_PROPERTY, server.url)
        // The current environment keeps its own host; the setting points the APIs at the stand-in.
        val prod = object : IEnvironmentRepository {
            override fun getCurrentEnvironment() = Environment(
                "prod", "psip-lb.prod.vrs.example", "35060", "https://websvc.prod.vrs.example",
                "https://problemreport.prod.vrs.example/uploadreport.php", "0000", "", "", emptyMap()
            )
            // Environment switches are ignored, so the repository returns the same environment for
            // the whole test.
            override fun setEnvironmentByCode(code: String) = Unit
        }
        // The ContextWrapper has no base context, which works only while none of the calls
        // exercised here reach into the context.
        network = NetworkManager(ContextWrapper(null), OkHttpClient(), GsonConverterFactory.create(gson), prod)
    }

    @After
    fun stop() {
        System.clearProperty(NetworkManager.SERVER_PROPERTY)
        server.close()
    }

    /**
     * The login API takes a JSON string, not an object, so the request is serialised here with a
     * fixed device id and the platform name "ZVRS".
     */
    private fun login(username: String, password: String) =
        network.userApi.login(gson.toJson(LoginRequest(username, password, "device-1", "ZVRS")))

    /**
     * Returns the HttpException that block throws. If block finishes normally, the AssertionError
     * is not an HttpException, so it escapes the catch and fails the test.
     */
    private fun httpError(block: () -> Unit): HttpException =
        try {
            block(); throw AssertionError("no HTTP error")
        } catch (e: HttpException) {
            e
        }

    @Test
    fun signInThenReadTheUpdatedUser() {
        // "ALICE" in capitals still signs in as the stored "alice", so the server matches
        // usernames without regard to case.
        val user = login("ALICE", "alice-pass").blockingGet()
        assertEquals("alice", user.username)
        assertEquals("5550100001", user.tenDigitNumbers!![0].number)

        // The update carries only GUID and VILanguage; getUser then shows that the change
        // persisted and that the GUID is unchanged.
        network.userApi.updateUser(gson.toJson(mapOf("GUID" to user.guid, "VILanguage" to "Spanish"))).blockingFirst()
        val read = network.userApi.getUser(gson.toJson(mapOf("GUID" to user.guid))).blockingFirst()
        assertEquals("Spanish", read.viLanguage)
        assertEquals(user.guid, read.guid)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheMessageReLoginLooksFor() {
        val e = httpError { login("alice", "nope").blockingGet() }
        assertEquals(401, e.code())
        // message() is the HTTP status line's reason phrase, not the body; the refusal text is
        // carried there.
        assertTrue(e.message().contains("Username and password provided was not found"))
    }

    @Test
    fun userWithoutNumbersMustChooseOneFromTheErrorBody() {
        val e = httpError { login("carol", "carol-pass").blockingGet() }
        // The reason phrase carries the choose-a-number message, while the body holds a VRSUser
        // with the numbers carol may pick from.
        assertEquals("User must choose a number.", e.message())
        val body = gson.fromJson(e.response()!!.errorBody()!!.string(), VRSUser::class.java)
        assertEquals(listOf("5550100007", "5550100008"), body.convertiableTenDigitNumbers)
    }

    @Test
    fun contactSavedThenListed() {
        // The created contact comes back with a contactId, which picks it out of the list below.
        val saved = network.contactApi.createContact(
            gson.toJson(mapOf("GUID" to alice, "FirstName" to "Dana", "Numbers" to listOf(mapOf("Number" to "5550100044"))))
        ).blockingGet()
        val listed = network.contactApi.getContacts(gson.toJson(mapOf("GUID" to alice))).blockingGet().contacts!!
        val dana = listed.single { it.contactId == saved.contactId }
        assertEquals("Dana", dana.firstName)
        assertEquals("5550100044", dana.numbers!![0].number)
        // Size 2 means the seed holds exactly one contact for alice, and the new server that each
        // test gets adds only Dana.
        assertEquals(2, listed.size)
    }

    @Test
    fun numberBlockedThenUnblocked() {
        val api = network.blockNumberApi
        // One body serves the block call and both unblock calls; it uses a lowercase "guid" key
        // and a formatted number.
        val body = gson.toJson(mapOf("guid" to alice, "PhoneNumber" to "(555) 010-0099"))
        api.blockNumber(body).blockingFirst()
        // "(555) 010-0099" is listed as "5550100099", so the server stores numbers as bare digits.
        assertEquals(listOf("5550100099"), api.getBlockedNumbers(gson.toJson(mapOf("GUID" to alice))).blockingGet().blockedNumbers)

        api.unblockNumber(body).blockingGet()
        assertTrue(api.getBlockedNumbers(gson.toJson(mapOf("GUID" to alice))).blockingGet().blockedNumbers!!.isEmpty())
        // A second unblock of a number that is no longer blocked returns 404.
        assertEquals(404, httpError { api.unblockNumber(body).blockingGet() }.code())
    }

    @Test
    fun e911AddressRefusedWithASuggestionThenSaved() {
        // This street is not in the server's canonical form, so the first submission is refused
        // with suggestions.
        val typed = mapOf("GUID" to alice, "Street1" to "2200 West Monroe", "City" to "Springfield", "State" to "IL", "Zip" to "62704")
        val e = httpError { network.userApi.submitE911Address(gson.toJson(typed)).blockingGet() }
        // Only the AddressSuggestions array is needed from the error body, so it is parsed as a
        // tree and each element is mapped to E911Address.
        val suggestions = JsonParser.parseString(e.response()!!.errorBody()!!.string()).asJsonObject.getAsJsonArray("AddressSuggestions")
        val suggestion = gson.fromJson(suggestions[0], E911Address::class.java)
        assertEquals("2200 W Monroe St", suggestion.street1)

        // typed + pair replaces Street1 with the suggested street and keeps the other fields; that
        // submission comes back verified.
        val accepted = network.userApi.submitE911Address(gson.toJson(typed + ("Street1" to suggestion.street1))).blockingGet()
        assertTrue(accepted.verified)
        val stored = network.userApi.getE911Address(gson.toJson(mapOf("GUID" to alice))).blockingFirst().e911Address!!
        assertEquals("2200 W Monroe St", stored.street1)
        assertFalse(stored.zip.isNullOrEmpty())
    }

    @Test
    fun accountCreatedOnceThenTheSameEmailIsRefused() {
        val createAccount = CreateAccountUseCase(network)
        val form = CreateAccountUseCase.Params("Erin", "Lee", "62701", "erin@mail.test", "5550100055",
            isFccAccepted = true, isTermsAccepted = true, isCpniAccepted = false, isSelfCertificateAccepted = true, companyName = null)
        createAccount.execute(form).blockingAwait()
        // The same form again gives 409, since the email is already taken.
        assertEquals(409, httpError { createAccount.execute(form).blockingAwait() }.code())
        // The email changes so that the duplicate check cannot answer first; the remaining 400
        // comes from the terms not being accepted.
        assertEquals(400, httpError { createAccount.execute(form.copy(emailAddress = "x@mail.test", isTermsAccepted = false)).blockingAwait() }.code())
    }

    @Test
    fun agreementsTextComesFromTheServer() {
        val agreements = GetAgreementsUseCase(gson, network).execute().blockingFirst()
        assertTrue(agreements.selfCertification!!.contains("I certify"))
        assertTrue(agreements.termsAndConditions!!.isNotEmpty())
    }

    @Test
    fun placesNearbyFoundByNameThenDetailed() {
        // Arguments are the query, a "lat,lng" location, a radius of 5000 and null; exactly one
        // seeded place matches.
        val found = network.placesApi.searchPlaces("pharmacy", "39.80,-89.65", 5000, null).blockingGet().results!!
        assertEquals(listOf("Main Street Pharmacy"), found.map { it.name })
        // The placeId returned by the search is the key for the details request.
        val details = network.placesApi.getPlaceDetails(found[0].placeId!!, null).blockingGet()
        assertEquals("(555) 010-0120", details.result!!.phoneNumber)
    }
}
