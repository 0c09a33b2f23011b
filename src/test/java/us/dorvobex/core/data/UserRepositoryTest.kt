/*
 * Runs UserRepository on an AppDatabase and checks three rules: saving an active user makes it the
 * current one and deactivates the earlier one, updateUser keeps a user's stored ten-digit numbers
 * while updateUserInfo replaces them, and a removed user can no longer be found by id or name.
 */
package us.dorvobex.core.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.apiImpl.EnvironmentRepository
import us.dorvobex.core.apiImpl.UserRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.datasource.EnvironmentSource

@RunWith(AppTestRunner::class)
class UserRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val environment: IEnvironmentRepository = EnvironmentRepository(context, EnvironmentSource(context))
    private val repository = UserRepository(AppDatabase(context, "users-test", Gson(), environment))

    /**
     * Adds a user with a guid built from the username and returns the new row id.
     */
    private fun add(username: String, active: Boolean): Long =
        repository.addUser(UserEntity(username = username, guid = "guid-$username", isActive = active)).blockingGet()

    @Test
    fun savingAnActiveUserMakesItTheOnlyCurrentUser() {
        // With no users, currentUser errors with NoSuchElementException instead of emitting.
        repository.currentUser.test().assertError(NoSuchElementException::class.java)

        val first = add("ann", active = true)
        assertEquals(first, repository.currentUser.blockingGet().id)

        val second = add("bob", active = true)
        assertEquals(second, repository.currentUser.blockingGet().id)
        // Adding bob as active must clear ann's active flag, leaving one current user.
        assertFalse(repository.getUser(first).blockingGet().isActive)
        // Both users remain, listed as ann then bob.
        assertEquals(listOf("ann", "bob"), repository.usersList.blockingFirst().map { it.username })
    }

    @Test
    fun updateUserKeepsStoredNumbersWhichUpdateUserInfoReplaces() {
        val id = add("ann", active = true)
        repository.addTenDigitNumbers(listOf(TenDigitNumberEntity(userId = id, number = "5550100111"))).blockingGet()
        // Subscribed before the updates, so its first value is the stored list and its last the
        // replaced one.
        val numbers = repository.observeUserTenDigitNumbers(id).test()

        // This entity is built without numbers; updateUser must still leave the stored ones in
        // place.
        val refreshed = UserEntity(id = id, username = "ann", guid = "new", isActive = true)
        repository.updateUser(refreshed).blockingAwait()
        // Looking up "ANN" finds the user saved as "ann", so the name lookup ignores case.
        assertEquals("new", repository.getStoredUser("ANN").blockingGet().guid)
        assertEquals(listOf("5550100111"), repository.getUser(id).blockingGet().tenDigitNumbers.map { it.number })

        refreshed.tenDigitNumbers = listOf(TenDigitNumberEntity(userId = id, number = "5550100222"))
        repository.updateUserInfo(refreshed).blockingAwait()
        assertEquals(listOf("5550100111"), numbers.values().first())
        assertEquals(listOf("5550100222"), numbers.values().last())
    }

    @Test
    fun removedUserIsGoneAndUnknownIdsFail() {
        val id = add("ann", active = true)
        repository.removeUser(repository.getUser(id).blockingGet()).blockingAwait()

        assertTrue(repository.usersList.blockingFirst().isEmpty())
        repository.getUser(id).test().assertError(NoSuchElementException::class.java)
        // The name lookup fails after removal as well.
        repository.getStoredUser("ann").test().assertError(NoSuchElementException::class.java)
    }
}
