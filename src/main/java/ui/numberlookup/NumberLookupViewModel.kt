/*
 * Drives a map-based place search. The fragment feeds in the user, selected and camera locations
 * plus the query, and the view model runs each search on the io scheduler. It publishes the
 * resulting places and emits one-off UI actions such as showing info windows, adding markers or
 * moving the camera. markers tracks the map markers the fragment registers, so that a later list
 * tap can reuse an existing marker. A call goes through prepareCallUseCase and ends as navigation
 * to a call destination.
 */
package ui.numberlookup

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import usecase.numberlookup.GetLatestSearchResultsUseCase
import usecase.numberlookup.GetPlaceDetailsUseCase
import usecase.numberlookup.SearchPlacesUseCase

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class NumberLookupViewModel @Inject constructor(
    private val searchPlacesUseCase: SearchPlacesUseCase,
    private val getPlaceDetailsUseCase: GetPlaceDetailsUseCase,
    private val getLatestSearchResultsUseCase: GetLatestSearchResultsUseCase,
    private val prepareCallUseCase: PrepareCallByNumberUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {

    /**
     * center and radius come from the map camera. When a search runs, center wins over the
     * selected location, which in turn wins over the user location.
     */
    data class State(
        val userLocation: Location? = null,
        val query: String = "",
        val center: Location? = null,
        val radius: Int? = null
    )

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    private val _places = MutableLiveData<List<GooglePlaceItem>>()
    val places: LiveData<List<GooglePlaceItem>> = _places

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Holds references only, so clearing this list does not remove anything from the map.
     */
    private val markers = mutableListOf<Marker>()
    private var selectedLocation: Location? = null
    private var selectedBounds: LatLngBounds? = null
    private var searchDisposable: Disposable? = null

    fun init() {
        // Loads recent results only while no list has ever been published, so repeated init calls
        // after a successful load do nothing. A failed load leaves places unset, so the next init
        // tries again.
        if (_places.value == null) search(getLatestSearchResultsUseCase.execute())
    }

    fun updateCurrentUserLocation(location: Location) {
        _state.value = _state.value?.copy(userLocation = location)
    }

    fun updateSelectedLocation(location: Location) {
        selectedLocation = location
    }

    fun updateSelectedLtLngBounds(bounds: LatLngBounds) {
        selectedBounds = bounds
    }

    fun saveCenterLocation(map: GoogleMap) {
        val target = map.cameraPosition.target
        _state.value = _state.value?.copy(center = Location("gps").apply {
            latitude = target.latitude
            longitude = target.longitude
        })
    }

    fun setCurrentSearchRadius(map: GoogleMap) {
        val target = map.cameraPosition.target
        val corner = map.projection.visibleRegion.latLngBounds.northeast
        val result = FloatArray(1)
        // distanceBetween writes the distance in meters from the camera target to the north-east
        // corner of the visible area into result[0]. For example, 1523.8 m becomes a radius of
        // 1523 after truncation.
        Location.distanceBetween(target.latitude, target.longitude, corner.latitude, corner.longitude, result)
        _state.value = _state.value?.copy(radius = result[0].toInt())
    }

    fun updateSearchQuery(query: String) {
        _state.value = _state.value?.copy(query = query)
        // Every query change searches immediately, with no debounce.
        forceSearch()
    }

    fun forceSearch() {
        val current = _state.value ?: return
        if (current.query.isBlank()) {
            search(getLatestSearchResultsUseCase.execute())
        } else {
            // The location argument can still be null when none of the three locations is known.
            search(searchPlacesUseCase.execute(current.query, current.center ?: selectedLocation ?: current.userLocation, current.radius))
        }
    }

    private fun search(request: Single<List<GooglePlaceItem>>) {
        // Passes the previous search's disposable to removeDisposable before replacing it, so
        // searchDisposable refers to the newest request.
        searchDisposable?.let { removeDisposable(it) }
        searchDisposable = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The markers belong to the old result list, so the list is emptied before the new
                // places are published.
                markers.clear()
                _places.value = it
            }, { Logger.e(TAG, "search", it) })
            .also { addDisposable(it) }
    }

    fun addMarkerToList(marker: Marker) {
        markers.add(marker)
    }

    fun retrieveInfo(marker: Marker) {
        _actions.value = ShowInfoWindowAction(marker)
        // The info window is requested even when the tag is not a String place id. Details are
        // fetched only for a String tag.
        val placeId = marker.tag as? String ?: return
        addDisposable(getPlaceDetailsUseCase.execute(placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _actions.value = SetNewPlace(it)
                // Observers receive the new place before the request to half-expand the sheet.
                _actions.value = ExpandHalfDetailsAction()
            }, { Logger.e(TAG, "retrieveInfo", it) }))
    }

    fun focusOnMarkerByLocation(location: LatLng, item: GooglePlaceItem) {
        _actions.value = CollapseDetailsAction()
        // Matches markers by tag against the place id. With no match, a new marker is requested
        // and the camera is moved to it, and no details are loaded.
        val marker = markers.find { it.tag == item.placeId }
        if (marker != null) {
            retrieveInfo(marker)
        } else {
            _actions.value = AddMarker(MarkerOptions().position(location).title(item.name).snippet(item.formattedNumber))
            _actions.value = MoveToLocation(location)
        }
    }

    fun expandBottomSheet() {
        _actions.value = ExpandDetailsAction()
    }

    fun collapseBottomSheet() {
        _actions.value = CollapseDetailsAction()
    }

    fun call(number: String) {
        // Blank numbers are ignored before any analytics event is logged.
        if (number.isBlank()) return
        analyticsLogger.logEvent("call_init")
        // Only a prepared result reaches navigation. Failures are logged and leave navigation
        // unchanged.
        addDisposable(prepareCallUseCase.execute(number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigation.value = CallDestination(it) }, { Logger.e(TAG, "call", it) }))
    }

    open class Action
    class ShowInfoWindowAction(val marker: Marker) : Action()
    class MoveToLocation(val location: LatLng) : Action()
    class ExpandDetailsAction : Action()
    class ExpandHalfDetailsAction : Action()
    class CollapseDetailsAction : Action()
    class SetNewPlace(val place: GooglePlaceItem) : Action()
    class AddMarker(val markerOptions: MarkerOptions) : Action()

    companion object {
        const val TAG = "NumberLookupVM"
    }
}
