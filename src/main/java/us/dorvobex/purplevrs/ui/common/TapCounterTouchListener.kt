package us.dorvobex.purplevrs.ui.common

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Counts quick taps on a view. Taps less than [TAP_TIMEOUT_MS] apart make one series; when a
 * series ends, exactly [firstTapsCount] taps run [onFirstCount] and exactly [secondTapsCount] taps
 * run [onSecondCount]. Any other count does nothing.
 */
class TapCounterTouchListener(
    private val firstTapsCount: Int,
    private val secondTapsCount: Int,
    private val onFirstCount: () -> Unit,
    private val onSecondCount: () -> Unit
) : View.OnTouchListener {

    private val handler = Handler(Looper.getMainLooper())
    private var taps = 0
    private val seriesEnd = Runnable {
        val count = taps
        taps = 0
        when (count) {
            firstTapsCount -> onFirstCount()
            secondTapsCount -> onSecondCount()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            taps++
            handler.removeCallbacks(seriesEnd)
            handler.postDelayed(seriesEnd, TAP_TIMEOUT_MS)
        }
        return true
    }

    companion object {
        const val TAP_TIMEOUT_MS = 500L
    }
}
