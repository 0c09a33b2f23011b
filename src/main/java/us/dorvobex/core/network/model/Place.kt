/*
 * Gson model of a place result, using the lowercase snake_case keys of the Places responses.
 * Coordinates sit two levels down, in geometry.location, and Location needs no SerializedName
 * because its field names already match the keys lat and lng.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

class Place(
    @SerializedName("place_id") var placeId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("formatted_address") var address: String? = null,
    @SerializedName("formatted_phone_number") var phoneNumber: String? = null,
    @SerializedName("rating") var rating: Double = 0.0,
    @SerializedName("geometry") var geometry: Geometry? = null
) {
    class Geometry(@SerializedName("location") var location: Location? = null)
    class Location(var lat: Double = 0.0, var lng: Double = 0.0)
}
