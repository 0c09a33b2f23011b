/*
 * Feeds synthetic down and up pairs into TapCounterTouchListener and checks which of its two
 * callbacks a finished series fires. Between taps, the test advances the Robolectric main looper
 * clock rather than sleeping. The down and up events of one tap share a timestamp. endSeries idles
 * the looper for one second, which in these tests is long enough for the series to close before
 * the next one starts.
 */
package us.dorvobex.purplevrs.ui.common

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class TapCounterTouchListenerTest {

    private val calls = mutableListOf<String>()
    private val view = View(RuntimeEnvironment.getApplication())
    // The About logo's counter: 5 taps toggle auto-answer, 2 taps the diagnostic controls.
    private val listener = TapCounterTouchListener(5, 2, { calls += "autoAnswer" }, { calls += "diagnostics" })

    /**
     * The default gap of 100 ms keeps consecutive taps in one series; only the looper's clock
     * moves, not wall time.
     */
    private fun tap(times: Int, gapMs: Long = 100) = repeat(times) {
        val t = SystemClock.uptimeMillis()
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gapMs))
    }

    private fun endSeries() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aSeriesRunsTheCallbackOfItsExactCount() {
        tap(5); endSeries()
        tap(2); endSeries()
        tap(3); endSeries()
        // Series of three and six taps match neither count, so only the five-tap and two-tap
        // series add entries, in that order.
        tap(6); endSeries()

        assertEquals(listOf("autoAnswer", "diagnostics"), calls)
    }

    @Test
    fun slowTapsStartNewSeries() {
        // Each gap exceeds TAP_TIMEOUT_MS by 100 ms, so every tap starts its own series of one and
        // neither count is ever reached.
        tap(5, gapMs = TapCounterTouchListener.TAP_TIMEOUT_MS + 100)

        assertEquals(emptyList<String>(), calls)
    }
}
