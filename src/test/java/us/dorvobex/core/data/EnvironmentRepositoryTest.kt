/*
 * Checks that code 0000 is the starting environment, that selecting 0002 survives into a new
 * repository as the dev environment with its server, and that code 0004 is refused.
 */
package us.dorvobex.core.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.apiImpl.EnvironmentRepository
import us.dorvobex.purplevrs.datasource.EnvironmentSource

@RunWith(AppTestRunner::class)
class EnvironmentRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A new instance on every call, so anything seen across calls has to come from stored state.
     */
    private fun repository() = EnvironmentRepository(context, EnvironmentSource(context))

    @Test
    fun codeSelectsTheEnvironmentAndTheChoiceSurvivesARestart() {
        assertEquals("0000", repository().currentEnvironment.environmentCode)

        repository().setEnvironmentByCode("0002")

        val restarted = repository().currentEnvironment
        assertEquals("dev", restarted.name)
        assertEquals("https://websvc.dev.vrs.example", restarted.pwsServer)
    }

    @Test(expected = IllegalArgumentException::class)
    fun codesOutsideTheSelectableOnesAreRefused() {
        repository().setEnvironmentByCode("0004")
    }
}
