/*
 * Keeps one registration session in an immutable State, which update replaces with a changed copy,
 * and moves step forward from Form through Agreement and SelfCertification to
 * SuccessfullyRegistered. The step fragments pass user input to the complete methods. Each of them
 * validates the input and then either emits a ShowError action or sets the next step. Only
 * completeSelfCertification sends the account to the server: it wraps the request in ShowProgress
 * and HideProgress actions and reports failures through showError. goToPreviousStep walks the
 * steps back and leaves the flow through navigation from any other step.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.network.model.response.GetAgreementsResponse
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/** Account registration: form, agreements, self-certification, then the request to the server. */
class CreateAccountViewModel @Inject constructor(
    private val appContext: Context,
    private val getAgreementsUseCase: GetAgreementsUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {
    companion object {
        const val TAG = "CreateAccountVM"
        /**
         * Sent as the last argument of every create-account request.
         */
        const val COMPANY_NAME = "ZVRS"
    }

    /**
     * The declared order is the flow's order; goToPreviousStep maps Agreement and
     * SelfCertification one step back by hand.
     */
    enum class RegistrationStep { Form, Agreement, SelfCertification, SuccessfullyRegistered }

    /**
     * Never changed in place: each change goes through update and copy, so every edit publishes a
     * new instance.
     */
    data class State(
        val firstName: String = "",
        val lastName: String = "",
        val zipCode: String = "",
        val emailAddress: String = "",
        val vpNumber: String = "",
        val isTermsAccepted: Boolean = false,
        val isFccAccepted: Boolean = false,
        val isCpniAccepted: Boolean = false,
        val isHearingDisqualified: Boolean = false,
        val isSelfCertificateAccepted: Boolean = false
    )

    /**
     * Actions go through _actions, separately from State, so an error or progress change is not
     * held as part of the form data.
     */
    class ShowError(val message: String) : Action()
    class ShowProgress(val message: String) : Action()
    class HideProgress : Action()

    /**
     * A new session always starts at the form.
     */
    private val _step = MutableLiveData(RegistrationStep.Form)
    val step: LiveData<RegistrationStep> = _step
    /**
     * Created with defaults, so _state holds a value from the start; the !! reads in this class
     * rely on that.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state
    private val _agreements = MutableLiveData<GetAgreementsResponse>()
    val agreements: LiveData<GetAgreementsResponse> = _agreements
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Takes only the first item of the agreements stream. firstOrError fails if the stream
     * completes empty, and showError handles that failure like any other. The work runs on the IO
     * scheduler, and the result is set on the main thread.
     */
    fun getAgreementsContent() {
        addDisposable(
            getAgreementsUseCase.execute().firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _agreements.value = it }, { showError(it) })
        )
    }

    /** Every field is required; the number needs ten digits and the e-mail an "@". */
    fun completeForm(firstName: String, lastName: String, zipCode: String, emailAddress: String, vpNumber: String) {
        // The length check runs on the result of unformatNumber, not on the raw input, and that
        // result is also what State keeps.
        val number = NumberUtil.unformatNumber(vpNumber)
        // Blankness is checked before trimming. "  " fails the check, but " Ann " passes and is
        // stored as "Ann". "a@b" is enough for the e-mail check.
        if (listOf(firstName, lastName, zipCode, emailAddress).any { it.isBlank() } || !emailAddress.contains("@") || number.length != 10) {
            _actions.value = ShowError("Please fill in every field with a valid value")
            return
        }
        // State is updated before the step changes, so the next fragment already sees the saved
        // values.
        update { it.copy(firstName = firstName.trim(), lastName = lastName.trim(), zipCode = zipCode.trim(), emailAddress = emailAddress.trim(), vpNumber = number) }
        _step.value = RegistrationStep.Agreement
    }

    /**
     * These four setters only record checkbox values; nothing is checked until completeAgreements.
     */
    fun updateTermsAccepted(accepted: Boolean) = update { it.copy(isTermsAccepted = accepted) }

    fun updateFccAccepted(accepted: Boolean) = update { it.copy(isFccAccepted = accepted) }

    fun updateCpniAccepted(accepted: Boolean) = update { it.copy(isCpniAccepted = accepted) }

    fun updateHearingDisqualified(accepted: Boolean) = update { it.copy(isHearingDisqualified = accepted) }

    /** Terms, the FCC TRS-URD consent and the hearing statement must be accepted; CPNI is an opt-in. */
    fun completeAgreements() {
        // Relies on _state always holding a State; see its initial value.
        val state = _state.value!!
        // Example: terms and FCC ticked but the hearing box unticked gives an error, and the step
        // stays at Agreement.
        if (!state.isTermsAccepted || !state.isFccAccepted || !state.isHearingDisqualified) {
            _actions.value = ShowError("Please accept the agreements to continue")
            return
        }
        _step.value = RegistrationStep.SelfCertification
    }

    fun completeSelfCertification(accepted: Boolean) {
        // The answer is stored before the check, so an unticked box is saved as false and
        // SelfCertificateFragment shows it unticked again.
        update { it.copy(isSelfCertificateAccepted = accepted) }
        if (!accepted) {
            _actions.value = ShowError("Self-certification is required to create an account")
            return
        }
        // Read after the update above, so the snapshot already has isSelfCertificateAccepted set
        // to true.
        val s = _state.value!!
        // Params is positional and takes the FCC flag before the terms flag. The argument order
        // here has to follow its constructor. doOnSubscribe shows the progress on the thread that
        // subscribes. doFinally hides it after success, error or disposal.
        addDisposable(
            createAccountUseCase.execute(
                CreateAccountUseCase.Params(s.firstName, s.lastName, s.zipCode, s.emailAddress, s.vpNumber,
                    s.isFccAccepted, s.isTermsAccepted, s.isCpniAccepted, s.isSelfCertificateAccepted, COMPANY_NAME)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress(appContext.getString(R.string.progress_title)) }
                .doFinally { _actions.value = HideProgress() }
                .subscribe({
                    // The event is logged only on success, before the step changes.
                    analyticsLogger.logEvent("account_created")
                    _step.value = RegistrationStep.SuccessfullyRegistered
                }, { showError(it) })
        )
    }

    /**
     * From Form or SuccessfullyRegistered, and also with no step set, the else branch posts
     * ExitDestination instead of moving back.
     */
    fun goToPreviousStep() {
        when (_step.value) {
            RegistrationStep.Agreement -> _step.value = RegistrationStep.Form
            RegistrationStep.SelfCertification -> _step.value = RegistrationStep.Agreement
            else -> navigation.value = ExitDestination()
        }
    }

    /**
     * Must run on the main thread, because it sets LiveData.value directly. Every callback in this
     * class calls it from the main thread.
     */
    private fun update(change: (State) -> State) {
        _state.value = change(_state.value!!)
    }

    /**
     * A throwable without a message gives an error action with an empty string.
     */
    private fun showError(t: Throwable) {
        Logger.e(TAG, "error: $t")
        _actions.value = ShowError(t.message ?: "")
    }
}
