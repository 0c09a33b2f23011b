/*
 * Builds ContactRepository on an AppDatabase and SettingsRepository over the Robolectric
 * application and checks that blocked numbers are kept per user and that blocking the same number
 * twice for one user returns the first id and leaves one row.
 */
package us.dorvobex.core.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.apiImpl.ContactRepository
import us.dorvobex.core.apiImpl.EnvironmentRepository
import us.dorvobex.core.apiImpl.SettingsRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.purplevrs.datasource.EnvironmentSource

@RunWith(AppTestRunner::class)
class ContactRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase(context, "contacts-test", Gson(), EnvironmentRepository(context, EnvironmentSource(context)))
    private val settings = SettingsRepository(GeneralConfig.Builder().build(), Gson(), SharedPreferencesUtils(context))
    private val repository = ContactRepository(context, db, settings)

    @Test
    fun blockedNumbersArePerUserAndBlockingTwiceKeepsOneEntry() {
        // Subscribed before any add, so the last recorded value is user 1's list after all three
        // adds.
        val ann = repository.getBlockedNumbers(1L).test()

        val id = repository.addBlockedNumber(BlockedNumberEntity(0L, 1L, "5550100111")).blockingGet()
        // The repeat add for the same user and number must hand back the original id.
        assertEquals(id, repository.addBlockedNumber(BlockedNumberEntity(0L, 1L, "5550100111")).blockingGet())
        repository.addBlockedNumber(BlockedNumberEntity(0L, 2L, "5550100222")).blockingGet()

        // User 2's number must not leak into user 1's list, which holds one entry with the
        // original id.
        assertEquals(listOf("5550100111"), ann.values().last().map { it.number })
        assertEquals(listOf(id), ann.values().last().map { it.id })
        assertEquals(listOf("5550100222"), repository.getBlockedNumbers(2L).blockingFirst().map { it.number })
    }
}
