package us.dorvobex.purplevrs.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataHelper {

    /** Passes a value on only when [isSame] says it differs from the last one passed on. */
    fun <T> distinctUntilChanged(source: LiveData<T>, isSame: (T, T) -> Boolean): LiveData<T> {
        val result = MediatorLiveData<T>()
        result.addSource(source) { value ->
            val last = result.value
            if (last == null || value == null || !isSame(last, value)) {
                result.value = value
            }
        }
        return result
    }
}
