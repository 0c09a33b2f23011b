/*
 * Tracks whether the whole app process is in the foreground or background and publishes this
 * through a BehaviorSubject. An observer on the process lifecycle pushes Foreground on start and
 * Background on stop. Subscribers get the latest state at once, and getAppState reads it
 * synchronously.
 */
package us.dorvobex.purplevrs.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import us.dorvobex.core.util.Logger

class AppStateHolder @Inject constructor() {

    enum class State {
        Background, Foreground
    }

    @Suppress("DuplicatedCode")
    val state: BehaviorSubject<State> = BehaviorSubject.createDefault(State.Background)

    init {
        Logger.i(TAG, "AppStateHolder constructor")
        // Each constructed instance adds its own observer; the process lifecycle requires
        // addObserver to run on the main thread, so construction must happen there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onEnterForeground() {
                Logger.i(TAG, "onEnterForeground")
                state.onNext(State.Foreground)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onEnterBackground() {
                Logger.i(TAG, "onEnterBackground")
                state.onNext(State.Background)
            }
        })
    }

    fun getAppState(): State {
        Logger.i(TAG, "getAppState: ${state.value}")
        // value is normally non-null because of the default, and Background covers the case where
        // it is null.
        return state.value ?: State.Background
    }


    companion object {
        private const val TAG = "AppStateHolder"
    }
}
