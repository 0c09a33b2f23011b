/*
 * Lets callers observe LiveData while skipping null values.
 */
package us.dorvobex.purplevrs.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the values that are not null. */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { it?.let(observer) }
}

/**
 * Without the distinct JVM name, this function and the extension above would compile to the same
 * static signature.
 */
@JvmName("nonNullObserveOf")
fun <T> nonNullObserve(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
    liveData.nonNullObserve(owner, observer)
}
