/*
 * Checks that unset settings come from GeneralConfig or built-in defaults and that values written
 * through one SettingsRepository are read back by a new one on the same preferences.
 */
package us.dorvobex.core.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.apiImpl.SettingsRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.diagnostic.HttpLogLevel

@RunWith(AppTestRunner::class)
class SettingsRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val config = GeneralConfig.Builder().defaultTheme("Dark").defaultLanguage("en").build()

    /**
     * Each call builds a fresh instance over the same preferences name, so the reopened repository
     * sees only what was stored.
     */
    private fun repository() = SettingsRepository(config, Gson(), SharedPreferencesUtils(context, "settings-test"))

    @Test
    fun unsetValuesComeFromTheConfigAndSetOnesSurviveANewInstance() {
        val settings = repository()
        assertEquals("Dark", settings.theme.blockingGet())
        assertEquals("en", settings.languageSynchronously)
        assertEquals(HttpLogLevel.NONE, settings.logLevel.blockingGet())

        settings.setTheme("light").blockingAwait()
        settings.setLogLevel(HttpLogLevel.BODY).blockingAwait()
        // A stored false must come back as false rather than as the default.
        settings.setIsVideoOn(false).blockingAwait()

        val reopened = repository()
        assertEquals("light", reopened.themeSynchronously)
        assertEquals(HttpLogLevel.BODY, reopened.logLevel.blockingGet())
        assertEquals(false, reopened.isVideoOn.blockingGet())
        // Audio was never set, so its expected default of true must still hold.
        assertEquals(true, reopened.isAudioOn.blockingGet())
    }
}
