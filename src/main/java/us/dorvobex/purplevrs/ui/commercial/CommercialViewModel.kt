/*
 * Publishes which promotional rows to show. The state starts as an empty list, and load() replaces
 * it with a list holding only Sivo, which observers of state then receive.
 */
package us.dorvobex.purplevrs.ui.commercial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import us.dorvobex.purplevrs.common.BaseViewModel

class CommercialViewModel @Inject constructor() : BaseViewModel() {

    data class State(
        val commercials: List<Type> = emptyList()
    )

    enum class Type {
        Sivo
    }

    private val _state: MutableLiveData<State> = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    fun load() {
        _state.value = State(
            commercials = listOf(Type.Sivo)
        )
    }

    companion object {
        const val TAG = "CommercialViewModel"
    }
}
