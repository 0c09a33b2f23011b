package us.dorvobex.purplevrs.ui.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase

class CallViewModel(
    private val callManager: ICallManager,
    private val contactRepository: IContactRepository,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val itrsLookupUseCase: ITRSLookupUseCase,
    private val getLocalVideoPositionUseCase: GetLocalVideoPositionUseCase) : BaseViewModel() {

    /**
     * Constant names must match the stored position strings exactly, since they are parsed with
     * valueOf.
     */
    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
        TopMiddle,
        BottomMiddle
    }

    /**
     * BehaviorSubject replays the latest handle, so observeCallStatus still gets it if it
     * subscribes after the call is placed.
     */
    private val callHandleSubject = BehaviorSubject.create<Int>()

    private var callStatusStateDisposable: Disposable? = null

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Requires _state to hold a value before it runs, or the !! throws. ITRS lookup and contact
     * search errors fall back (to non-P2P and an empty list) so they never abort the call, but an
     * empty user stream or a failing makeCall does.
     */
    private fun initCall(callInfo: CallInfo) =
        // start from a snapshot of the current state
        Single.just(_state.value!!.copy())
            .flatMap { waitForSipRegistration().toSingleDefault(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { state ->
                itrsLookupUseCase.execute(state.number).firstOrError()
                    .onErrorReturnItem(false) // if the lookup somehow errors, fall back to false
                    .map { isItrsNumber -> if (isItrsNumber) state.copy(callType = CallType.P2P) else state }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { state ->
                getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                    .firstOrError()
                    .map { user -> Pair(user, state.copy(number = callInfo.number ?: state.number)) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { pair ->
                contactRepository.searchContactByNumber(pair.first.id, NumberUtil.unformatNumber(pair.second.number) ?: "")
                    .onErrorReturnItem(listOf())
                    .doOnSuccess { contacts -> Logger.d("Call.VM", "contacts found: ${contacts.size}") }
                    .map { pair }
            }
            .doOnSuccess { pair ->
                // copy the resolved call settings into the live state
                _state.postValue(_state.value!!
                    .copy(
                        viLanguage = pair.second.viLanguage,
                        vcoNumber = pair.second.vcoNumber,
                        vcoExt = pair.second.vcoExt,
                        vcoType = pair.second.vcoType,
                        isAnnounceRelay = pair.second.isAnnounceRelay,
                        specialInstructions = pair.second.specialInstructions,
                        callType = pair.second.callType,
                        isSendSecondNumberEnable = pair.second.isSendSecondNumberEnable
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                val sipDomain = it.first.sipDomain
                // Throws if the user has no ten-digit numbers; it always uses the first one. For
                // example, 5551234567 on domain d gives "5551234567@d".
                val sipUsername = "${it.first.tenDigitNumbers[0].number}@$sipDomain"
                Logger.d("Call.VM",
                    "start ${it.second.callType} call from: $sipUsername to: ${it.second.number}")

                // P2P is set only when the ITRS lookup returned true. Those calls send an empty
                // reservation string, and all others send one built from the user and number.
                if (it.second.callType == CallType.P2P) {
                    Single.fromCallable {
                        callManager.makeCall(null,
                            it.second.number,
                            sipUsername,
                            7,
                            ""
                        )
                    }
                } else {
                    Single.fromCallable {
                        callManager.makeCall(null,
                            it.second.number,
                            sipUsername,
                            7,
                            getReservationString(it.first, it.second.number)
                        )
                    }
                }
            }
            .flatMapCompletable { callHandle ->
                Completable.defer {
                    Completable.fromAction {
                        // Only the first handle pushed here is observed, because observeCallStatus
                        // takes firstOrError.
                        callHandleSubject.onNext(callHandle)
                    }
                }
            }
            .doOnComplete { initCallTransferFeature() }

    private fun checkIssueReportEnable() {
        getDisposable().add(getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
            .firstOrError()
            .flatMap { user -> featureConfigUseCase.execute(FeatureConfigUseCase.Params("issueReporting", user.username)).firstOrError() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ issueReportEnable ->
                _state.value = _state.value?.copy(isIssueReportEnable = issueReportEnable)
            }) {
                Logger.d("Call.VM", "issue report check failed: ${it.message}")
            }
        )
    }

    private fun checkLocalViewPosition(){
        // valueOf throws on any string that is not exactly a Corner name. The error is only
        // logged, and the position stays unchanged.
        getDisposable().add(getLocalVideoPositionUseCase.execute()
            .map { Corner.valueOf(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pos ->
                _state.value = _state.value?.copy(localViewPosition = pos)
            }){
                Logger.d("Call.VM", "local view position failed: ${it.message}")
            }
        )
    }

    private fun observeCallStatus() {
        // Waits for the first call handle. If the subject completes without one, this errors into
        // the log handler.
        callStatusStateDisposable = callHandleSubject.firstOrError()
            .flatMapObservable { callHandle ->
                callManager.getCall(callHandle)
            }
            .distinctUntilChanged { o1, o2 -> o1.callState == o2.callState }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ call ->
                when (call.callState) {
                    // Updates that repeat the previous callState are dropped before this point,
                    // even if other fields changed. States other than these three are ignored.
                    CallState.CallDisconnected -> handleCallDisconnected(call)
                    CallState.CallConnected -> handleCallConnected(call)
                    CallState.CallProceeding -> handleCallProceeding(call)
                    else -> {}
                }
            },
            {
                Logger.d("Call.VM", "call status failed: ${it.message}")
            })
        // Also added to the shared container so it is disposed along with the view model.
        getDisposable().add(callStatusStateDisposable!!)
    }
}
