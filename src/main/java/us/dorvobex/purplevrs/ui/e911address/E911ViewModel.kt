/*
 * Drives an E911 address form: init loads the stored address into the State event the screen
 * renders, and loadData then overlays only a state picked on the states screen. save submits the
 * form and, on success, navigates to ExitDestination. When save fails with an HTTP error whose
 * body yields a suggested address, that entity is kept and offered through a ShowSuggestedAddress
 * action, and acceptSuggested resubmits it. Use case results are observed on the main thread, so
 * the LiveData values are set there.
 */
package us.dorvobex.purplevrs.ui.e911address

import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.StatesScreenDestination
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class E911ViewModel @Inject constructor(
    private val getE911AddressUseCase: GetE911AddressUseCase,
    private val saveE911AddressUseCase: SaveE911AddressUseCase,
    private val getE911StateUseCase: GetE911StateUseCase,
    private val setE911StateUseCase: SetE911StateUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "E911ViewModel"
    }

    private val _action = SingleLiveEvent<Action>()
    val action: SingleLiveEvent<Action>
        get() = _action

    /**
     * The init block seeds this with an empty State, because showData and loadData update it
     * through copy on the current value; if that value were null, no update would be shown.
     */
    private val _state = SingleLiveEvent<State>()
    val state: SingleLiveEvent<State>
        get() = _state

    data class State(
        val state: String = "",
        val street1: String = "",
        val street2: String = "",
        val city: String = "",
        val zip: String = ""
    )

    open class Action
    class ShowError(val message: String): Action()
    class ShowSuggestedAddress(val addr: String) : Action()

    /**
     * Replaced by the address init loads, and overwritten field by field in loadStates.
     */
    private var addressEntity = E911AddressEntity()

    /**
     * Set only by a failed save; null means no suggestion was parsed, so acceptSuggested does
     * nothing.
     */
    private var suggestedAddressEntity: E911AddressEntity? = null

    init {
        _state.value = State()
    }

    fun init() {
        disposable.add(getE911AddressUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r ->
                addressEntity = r
                showData(r)
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Only the state field is replaced, by a state picked on the states screen; the other fields
     * stay as they were.
     */
    fun loadData() {
        // The filter drops an empty state, so a cleared selection (see clearState) leaves the
        // current state field as it is.
        addDisposable(getE911StateUseCase.execute().filter { it.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                _state.value = _state.value?.copy(state = res)
            }, {
                it.printStackTrace()
            }))
    }

    private fun showData(r: E911AddressEntity) {
        // Null entity fields become empty strings, so every State field stays non-null.
        _state.value = _state.value?.copy(street1=(r.street1 ?: ""),
            street2=(r.street2 ?: ""),
            state=(r.state ?: ""),
            zip=(r.zip ?: ""),
            city=(r.city ?: ""))
    }

    fun save(checked: Boolean, state: String, street1: String, street2: String, city: String, zip: String) {
        addDisposable(saveE911AddressUseCase.execute(checked, state, street1, street2, city, zip)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigation.value = ExitDestination()
            }, {
                // Only HTTP errors have their error body parsed for a suggested address; any other
                // failure shows its message, or an empty string when there is none.
                if (it is HttpException) {
                    suggestedAddressEntity = saveE911AddressUseCase.processError(it.response()!!.errorBody()!!.string())
                    suggestedAddressEntity?.let { wAddr ->
                        val suggestedAddress = StringBuilder()
                        suggestedAddress.append(wAddr.street1)
                        if(!TextUtils.isEmpty(wAddr.street2)) {
                            suggestedAddress.append(", ").append(wAddr.street2)
                        }
                        suggestedAddress.append(", ").append(wAddr.city).append(", ")
                        suggestedAddress.append(wAddr.state).append(", ").append(wAddr.zip)
                        _action.value = ShowSuggestedAddress(suggestedAddress.toString())
                    } ?: run {
                        _action.value = ShowError(it.message ?: "")
                    }
                } else {
                    _action.value = ShowError(it.message ?: "")
                }
            }))
    }

    /**
     * The typed fields are kept before leaving for the states screen, so they show again on return.
     */
    fun loadStates(state: String, street1: String, street2: String, city: String, zip: String) {
        addressEntity.state = state
        addressEntity.street1 = street1
        addressEntity.street2 = street2
        addressEntity.city = city
        addressEntity.zip = zip
        _state.value = State(state, street1, street2, city, zip)
        navigation.value = StatesScreenDestination()
    }

    fun clearState() {
        // Stores an empty state, which the filter in loadData then skips; both the result and any
        // error are ignored.
        setE911StateUseCase.execute("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            })
    }

    fun acceptSuggested() {
        suggestedAddressEntity?.let {
            // The suggestion is resubmitted with checked set to true. A null street2 is sent as an
            // empty string, while the other fields use !!, so a null in any of them throws.
            save(true,
                it.state!!, it.street1!!,
                it.street2 ?: "", it.city!!, it.zip!!)
        }
    }
}
