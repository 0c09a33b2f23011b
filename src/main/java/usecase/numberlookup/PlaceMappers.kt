/*
 * Maps places field by field between the network Place model and GooglePlaceItem in both
 * directions, and holds the status check that the Places use cases run before mapping a response.
 */
package usecase.numberlookup

import us.dorvobex.core.network.model.Place
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

fun Place.toGooglePlaceItem(): GooglePlaceItem = GooglePlaceItem().also { item ->
    item.placeId = placeId
    item.name = name
    item.formattedAddress = address
    item.formattedNumber = phoneNumber
    // A missing geometry or location gives a null geometry here, which GetDistanceUseCase later
    // turns into an error.
    item.geometry = geometry?.location?.let { GooglePlaceItem.Geometry(GooglePlaceItem.Location(it.lat, it.lng)) }
}

fun GooglePlaceItem.toPlace(): Place = Place(
    placeId = placeId,
    name = name,
    address = formattedAddress,
    phoneNumber = formattedNumber,
    geometry = geometry?.location?.let { Place.Geometry(Place.Location(it.latitude, it.longitude)) }
)

/** Places API answers "OK" or "ZERO_RESULTS" when it could search; anything else is an error. */
internal fun checkPlacesStatus(status: String?) {
    // A null status fails too, with the message "Places request failed: null".
    if (status != "OK" && status != "ZERO_RESULTS") throw IllegalStateException("Places request failed: $status")
}
