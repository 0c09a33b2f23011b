package us.dorvobex.purplevrs.utils.event

import androidx.lifecycle.Observer

/** Calls [onEventUnhandledContent] with each event's content the first time it is seen. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
