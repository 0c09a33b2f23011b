package us.dorvobex.purplevrs.test

import java.util.concurrent.atomic.AtomicInteger
import us.dorvobex.core.util.Logger

/**
 * Counts the background work in progress, so UI tests can wait until the app is idle.
 */
object EspressoIdlingResource {

    private const val TAG = "IdlingResource"
    private val counter = AtomicInteger(0)

    val isIdleNow: Boolean
        get() = counter.get() == 0

    fun increment() {
        counter.incrementAndGet()
    }

    /** Never goes below zero. */
    fun decrement() {
        counter.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    fun incrementWithMessage(message: String) {
        increment()
        Logger.i(TAG, "+ $message (${counter.get()})")
    }

    fun decrementWithMessage(message: String) {
        decrement()
        Logger.i(TAG, "- $message (${counter.get()})")
    }
}
