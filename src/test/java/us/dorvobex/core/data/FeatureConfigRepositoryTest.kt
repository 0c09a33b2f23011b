/*
 * Writes feature flags to a Firebase Realtime Database and checks how getFeatureState resolves
 * them: a true global flag wins, a false one admits only users in allowedForUsers, and a feature
 * absent there falls back to the environment's map, else false.
 */
package us.dorvobex.core.data

import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.apiImpl.FeatureConfigRepository
import us.dorvobex.core.models.Environment
import us.dorvobex.purplevrs.datasource.FeatureConfigDataSourceImpl

@RunWith(AppTestRunner::class)
class FeatureConfigRepositoryTest {

    /**
     * A new URL per instance keeps each run's data in its own database.
     */
    private val url = "https://features-${System.nanoTime()}.test"
    private val repository = FeatureConfigRepository(FeatureConfigDataSourceImpl(mapOf("0002" to url)))
    private val env = Environment("dev", "", "", "", "", "0002", "", "", mapOf("popLights" to true))

    /**
     * Runs the main looper's queued work after subscribing so results delivered there arrive
     * before the assertion.
     */
    private fun state(feature: String, user: String?) =
        repository.getFeatureState(env, feature, user).test().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun globalFlagThenAllowedUsersThenTheEnvironmentDefault() {
        val root = FirebaseDatabase.getInstance(url).reference
        root.child("vriTools/global").setValue(true)
        root.child("callTransfer/global").setValue(false)
        root.child("callTransfer/allowedForUsers").setValue(mapOf("1" to "ann"))

        state("vriTools", null).assertValue(true)
        state("callTransfer", "ann").assertValue(true)
        state("callTransfer", "bob").assertValue(false)
        state("callTransfer", null).assertValue(false)
        state("popLights", "ann").assertValue(true)
        state("issueReporting", "ann").assertValue(false)
    }
}
