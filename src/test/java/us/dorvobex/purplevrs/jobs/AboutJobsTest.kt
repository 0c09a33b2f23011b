/*
 * Drives the About screen through AppDriver: version and year text, the privacy link, What's New,
 * the logo tap counts, the labs codec controls, the HTTP log-level spinner, deleting logs, and the
 * Logs screen that shows and emails log.txt. Each test signs in first, then opens About from
 * settings. Spinner choices go through chooseAtRest because the screen's own renders keep
 * re-applying spinner state.
 */
package us.dorvobex.purplevrs.jobs

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import java.io.File
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import us.dorvobex.core.models.diagnostic.HttpLogLevel
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.AppDriver
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.about.AboutFragment
import us.dorvobex.purplevrs.ui.logs.LogsFragment
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.APIValue

/** About (opened from settings), its hidden tap-counter toggles and diagnostic controls, and the Logs screen. */
@RunWith(AppTestRunner::class)
class AboutJobsTest {
    /**
     * A new driver per test means a new server and a new process state; tearDown closes it.
     */
    private val driver = AppDriver()
    private val settings get() = driver.component.provideSettingsRepository()

    @After
    fun tearDown() = driver.close()

    private fun shown(id: Int) = driver.view<View>(id).isShown

    /**
     * The same log.txt in Logger's log directory that LoggerTest reads.
     */
    private val logFile get() = File(Logger.getLogDir(driver.app), "log.txt")

    /**
     * Under Robolectric a spinner reports every setSelection as a new choice, so this screen's state
     * renders keep re-choosing the log level and put the loaded codec values back. A choice is
     * therefore made with the main looper at rest (its io work done) and checked before it runs again.
     */
    private fun chooseAtRest(choose: () -> Unit, applied: () -> Boolean) {
        driver.settle()
        Thread.sleep(300)
        choose()
        // The loop only sleeps and never idles the main looper, so no new render can undo the
        // choice; if applied is not true within 5000 ms, check throws "not applied".
        val end = System.currentTimeMillis() + 5000
        while (!applied()) {
            check(System.currentTimeMillis() < end) { "not applied" }
            Thread.sleep(20)
        }
    }

    private fun openAbout(): AboutFragment = driver.openFromSettings(R.id.about_item_tv)

    /** The diagnostic controls, shown by two quick taps on the logo. */
    private fun openDiagnosticControls() {
        openAbout()
        // Two taps reveal the hidden layout; five taps (see fiveTapsOnTheLogoTurnAutoAnswerOn)
        // lead to "Debug info" instead.
        driver.tapQuickly(driver.view(R.id.about_purple_logo_iv), 2)
        driver.waitFor { shown(R.id.about_hidden_layout) }
    }

    @Test
    fun aboutShowsVersionYearAndNoLockForAPlainAccount() {
        driver.signedIn()
        openAbout()
        driver.waitFor { driver.view<TextView>(R.id.about_version).text.isNotEmpty() }
        assertTrue(driver.view<TextView>(R.id.about_year).text.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))
        assertTrue(shown(R.id.about_privacy_policy) && shown(R.id.about_relay_terms))
        assertFalse(shown(R.id.encrypted_ic))
    }

    @Test
    fun privacyPolicyLinkOpensInTheBrowser() {
        driver.signedIn()
        openAbout()
        val link = driver.view<TextView>(R.id.about_privacy_policy)
        // The link is measured and laid out by hand so it has a text layout; otherwise a touch
        // could not map onto any character.
        link.measure(0, 0)
        link.layout(0, 0, link.measuredWidth, link.measuredHeight)
        // One pixel inside the padding lands on the start of the text, where the tap is meant to
        // hit the link.
        val x = link.totalPaddingLeft + 1f
        val y = link.totalPaddingTop + 1f
        link.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        link.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        val browser = shadowOf(driver.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The tap must start a VIEW intent whose URL host is the privacy-policy site.
        assertEquals("my.vrs-provider.example", browser.data!!.host)
    }

    @Test
    fun whatsNewOpensWhereLightsAreOffered() {
        driver.signedInToTestEnvironment()
        openAbout()
        driver.waitFor { shown(R.id.about_whats_new) }
        driver.click(R.id.about_whats_new)
        driver.waitFor { driver.destination == R.id.whats_new }
    }

    @Test
    fun fiveTapsOnTheLogoTurnAutoAnswerOn() {
        driver.signedIn()
        openAbout()
        driver.tapQuickly(driver.view(R.id.about_purple_logo_iv), 5)
        // After five quick taps, pressing "Debug info" is what turns the auto answerer on.
        driver.pressOn("Debug info")
        assertTrue(settings.isAutoAnswererOn.blockingGet())
    }

    @Test
    fun twoTapsOnTheLogoShowTheDiagnosticControls() {
        driver.signedIn()
        openDiagnosticControls()
        assertTrue(settings.isShowDiagnosticControls.blockingGet())
    }

    @Test
    fun codecSwitchesAndPreferredCodecInLabsMode() {
        driver.labsSignedIn()
        openAbout()
        // The codec controls appear only in labs mode, so both are awaited before any choice is
        // made.
        driver.waitFor { shown(R.id.about_h265_switch) && shown(R.id.preferred_codec_layout) }
        val properties = driver.component.provideSIPPropertiesRepository()
        chooseAtRest({
            driver.view<View>(R.id.about_h265_switch).performClick()
            // Index 2 of the preferred-codec spinner is expected to select H263, as the check
            // below requires.
            driver.view<Spinner>(R.id.about_preferred_codec_spinner).setSelection(2)
        }) {
            // Both effects must land: the H265 provider setting, and the SIP engine's preferred
            // video mode (-1 is the default when the property is unset).
            properties.getH265Provider() &&
                driver.sipEngine.getProperty(APICategory.VIDEO, APIProperty.VIDEO_PREFERRED_MODE, -1) == APIValue.VIDEO_MODE.H263.value()
        }
    }

    @Test
    fun httpLogLevelIsChosenInTheDiagnosticControls() {
        driver.signedIn()
        openDiagnosticControls()
        // Index 3 of the log-level spinner is expected to select HttpLogLevel.BODY.
        chooseAtRest({ driver.view<Spinner>(R.id.about_log_level_spinner).setSelection(3) }) {
            settings.logLevel.blockingGet() == HttpLogLevel.BODY
        }
    }

    @Test
    fun deletingTheLogsRemovesTheLogFiles() {
        // The featureLogging flag is set before sign-in, so file logging is on from the start and
        // "Logger initialized" reaches log.txt.
        driver.remoteFlag("featureLogging").signedIn()
        openDiagnosticControls()
        driver.waitFor { logFile.exists() && logFile.readText().contains("Logger initialized") }
        driver.click(R.id.about_delete_diagnostics)
        // Passes if the file is gone or no longer holds the startup line.
        assertFalse(logFile.exists() && logFile.readText().contains("Logger initialized"))
        // The latest toast must be the file_not_detected text.
        assertEquals(driver.app.getString(R.string.file_not_detected), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logsAreShownAndCanBeEmailedWhenFeatureLoggingIsOn() {
        driver.remoteFlag("featureLogging").signedIn()
        openDiagnosticControls()
        driver.click(R.id.about_send_diagnostics)
        // The Logs screen opens in the settings panel, not as a navigation destination.
        driver.waitFor { driver.settingsPanel is LogsFragment }
        val web = shadowOf(driver.view<WebView>(R.id.logs_logs_wv))
        // The WebView receives the log as a data:text/plain URL, which is decoded before searching
        // for the startup line.
        driver.waitFor { web.lastLoadedUrl?.startsWith("data:text/plain") == true }
        assertTrue(web.lastLoadedUrl, Uri.decode(web.lastLoadedUrl).contains("Logger initialized"))
        driver.click(R.id.logs_send)
        driver.waitFor { shadowOf(driver.activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val mail = shadowOf(driver.activity).nextStartedActivity
        // The send intent must attach log.txt as EXTRA_STREAM.
        assertTrue(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("log.txt"))
    }
}
