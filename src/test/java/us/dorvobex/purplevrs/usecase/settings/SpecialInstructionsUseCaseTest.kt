/*
 * Checks that SpecialInstructionsUseCase writes instructions into a SettingsRepository on the
 * application's preferences and reads them back.
 */
package us.dorvobex.purplevrs.usecase.settings

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.apiImpl.SettingsRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.models.GeneralConfig

/** The settings screen's special instructions are kept for the next calls. */
@RunWith(AppTestRunner::class)
class SpecialInstructionsUseCaseTest {
    @Test
    fun instructionsSetFromSettingsAreReadBack() {
        val context = RuntimeEnvironment.getApplication()
        val useCase = SpecialInstructionsUseCase(SettingsRepository(GeneralConfig.Builder().build(), Gson(), SharedPreferencesUtils(context)))
        // On fresh preferences nothing is set, and reading gives an empty string rather than an
        // error.
        assertEquals("", useCase.getInstructions().blockingGet())
        useCase.setInstructions("Ask for Sam").blockingAwait()
        assertEquals("Ask for Sam", useCase.getInstructions().blockingGet())
    }
}
