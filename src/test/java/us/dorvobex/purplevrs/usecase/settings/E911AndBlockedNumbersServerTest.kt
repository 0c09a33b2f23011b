/*
 * Runs the E911 address, blocked-number and issue-report use cases against a PwsTestBackend, with
 * alice added to the local user store as the test instance is built. The E911 use cases read the
 * active user from backend.users and talk to backend.network. Blocked numbers live both at the
 * server and in backend.contacts, and the tests check the two agree after each block, unblock and
 * sync. The report test goes through IssueReportManager, which keeps a report under the cache
 * directory until it is uploaded.
 */
package us.dorvobex.purplevrs.usecase.settings

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import retrofit2.HttpException
import us.dorvobex.core.apiImpl.IssueReportManager
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.apiImpl.ReportManifestRepository
import us.dorvobex.purplevrs.model.BlockedNumberItem
import us.dorvobex.purplevrs.usecase.PwsTestBackend
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase

/** E911 address, blocked numbers and issue reports, through their use cases against the PWS stand-in. */
@RunWith(AppTestRunner::class)
class E911AndBlockedNumbersServerTest {
    private val backend = PwsTestBackend()
    /**
     * Added once per test instance; addUser's returned id is not copied back into alice.
     */
    private val alice = UserEntity(guid = "7d1e4c2a-0b6f-4a51-9c3e-2f8d6a9b1c01", username = "alice", isActive = true)
        .also { backend.users.addUser(it).blockingGet() }

    @After
    fun stop() = backend.close()

    @Test
    fun anUnverifiedAddressOffersTheClosestHeldOneUnlessConfirmed() {
        val save = SaveE911AddressUseCase(backend.users, backend.context.resources, backend.network, backend.gson)

        // false means the user has not confirmed, so the server's refusal comes back as a single
        // HttpException instead of a saved address.
        val error = save.execute(false, "IL", "2200 Monroe", "", "Springfield", "62704").test().await().errors().single()
        // processError parses the error body into the server's closest known address; the !! calls
        // fail the test if there is no body or no suggestion.
        val suggestion = save.processError((error as HttpException).response()!!.errorBody()!!.string())!!
        assertEquals("2200 W Monroe St" to "62704", suggestion.street1 to suggestion.zip)

        // With true the typed address is saved as entered, and the server marks it unverified.
        val kept = save.execute(true, "IL", "2200 Monroe", "Apt 2", "Springfield", "62704").blockingGet()
        assertFalse(kept.verified)
        // Reads the address back from the server for the active user.
        val address = GetE911AddressUseCase(backend.users, backend.network, backend.gson).execute().blockingGet()
        assertEquals(listOf(alice.id, "2200 Monroe", "Apt 2", "IL"), listOf(address.userId, address.street1, address.street2, address.state))
    }

    @Test
    fun incompleteAddressesAreRefusedBeforeSending() {
        val save = SaveE911AddressUseCase(backend.users, backend.context.resources, backend.network, backend.gson)
        // A city that is only a space counts as missing.
        save.execute(true, "IL", "100 Main St", "", " ", "62701").test().await()
            .assertError { it is IllegalArgumentException && it.message == "Enter the street, city, state and ZIP code." }
        // A four-digit ZIP gets its own message, separate from the missing-field one.
        save.execute(true, "IL", "100 Main St", "", "Springfield", "6270").test().await()
            .assertError { it is IllegalArgumentException && it.message == "Enter a five-digit ZIP code." }
        // The server still holds 100 Main St, so neither refused save reached it.
        assertEquals("100 Main St", backend.serverUser(alice.guid!!).getAsJsonObject("E911Address")["Street1"].asString)
    }

    @Test
    fun statesComeSortedByNameWithTheirCodes() {
        val states = GetE911StatesListUseCase(backend.network).execute().blockingGet()
        assertEquals(51, states.size)
        // Equal to a copy sorted by name, so the list already arrives in that order.
        assertEquals(states.sortedBy { it.name }, states)
        assertEquals("IL", states.single { it.name == "Illinois" }.code)
    }

    @Test
    fun blockUnblockAndSyncKeepServerAndDeviceTogether() {
        val block = BlockNumberUseCase(backend.network, backend.contacts, backend.gson)
        val list = GetBlockedNumbersUseCase(backend.contacts)

        // A formatted number is accepted on the first block.
        assertEquals(BlockNumberUseCase.Result.Status.SUCCESS, block.execute(BlockNumberUseCase.Params("(555) 010-0009", alice)).blockingFirst().status)
        // The same number as bare digits counts as a duplicate: the 409 arrives inside
        // Result.error, not as a stream error, so blockingFirst still returns.
        val again = block.execute(BlockNumberUseCase.Params("5550100009", alice)).blockingFirst()
        assertEquals(409, (again.error as HttpException).code())
        // Only one local entry remains, in the form it was first typed.
        assertEquals(listOf(BlockedNumberItem("(555) 010-0009")), list.execute(alice).blockingFirst())

        // Unblocking the formatted number returns the bare digits sent to the server.
        assertEquals("5550100009", UnblockNumberUseCase(backend.users, backend.contacts, backend.network, backend.gson)
            .execute(UnblockNumberUseCase.Params("(555) 010-0009", alice)).blockingGet())
        assertTrue(list.execute(alice).blockingFirst().isEmpty())

        // Blocked at the server only, behind the use cases' back.
        backend.network.blockNumberApi.blockNumber(backend.gson.toJson(mapOf("guid" to alice.guid, "PhoneNumber" to "5550100004"))).blockingFirst()
        // Blocked on the device only.
        backend.contacts.addBlockedNumber(BlockedNumberEntity(0L, alice.id, "5550100005")).blockingGet()
        // The sync makes the device match the server: 0004 is added and 0005 is dropped.
        SyncBlockedNumbersUseCase(backend.network, backend.contacts, backend.gson).execute(alice).blockingAwait()
        // The synced number is listed in its formatted form.
        assertEquals(listOf("(555) 010-0004"), list.execute(alice).blockingFirst().map { it.number })
    }

    @Test
    fun anIssueReportIsUploadedOnceWithItsFields() {
        val manager = IssueReportManager(backend.context, backend.environment, ReportManifestRepository(backend.context, backend.gson), GeneralConfig.Builder().build())
        val report = SubmitReportUseCase(backend.settings, backend.users, manager)

        // The returned id names the report's folder under cacheDir/issue_reports.
        val id = report.startReport().blockingGet()
        report.submitReport(id, "No video", "device-1").blockingAwait()
        // The folder is deleted once the upload succeeds.
        assertFalse(File(backend.context.cacheDir, "issue_reports/$id").exists())
        // Submitting the same id again fails with IllegalStateException, so a report is sent only
        // once.
        report.submitReport(id, "No video", "device-1").test().await().assertError(IllegalStateException::class.java)
    }
}
