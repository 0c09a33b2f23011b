/*
 * Keeps the number typed into a second-number dialer as State LiveData and emits one-shot Actions
 * through a SingleLiveEvent. Most edits also recompute dialButtonEnabled from
 * NumberUtil.isValidNumberLength. dial emits a SendNumberAction carrying the current number. State
 * is set in init, so the !! reads in each method have a value to work on.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class SendSecondNumberViewModel @Inject constructor(
        private val appContext: Context
) : BaseViewModel() {
    var state: LiveData<State>
    private var _state = MutableLiveData<State>()

    val actions: LiveData<Action>
    private val _actions = SingleLiveEvent<Action>()

    init {
        _state.value = State()

        state = _state
        actions = _actions
    }

    fun dialDigit(digit: Int) {
        // The digit is appended as decimal text, so "55" plus 1 gives "551".
        val numberString = _state.value!!.number + digit
        _state.value = _state.value!!.copy(number = numberString,
                dialButtonEnabled = NumberUtil.isValidNumberLength(numberString))
    }

    fun removeDigit() {
        var number = _state.value!!.number
        // On an empty number nothing is removed, and the button state is still recomputed.
        if (number.isNotEmpty()) {
            number = number.substring(0, number.length - 1)
        }
        _state.value = _state.value!!.copy(number = number,
                dialButtonEnabled = NumberUtil.isValidNumberLength(number))
    }

    fun clearAll() {
        _state.value = _state.value!!.copy(number = "", dialButtonEnabled = false)
    }

    fun dial() {
        _actions.value = SendNumberAction(_state.value!!.number)
    }

    fun replaceDigits(number: String) {
        val properNumber = NumberUtil.unformatNumber(number)
        // Only the number changes here. dialButtonEnabled keeps its previous value.
        _state.value = _state.value!!.copy(number = properNumber)
    }

    fun numberChanged(number: String) {
        // A number change asks the view to hide the contact chooser only on non-tablet layouts.
        if (!appContext.resources.getBoolean(R.bool.isTablet)) {
            _actions.value = HideContactChooserAction()
        }

        _state.value = _state.value!!.copy(number = number,
                dialButtonEnabled = NumberUtil.isValidNumberLength(number))
    }

    /**
     * The class is open so that the action types below can extend it.
     */
    open class Action
    class HideContactChooserAction : Action()
    data class SendNumberAction(val number: String) : Action()

    data class State(
            val number: String = "",
            val dialButtonEnabled: Boolean = false)
}
