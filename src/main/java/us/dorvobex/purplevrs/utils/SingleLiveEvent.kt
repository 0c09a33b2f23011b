package us.dorvobex.purplevrs.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each value set to each observer once, so a value is not replayed after a
 * configuration change (screens such as the dial pad and its keyboard both observe one event).
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val observerPending = mutableListOf<AtomicBoolean>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val mine = AtomicBoolean(pending.get()).also { observerPending.add(it) }
        super.observe(owner) { t ->
            if (mine.compareAndSet(true, false)) {
                pending.set(false)
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(t: T?) {
        pending.set(true)
        observerPending.forEach { it.set(true) }
        super.setValue(t)
    }
}
