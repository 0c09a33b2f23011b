/*
 * Runs the call-history use cases end to end on a PwsTestBackend. Before each test, alice is
 * stored locally and her server history is pulled into a CallHistoryRepository by
 * SyncCallHistoryUseCase. The tests then read those rows through the Get use cases, or change the
 * server and sync again. The repository, the contact store and the network all sit on the one
 * backend. JUnit builds a new test instance per test, so each test gets its own backend, and that
 * backend is closed afterwards.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.apiImpl.CallHistoryRepository
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.PwsTestBackend
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase

/** Call history against the PWS stand-in: seed user alice has calls h-1 (Bob, outgoing) and h-2 (5550100003, missed, latest). */
@RunWith(AppTestRunner::class)
class CallHistoryUseCasesTest {

    private val backend = PwsTestBackend()
    /**
     * The repository uses the backend's database, so rows written by the sync are the same rows
     * the tests read directly.
     */
    private val history = CallHistoryRepository(backend.db)
    /**
     * Set only in signIn, because the local id exists only after addUser; reading it before that
     * throws.
     */
    private lateinit var alice: UserEntity
    /**
     * Reused: signIn uses it for the first pull, and later tests call it again to bring server
     * changes down.
     */
    private val sync = SyncCallHistoryUseCase(backend.network, history, backend.gson)

    @Before
    fun signIn() {
        val user = UserEntity(guid = "7d1e4c2a-0b6f-4a51-9c3e-2f8d6a9b1c01", username = "alice", isActive = true)
        // addUser returns the new local id; alice.id is then the key that contacts, blocked
        // numbers and history rows are stored under.
        alice = user.copy(id = backend.users.addUser(user).blockingGet())
        // Blocking on the first emission makes sure the records are stored before any test body
        // runs.
        sync.execute(alice).blockingFirst()
    }

    @After
    fun stop() = backend.close()

    @Test
    fun callsAreNamedAfterContactsAndMarkedOnceTheirNumberIsBlocked() {
        // test() keeps every emission, so values().last() sees the list re-emitted after the
        // contact and blocked-number changes below, without subscribing again.
        val calls = GetCallHistoryUseCase(backend.contacts, history).execute(alice.id).test()
        // The latest call, h-2, comes first; its number matches no contact yet, so its name is
        // blank, while h-1 matches Bob Stone.
        assertEquals(listOf("", "Bob Stone"), calls.values().last().map { it.contactName })

        // Saved with dashes while the call holds bare digits; the name appearing shows the match
        // ignores that formatting.
        backend.contacts.saveContact(Contact(userId = alice.id, firstName = "Dana", numbers = listOf("555-010-0003"))).blockingGet()
        assertEquals(listOf("Dana", "Bob Stone"), calls.values().last().map { it.contactName })

        // Blocked with parentheses and a space, yet the call to 5550100003 is still flagged.
        backend.contacts.addBlockedNumber(BlockedNumberEntity(userId = alice.id, number = "(555) 010-0003")).blockingGet()
        assertEquals(listOf(true, false), calls.values().last().map { it.isCallerBlocked })
    }

    @Test
    fun detailsAndContactOfOneCallAreFoundByItsLocalId() {
        // Pulls alice's server contacts so Bob exists locally for the contact lookup below.
        SyncContactsUseCase(backend.context, backend.network, backend.contacts, backend.gson).execute(alice).blockingFirst()
        // key is the server's call id, id is the local row id; the Details and Contact use cases
        // take the local one.
        val bobCall = history.getRecords(alice.id).blockingFirst().single { it.key == "h-1" }.id

        val details = GetCallHistoryDetailsUseCase(history).execute(bobCall).blockingGet()
        assertEquals("5550100002" to 95L, details.phoneNumber to details.duration)
        val contacts = GetContactForHistoryRecordUseCase(backend.users, history, backend.contacts).execute(bobCall).blockingGet()
        assertEquals(listOf("Bob"), contacts.map { it.firstName })

        // An unknown local id fails with NoSuchElementException instead of emitting an empty
        // result.
        GetCallHistoryDetailsUseCase(history).execute(-1L).test().assertError(NoSuchElementException::class.java)
    }

    @Test
    fun clearingAllRemovesTheCallsHereAndAtTheServer() {
        // Finds the active user through backend.users, deletes her history at the server, then
        // clears the local rows.
        RemoveAllCallHistoryUseCase(backend.users, backend.network, backend.gson, history).execute().blockingAwait()

        assertTrue(history.getRecords(alice.id).blockingFirst().isEmpty())
        // A fresh sync returns the server's list; its being empty shows the server copy was
        // removed too.
        assertTrue(sync.execute(alice).blockingFirst().isEmpty())
    }

    @Test
    fun aCallGoneAtTheServerLeavesOnSyncWhileTheOthersKeepTheirIds() {
        // Snapshot of server key to local id, so ids can be compared after the sync.
        val before = history.getRecords(alice.id).blockingFirst().associate { it.key to it.id }
        // Removes h-2 at the server only, straight through the API, so the local rows are
        // untouched until the next sync.
        backend.network.callHistoryApi.removeCallHistoryRecord(backend.gson.toJson(mapOf("GUID" to alice.guid, "CallId" to "h-2"))).blockingGet()

        sync.execute(alice).blockingFirst()

        // h-2 is gone and h-1 keeps its old local id, so the sync updates rows in place rather
        // than rebuilding them all.
        assertEquals(listOf("h-1" to before["h-1"]), history.getRecords(alice.id).blockingFirst().map { it.key to it.id })
    }
}
