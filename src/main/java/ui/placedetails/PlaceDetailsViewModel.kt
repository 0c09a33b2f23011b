/*
 * Holds the displayed place and its distance as a State and runs background work through use
 * cases. setPlace publishes the place at once and records it as a recent location. Given a user
 * location, it then fills in the distance when that arrives. call turns the place's number into a
 * call destination.
 */
package ui.placedetails

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import usecase.numberlookup.GetDistanceUseCase
import usecase.numberlookup.SaveLocationUseCase

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase

/** One place of a number lookup: its details, its distance from the user, a call to its number. */
class PlaceDetailsViewModel @Inject constructor(
    private val getDistanceUseCase: GetDistanceUseCase,
    private val prepareCallUseCase: PrepareCallByNumberUseCase,
    private val saveLocationUseCase: SaveLocationUseCase
) : BaseViewModel() {

    /**
     * distance stays null when there is no user location or when its lookup fails.
     */
    data class State(val place: GooglePlaceItem, val distance: Double? = null)

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    fun setPlace(place: GooglePlaceItem, userLocation: Location?) {
        _state.value = State(place)
        // Fire and forget: failures are only logged and never change the state.
        addDisposable(saveLocationUseCase.execute(place)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.e(TAG, "saveLocation", it) }))
        userLocation ?: return
        // Computed off the main thread but applied on it. The copy keeps the place and only adds
        // the distance; if no state is set, nothing changes.
        addDisposable(getDistanceUseCase.execute(userLocation, place)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ distance -> _state.value = _state.value?.copy(distance = distance) }, { Logger.e(TAG, "distance", it) }))
    }

    fun call() {
        val number = _state.value?.place?.formattedNumber ?: return
        // On failure, only a log entry is written and no navigation is posted.
        addDisposable(prepareCallUseCase.execute(number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigation.value = CallDestination(it) }, { Logger.e(TAG, "call", it) }))
    }

    companion object {
        const val TAG = "PlaceDetailsVM"
    }
}
