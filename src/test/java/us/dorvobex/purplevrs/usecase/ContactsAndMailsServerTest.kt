/*
 * Each test builds its use cases from the fields of a fresh PwsTestBackend and drives them with
 * blocking calls. The tests check the local results and, by syncing again or calling the network
 * API directly, what the server now holds. Queries use local user id 1. After each test the
 * backend is closed, which clears the server property and stops the server.
 */
package us.dorvobex.purplevrs.usecase

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.request.NotificationRequest
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase
import us.dorvobex.core.apiImpl.CallHistoryRepository
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase

/** Contacts, call history, video mail, push token and ITRS lookup use cases against the PWS stand-in (seed user alice). */
@RunWith(AppTestRunner::class)
class ContactsAndMailsServerTest {

    /**
     * JUnit creates a new instance for every test, so each test starts its own seeded server.
     */
    private val backend = PwsTestBackend()
    private val alice = UserEntity(id = 1, guid = "7d1e4c2a-0b6f-4a51-9c3e-2f8d6a9b1c01", username = "alice")

    @After
    fun stop() = backend.close()

    @Test
    fun syncedContactsAreFoundByAFormattedNumber() {
        SyncContactsUseCase(backend.context, backend.network, backend.contacts, backend.gson).execute(alice).blockingFirst()

        assertEquals(listOf("Bob"), GetAllContactsUseCase(backend.contacts).execute(1).blockingFirst().map { it.firstName })
        // The formatted number (555) 010-0002 finds the contact stored as 5550100002, so the
        // lookup ignores its punctuation.
        val found = GetContactByPhoneNumberUseCase(backend.contacts).execute(GetContactByPhoneNumberUseCase.Params(1, "(555) 010-0002")).blockingFirst()
        assertEquals(listOf("5550100002"), found.single().numbers.map { it.number })
    }

    @Test
    fun contactsSortByTheChosenName() {
        fun contact(first: String, last: String) = ContactItem().apply { firstName = first; lastName = last }
        val contacts = listOf(contact("bob", "Zed"), contact("Amy", "young"), contact("Cid", "Abel"))
        val sort = SortContactsUseCase(backend.settings)

        // The default order is by first name, ignoring case: bob falls between Amy and Cid.
        assertEquals(listOf("Amy", "bob", "Cid"), sort.execute(contacts).blockingFirst().map { it.firstName })
        ChangeContactSortingTypeUseCase(backend.settings).execute(SortContactsUseCase.BY_LAST_NAME).blockingAwait()
        // By last name, ignoring case, Abel, young and Zed give Cid, Amy, bob.
        assertEquals(listOf("Cid", "Amy", "bob"), sort.execute(contacts).blockingFirst().map { it.firstName })
    }

    @Test
    fun callHistoryIsTypedAndARemovedCallIsGoneAtTheServerToo() {
        val history = CallHistoryRepository(backend.db)
        // An active copy of the user is stored in backend.users, the repository that
        // RemoveCallHistoryRecordUseCase is built with below.
        backend.users.addUser(alice.copy(id = 0, isActive = true)).blockingGet()
        val sync = SyncCallHistoryUseCase(backend.network, history, backend.gson)
        sync.execute(alice).blockingFirst()

        val calls = GetCallHistoryUseCase(backend.contacts, history).execute(1).blockingFirst()
        // Two calls come back from the sync and are typed: the missed incoming one first, then the
        // connected outgoing one.
        assertEquals(listOf(CallHistoryItem.CallType.IncomingMissed, CallHistoryItem.CallType.OutgoingConnected), calls.map { it.callType })

        RemoveCallHistoryRecordUseCase(backend.users, backend.network, backend.gson, history).execute(calls[0].serverId).blockingAwait()
        // Syncing again after removing the first call by its serverId leaves only h-1, so the
        // server has dropped the removed record.
        assertEquals(listOf("h-1"), sync.execute(alice).blockingFirst().map { it.callId })
    }

    @Test
    fun readingASyncedMailClearsItsUnreadCountHereAndAtTheServer() {
        val sync = SyncVideoMailsUseCase(backend.network, backend.mails, backend.gson)
        // Subscribed before the sync so that every count is captured: 0 before, 1 after the unread
        // mail arrives, 0 once it is read.
        val unread = GetUnreadVideoMailsCounterUseCase(backend.mails).execute(1).test()
        sync.execute(alice).blockingFirst()
        val mail = GetVideoMailsUseCase(backend.contacts, backend.mails).execute(1).blockingFirst().single()
        assertEquals("5550100002", mail.phoneNumber)
        assertFalse(mail.isRead)

        SetMailReadUseCase(backend.network, backend.gson, backend.mails).execute(SetMailReadUseCase.Params(alice, "m-1")).blockingAwait()

        // Waits until three counts have arrived before checking them.
        unread.awaitCount(3)
        unread.assertValues(0, 1, 0)
        // A fresh sync shows that the server also holds the mail as read.
        assertTrue(sync.execute(alice).blockingFirst().single().isRead)
    }

    @Test
    fun aRegisteredPushTokenIsSubscribedAndKept() {
        val registration = RegistrationPushNotificationTokenUseCase(backend.network, backend.settings, backend.gson)
        // No token is saved before the first registration.
        assertNull(registration.getSavedToken())

        registration.execute(alice, "token-1").blockingAwait()

        assertEquals("token-1", registration.getSavedToken())
        // blockingGet rethrows an error from the call, so this passing shows that the server
        // accepted unsubscribing that guid, token and platform.
        backend.network.notificationApi
            .unsubscribeNotifications(backend.gson.toJson(NotificationRequest(alice.guid, "token-1", RegistrationPushNotificationTokenUseCase.PLATFORM))).blockingGet()
    }

    @Test
    fun onlyANumberInTheDirectoryIsCalledPointToPoint() {
        val lookup = ITRSLookupUseCase(backend.network, backend.gson)

        // The formatted number is found in the directory; 5559990000 is not, giving false.
        assertTrue(lookup.execute("(555) 010-0001").blockingFirst())
        assertFalse(lookup.execute("5559990000").blockingFirst())
    }
}
