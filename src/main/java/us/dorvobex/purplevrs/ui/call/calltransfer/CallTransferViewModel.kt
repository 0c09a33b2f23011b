/*
 * Holds the number being typed for a transfer and runs the transfer itself. Appending, removing,
 * clearing and replacing input all go through setNumber, which enables the transfer button exactly
 * when the number is non-empty. init must supply the call handle and user id before transferCall;
 * otherwise the -1 defaults are sent. transferCall starts two independent streams: one resolves a
 * display name for the number, the other requests the transfer and follows the resulting call's
 * state. One-shot UI requests are sent out through actions.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.CallTransferUseCase
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/** Refers the call's party to a typed or chosen number; the call ends once the transfer call connects. */
class CallTransferViewModel @Inject constructor(
    private val context: Context,
    private val callManager: ICallManager,
    private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
    private val callTransferUseCase: CallTransferUseCase,
    private val retrieveCallUseCase: RetrieveCallUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "CallTransferViewModel"
    }

    /** callTransferState: state of the call to the transfer number, null until a transfer starts. */
    data class State(
        val callTransferState: CallState? = null,
        val number: String = "",
        val transferButtonEnabled: Boolean = false,
        val contactName: String = ""
    )

    class HideContactChooserAction : Action()
    class EndCallAction : Action()
    class ShowErrorAction : Action()

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * These keep their -1 defaults until init is called.
     */
    private var callHandle = -1
    private var userId = -1L

    fun init(callHandle: Int, userId: Long) {
        this.callHandle = callHandle
        this.userId = userId
    }

    /**
     * Text from the input field is stripped of formatting before it is stored. The screen is also
     * asked to hide the contact chooser.
     */
    fun numberChanged(number: String) {
        setNumber(NumberUtil.unformatNumber(number))
        _actions.value = HideContactChooserAction()
    }

    /**
     * Appends the digit's decimal text; for example, a number of "55" and a digit of 7 gives
     * "557".
     */
    fun dialDigit(digit: Int) = setNumber(_state.value!!.number + digit)

    /**
     * dropLast on an empty string returns an empty string, so removing a digit from no input
     * leaves it empty.
     */
    fun removeDigit() = setNumber(_state.value!!.number.dropLast(1))

    fun clearAll() = setNumber("")

    private fun setNumber(number: String) {
        _state.value = _state.value!!.copy(number = number, transferButtonEnabled = number.isNotEmpty())
    }

    fun transferCall() {
        val number = _state.value!!.number
        // Nothing happens for an empty number, which is also the only state in which setNumber
        // disables the button.
        if (number.isEmpty()) return
        // The state moves to dialling and the button is disabled before any asynchronous work
        // starts, so the UI shows progress at once.
        _state.value = _state.value!!.copy(callTransferState = CallState.CallDialling, transferButtonEnabled = false)
        // Name lookup: takes the first matching contact's first and last names (either may be
        // missing) and trims them. No match or an error yields an empty string, and
        // getFormattedNumber receives that together with the number.
        addDisposable(
            getContactByPhoneNumberUseCase.execute(GetContactByPhoneNumberUseCase.Params(userId, number))
                .firstOrError()
                .map { contacts -> contacts.firstOrNull()?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}".trim() } ?: "" }
                .onErrorReturnItem("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { name ->
                    _state.value = _state.value!!.copy(contactName = NumberUtil.getFormattedNumber(name, number))
                }
        )
        // Sends the transfer request, then watches the original call until it reports a transfer
        // record. It takes that record's handle and follows the transfer call until it connects or
        // finishes. takeUntil still emits the item that ends the stream, so the when below sees
        // the final state.
        addDisposable(
            callTransferUseCase.execute(CallTransferUseCase.Params(callHandle, number))
                .andThen(retrieveCallUseCase.execute(callHandle))
                .filter { it.callTransfer != null }
                .firstOrError()
                .flatMapObservable { retrieveCallUseCase.execute(it.callTransfer!!.transferCallHandle) }
                .takeUntil { it.isCallConnected() || it.isCallFinished() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ call ->
                    _state.value = _state.value!!.copy(callTransferState = call.callState)
                    // A connected transfer call asks the screen to end this call. A transfer call
                    // that finished without connecting counts as a failure with no cause.
                    when {
                        call.isCallConnected() -> _actions.value = EndCallAction()
                        call.isCallFinished() -> onTransferFailed(null)
                    }
                }, ::onTransferFailed)
        )
    }

    /**
     * Clears the transfer state and re-enables the button if a number is still entered, so the
     * user can retry; this handles both stream errors and an unconnected finish.
     */
    private fun onTransferFailed(t: Throwable?) {
        Logger.e(TAG, "transferCall failed: $t")
        _state.value = _state.value!!.copy(callTransferState = null, transferButtonEnabled = _state.value!!.number.isNotEmpty())
        _actions.value = ShowErrorAction()
    }

    fun endCall() {
        _actions.value = EndCallAction()
    }
}
