/*
 * Shows a Google map of places with a bottom sheet of details, all driven by a view model that is
 * shared through the activity. onAttach injects the factory and fetches the view model.
 * onViewCreated sets up the sheet and the location client, then waits for the map; once the map is
 * ready it checks the device location settings, and on success it takes one location fix and then
 * starts continuous updates. The view model's places stream redraws the markers and fits the
 * camera to them, while its actions stream moves the camera, changes the sheet state, adds markers
 * or navigates to place details. Continuous updates stop in onPause and restart in onResume, but
 * only after the settings check has once succeeded.
 */
package ui.numberlookup

import android.Manifest
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zvrs.z5mobile.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.ui.adapter.MarkerInfoWindowAdapter
import us.dorvobex.purplevrs.utils.nonNullObserve

class NumberLookupFragment : Fragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, which must run before the view model lookup
     * that uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val TAG = "NumberLookupFragment"
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        /**
         * Request code for the settings dialog; because the activity is passed, the result goes to
         * the activity, not to this fragment.
         */
        const val REQUEST_CHECK_SETTINGS = 111
    }

    /**
     * Null until getMapAsync delivers the map; every use goes through ?. so calls made earlier do
     * nothing.
     */
    private var map: GoogleMap? = null

    /**
     * Set in initViews, which onViewCreated calls.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built once in onCreate so that the same instance can be registered in observeUserLocations
     * and removed in stopObserveUserLocations.
     */
    private lateinit var userLocationCallback: LocationCallback

    /**
     * Becomes true only after the settings check succeeds; onResume reads it to decide whether to
     * resume continuous updates.
     */
    private var requestingLocationUpdates: Boolean = false
    /**
     * Continuous tracking: updates normally every 10 s, never faster than every 5 s, and only
     * after about 50 m of movement.
     */
    private var locationRequest: LocationRequest = LocationRequest.create().apply {
        fastestInterval = 5000
        interval = 10000
        smallestDisplacement = 50f
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private lateinit var viewModel: NumberLookupViewModel

    /**
     * Asks Play services whether the device settings can satisfy locationRequest, and may show the
     * system dialog that asks the user to turn location on.
     */
    private fun checkLocationServicesAvailability() {

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val task: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(requireActivity())
                .checkLocationSettings(builder.build())

        task.addOnSuccessListener { locationSettingsResponse ->
            // All location settings are satisfied. The client can initialize
            // location requests here.
            requestingLocationUpdates = true
            // Order matters: the one-shot fix centers the camera first, then the continuous stream
            // keeps the view model updated.
            getUserLocations()
            observeUserLocations()
        }
        task.addOnFailureListener { exception ->
            Logger.e(TAG, "checkLocationServicesAvailability error: " + exception.message)
            // Other failures are only logged, so location updates never start.
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    exception.startResolutionForResult(
                        requireActivity(),
                        REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * Takes a single high-accuracy fix and centers the camera on it; the location button also
     * calls this.
     */
    private fun getUserLocations() {
        val locationAvailability = fusedLocationClient.locationAvailability
        locationAvailability.addOnSuccessListener { locationAvailability: LocationAvailability? ->
            Logger.i(TAG, "locationAvailability: " + locationAvailability)
            // One-shot callback for the current user position
            val getLocationsCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Takes the newest location in the batch; an empty batch is ignored.
                    locationResult.locations.lastOrNull()
                        ?.let { location ->
                            viewModel.updateCurrentUserLocation(location)
                            moveToLocation(LatLng(location.latitude, location.longitude))
                        }
                }
            }
            fusedLocationClient.requestLocationUpdates(
                LocationRequest.create().apply {
                    // With numUpdates = 1 the request ends after its first delivery, so this
                    // callback is never removed by hand.
                    numUpdates = 1
                    fastestInterval = 5000
                    smallestDisplacement = 50f
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                },
                getLocationsCallback, Looper.getMainLooper()
            )
        }
    }

    /**
     * Registers the shared userLocationCallback on the main looper, but only after the
     * availability query succeeds.
     */
    private fun observeUserLocations() {
        val locationAvailability = fusedLocationClient.locationAvailability
        locationAvailability
            .addOnSuccessListener { locationAvailability: LocationAvailability? ->
                Logger.i(TAG, "locationAvailability: " + locationAvailability)
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    userLocationCallback, Looper.getMainLooper()
                )
            }.addOnFailureListener() { e ->
                Logger.e(TAG, "locationAvailability failure error: " + e.message)
            }
    }

    /**
     * Removes only the continuous callback; the one-shot requests end by themselves.
     */
    private fun stopObserveUserLocations() {
        fusedLocationClient.removeLocationUpdates(userLocationCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resize mode lets the keyboard shrink the layout so the sheet's search field stays
        // visible; onDestroy puts back pan mode.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        userLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations.lastOrNull()
                    ?.let { location ->
                        Logger.i(TAG, "userLocationCallback onLocationResult lastLocation " + locationResult.lastLocation)
                        viewModel.updateCurrentUserLocation(location)
                    }
            }
        }
    }

    override fun onDestroy() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Scoped to the activity, so the view model outlives this fragment and is the same
        // instance for anything fetching it with that activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NumberLookupViewModel::class.java)

        // Runs on every attach, including re-attaches that get the existing view model.
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.number_lookup_fragment, container, false)

        // Binds the @OnClick handlers below to views in the inflated layout.
        ButterKnife.bind(this, v)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews calls requireView, so it must run after onCreateView returns.
        initViews()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        (childFragmentManager
            .findFragmentById(R.id.map) as? SupportMapFragment)
            ?.getMapAsync {
            initMap(it)

            // Runs inside the map callback so that moveToLocation finds a non-null map when the
            // first fix arrives.
            checkLocationServicesAvailability()
        }

        // Screen size gives the area that newLatLngBounds fits the markers into.
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels

        // Each emission clears every marker, including ones added through AddMarker, then rebuilds
        // the markers from the list.
        viewModel.places.nonNullObserve(viewLifecycleOwner) { places: List<GooglePlaceItem> ->
            map?.let { googleMap ->
                googleMap.clear()
                val builder = LatLngBounds.Builder()

                places.forEach { googlePlace: GooglePlaceItem ->
                    val marker = MarkerOptions()
                        .title(googlePlace.name)
                        .snippet(googlePlace.formattedNumber)
                    // The !! means a place without geometry or location throws here.
                    val newMarker: Marker? = googleMap.addMarker(
                        marker.position(
                            LatLng(
                                googlePlace.geometry!!.location!!.latitude,
                                googlePlace.geometry!!.location!!.longitude
                            )
                        )
                    )

                    newMarker?.let {
                        // The place id in the tag lets later marker clicks lead back to the place.
                        newMarker.tag = googlePlace.placeId
                        builder.include(newMarker.position)
                        viewModel.addMarkerToList(newMarker)
                    }
                }

                // LatLngBounds.Builder.build throws when no point was included, so an empty list
                // skips the camera move.
                if (places.isNotEmpty()) {
                    val bounds: LatLngBounds = builder.build()
                    // The 30 px padding keeps markers off the screen edges.
                    val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 30)
                    googleMap.animateCamera(cameraUpdate)
                }
            }
        }

        viewModel.actions.nonNullObserve(viewLifecycleOwner) { action: NumberLookupViewModel.Action ->
            when (action) {
                is NumberLookupViewModel.ShowInfoWindowAction -> {
                    showInfoWindow(action.marker)
                }
                is NumberLookupViewModel.MoveToLocation -> {
                    moveToLocation(action.location)
                }
                is NumberLookupViewModel.ExpandDetailsAction -> {
                    expandDetails()
                }
                is NumberLookupViewModel.ExpandHalfDetailsAction -> {
                    expandDetailsHalf()
                }
                is NumberLookupViewModel.CollapseDetailsAction -> {
                    collapseDetails()
                }
                is NumberLookupViewModel.SetNewPlace -> {
                    setNewPlace(action.place)
                }
                is NumberLookupViewModel.AddMarker -> {
                    addMarker(action.markerOptions)
                }
            }
        }

        // Tied to the view lifecycle, so it is removed when the view is destroyed; back pops this
        // navigation graph's back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, true) {
            Navigation.findNavController(view).popBackStack()
        }
    }

    /**
     * If the details screen is already on top, it is popped first, so details screens do not stack
     * up.
     */
    private fun setNewPlace(item: GooglePlaceItem) {
        var currentDest = Navigation.findNavController(requireActivity(), R.id.fragment_container_fl).currentDestination
        if (currentDest?.id == R.id.place_details) {
            Navigation.findNavController(requireActivity(), R.id.fragment_container_fl).popBackStack()
        }
        val navController = Navigation.findNavController(requireActivity(), R.id.fragment_container_fl)

        val args = Bundle().apply {
            putParcelable("us.dorvobex.purplevrs.ui.placedetails.place_item", item)
            // The user location may be null if no fix has reached the view model yet.
            putParcelable("us.dorvobex.purplevrs.ui.placedetails.user_location", viewModel.state.value?.userLocation)
        }

        navController.navigate(
            R.id.action_number_search_to_place_details_screen, args)
    }

    /**
     * Markers added here are also recorded in the view model's marker list.
     */
    private fun addMarker(markerOptions: MarkerOptions) {
        val marker: Marker? = map?.addMarker(markerOptions)

        marker?.let {
            viewModel.addMarkerToList(marker)
        }
    }

    private fun expandDetailsHalf() {
        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    private fun expandDetails() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun collapseDetails() {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Opens the marker's info window and pans the camera to it.
     */
    fun showInfoWindow(marker: Marker) {
        marker.showInfoWindow()
        moveToLocation(marker.position)
    }

    /**
     * Wires map events to the view model: info-window clicks place a call with the snippet, camera
     * moves update the selected area, and marker clicks fetch place info.
     */
    private fun initMap(googleMap: GoogleMap) {
        map = googleMap
        googleMap?.let {
            it.setInfoWindowAdapter(MarkerInfoWindowAdapter(requireContext()))
            it.setOnInfoWindowClickListener { marker: Marker ->
                viewModel.call(marker.snippet.toString())
            }

            // Needs fine-location permission to be granted already; the built-in button is hidden,
            // and user_location_iv does the recentering instead.
            it.isMyLocationEnabled = true
            it.uiSettings.isMyLocationButtonEnabled = false

            // On every camera move the view model gets the new center as a Location and the
            // visible bounds.
            it.setOnCameraMoveListener {
                it.cameraPosition?.target?.let { targetMapLocation ->
                    viewModel.updateSelectedLocation(Location("gps").apply {
                        latitude = targetMapLocation.latitude
                        longitude = targetMapLocation.longitude
                    })
                    val visibleRegion = googleMap.projection.visibleRegion
                    val latLngBottomLeft = visibleRegion.latLngBounds
                    viewModel.updateSelectedLtLngBounds(latLngBottomLeft)
                }
            }
        }
        googleMap?.let { map ->
            map.setOnMarkerClickListener { marker: Marker? ->
                marker?.let {
                    viewModel.retrieveInfo(it)
                }
                // Returning true consumes the click, which stops the map's default centering and
                // info window; the view model may send ShowInfoWindowAction instead.
                true
            }
        }
        googleMap?.let {
            it.setInfoWindowAdapter(MarkerInfoWindowAdapter(requireContext()))
        }
        googleMap?.let {
            // This listener replaces the one set above; a null snippet becomes an empty string.
            it.setOnInfoWindowClickListener { marker: Marker? ->
                viewModel.call(marker!!.snippet?.toString() ?: "")
            }
        }
    }

    /**
     * Starts the sheet collapsed and sizes its half-expanded state so it shows exactly three
     * result rows plus the search field.
     */
    private fun initViews() {
        sheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.bottom_sheet))

        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Waits for the first layout, because measuredHeight is 0 before then; the listener
        // removes itself so it runs once.
        requireView().viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    // Half-expanded sheet shows three result rows plus the search field
                    val halfExpandedHeightPx = (resources.getDimensionPixelSize(R.dimen.search_result_item_height) * 3 +
                            resources.getDimensionPixelSize(R.dimen.search_field_height_with_margins))
                    // Example: 56 px rows × 3 + 72 px field = 240 px; on a 1600 px view, 240 /
                    // 1600 gives a ratio of 0.15.
                    val ratio = halfExpandedHeightPx.toFloat() / requireView().measuredHeight.toFloat()
                    sheetBehavior.halfExpandedRatio = ratio
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // On the first resume the flag is false, so the map-ready path starts updates instead.
        if (requestingLocationUpdates) observeUserLocations()
    }

    override fun onPause() {
        super.onPause()

        // Stops continuous updates while the fragment is not in the foreground.
        stopObserveUserLocations()
    }

    /**
     * A null position or a missing map leaves the camera where it is.
     */
    private fun moveToLocation(position: LatLng?) {
        position?.let { p ->
            val cu: CameraUpdate = CameraUpdateFactory.newLatLng(p)
            map?.animateCamera(cu)
        }
    }

    @OnClick(R.id.user_location_iv)
    fun onUserLocationClick() {
        getUserLocations()
    }

    /**
     * Stores the map's center and search radius, then forces a search; if the map is null, only
     * forceSearch runs.
     */
    @OnClick(R.id.search_currect_area_tv)
    protected fun onSearchCurrentArea() {
        map?.let { viewModel.saveCenterLocation(it) }
        map?.let { viewModel.setCurrentSearchRadius(it) }
        viewModel.forceSearch()
    }

}
