/*
 * Checks FeatureConfigDataSourceImpl against the Firebase Realtime Database in Robolectric. A
 * feature is allowed for a user when any child under allowedForUsers equals the username. The
 * global state of a missing feature, and any environment code without a database URL, both fail
 * with NotFoundException. Each observer is subscribed first, the main looper is idled, and only
 * then are results asserted.
 */
package us.dorvobex.purplevrs.datasource

import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.models.Environment

@RunWith(AppTestRunner::class)
class FeatureConfigDataSourceImplTest {

    /**
     * The nanoTime suffix gives each test instance its own database URL, because
     * FirebaseDatabase.getInstance returns one database per URL.
     */
    private val url = "https://flags-${System.nanoTime()}.test"
    private val source = FeatureConfigDataSourceImpl(mapOf("QA" to url))

    /**
     * Only the code argument matters here: the source looks up the database URL by it, and only
     * "QA" is mapped.
     */
    private fun env(code: String) = Environment("qa", "", "", "", "", code, "", "", emptyMap())

    @Test
    fun userIsAllowedWhenAnyChildValueIsTheUsername() {
        FirebaseDatabase.getInstance(url).reference.child("chat/allowedForUsers")
            .setValue(mapOf("first" to "alice", "second" to "carol"))

        val alice = source.allowedForUser(env("QA"), "chat", "alice").test()
        val bob = source.allowedForUser(env("QA"), "chat", "bob").test()
        // Database callbacks run on the main looper, so the results arrive only after this idle.
        shadowOf(Looper.getMainLooper()).idle()

        alice.assertValue(true)
        bob.assertValue(false)
    }

    @Test
    fun missingGlobalStateAndUnknownEnvironmentAreNotFound() {
        FirebaseDatabase.getInstance(url).reference.child("chat/global").setValue(true)

        val set = source.getGlobalFeatureState(env("QA"), "chat").test()
        val missing = source.getGlobalFeatureState(env("QA"), "video").test()
        // "PROD" has no URL in the map, so it fails the same way as a missing key.
        val unknown = source.getGlobalFeatureState(env("PROD"), "chat").test()
        shadowOf(Looper.getMainLooper()).idle()

        set.assertValue(true)
        missing.assertError(IFeatureConfigDataSource.NotFoundException::class.java)
        unknown.assertError(IFeatureConfigDataSource.NotFoundException::class.java)
    }
}
