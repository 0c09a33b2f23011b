/*
 * Checks the use cases that turn the settings rows' labels from app resources into stored values
 * and back. They use only a SettingsRepository over SharedPreferencesUtils of the Robolectric
 * application; no server is involved. Each test instance builds its own repository on the
 * application's preferences.
 */
package us.dorvobex.purplevrs.usecase.settings

import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import us.dorvobex.core.apiImpl.SettingsRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.diagnostic.HttpLogLevel

/** The settings rows' options: shown as labels, stored as codes. */
@RunWith(AppTestRunner::class)
class SettingsOptionsUseCasesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingsRepository(
        GeneralConfig.Builder().build(), Gson(), SharedPreferencesUtils(context)
    )

    @Test
    fun chatPreviewLinesAreStoredAsTheirCountAndUnknownOptionsAreIgnored() {
        // The labels come from the app's resources, in display order.
        val options = GetChatPreviewLinesOptionsUseCase(context).execute().blockingGet()
        val set = SetChatPreviewLinesOptionUseCase(context.resources, settings)
        // The second option is stored as the count 2.
        set.execute(options[1]).blockingAwait()
        // A label that is not among the options is ignored, so 2 stays stored.
        set.execute("5 lines").blockingAwait()
        assertEquals(2, GetChatPreviewLinesSettingsUseCase(settings).execute().blockingGet())
    }

    @Test
    fun openingScreenAndThemeComeBackAsTheirLabels() {
        val tabs = GetDefaultTabOptionsUseCase(context, settings).execute().blockingGet()
        SetDefaultTabUseCase(context.resources, settings).execute(tabs[2]).blockingAwait()
        assertEquals(tabs[2], GetDefaultTabUseCase(context, settings).execute().blockingGet())
        // Unlike the chat preview lines, an unknown tab label is not ignored: reading back gives
        // the first tab.
        SetDefaultTabUseCase(context.resources, settings).execute("Unknown").blockingAwait()
        assertEquals(tabs[0], GetDefaultTabUseCase(context, settings).execute().blockingGet())

        // Set takes the code name and Get returns its label.
        SetThemeUseCase(context.resources, settings).execute("DARK").blockingAwait()
        assertEquals("Dark", GetThemeUseCase(context.resources, settings).execute().blockingGet())
    }

    @Test
    fun languageContactListAndSortOptionsRoundTrip() {
        val language = AppLanguageUseCase(context, settings)
        language.setValue("Spanish").blockingAwait()
        // The label Spanish is stored as the code "es" and read back as its label.
        assertEquals("es" to "Spanish", settings.languageSynchronously to language.value.blockingGet())

        val source = ContactsListSettingUseCase(context, settings)
        val sources = GetContactListSourceOptionsListUseCase(context).execute().blockingGet()
        source.setValue(sources[1]).blockingAwait()
        assertEquals(sources[1], source.value.blockingGet())

        val sort = ContactsSortUseCase(context, settings)
        sort.setValue("Last name").blockingAwait()
        // "Last name" is stored as sort type 1.
        assertEquals(1 to "Last name", settings.contactsSortType.blockingGet() to sort.value.blockingGet())

        val firefly = GetFireflyOptionUseCase(context)
        val fireflyOptions = GetFireflyOptionsUseCase(context).execute().blockingGet()
        // The Firefly labels map to 0 and 1 in order, and any other label to -1.
        assertEquals(listOf(0, 1, -1), (fireflyOptions + "Other").map { firefly.execute(it).blockingGet() })
    }

    @Test
    fun logLevelIsStoredAndAppliedToTheHttpLog() {
        val interceptor = HttpLoggingInterceptor()
        // Both sets the interceptor's level and stores it, as the two checks below show.
        SetLogLevelUseCase(settings, interceptor).execute(HttpLogLevel.BODY).blockingAwait()
        assertEquals(HttpLoggingInterceptor.Level.BODY, interceptor.level)
        assertEquals(HttpLogLevel.BODY, GetCurrentLogLevelUseCase(settings).execute().blockingGet())
    }
}
