/*
 * Declares GET calls for a text place search and for one place's details. Every parameter goes
 * into the query string, and Retrofit leaves a null location, radius or key out of the URL
 * entirely.
 */
package us.dorvobex.core.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import us.dorvobex.core.network.model.response.NumberLookupResponse
import us.dorvobex.core.network.model.response.PlaceDetailsResponse

interface PlacesApi {
    @GET("place/textsearch/json")
    fun searchPlaces(
        @Query("query") query: String,
        @Query("location") location: String?,
        @Query("radius") radius: Int?,
        @Query("key") key: String?
    ): Single<NumberLookupResponse>

    @GET("place/details/json")
    fun getPlaceDetails(@Query("place_id") placeId: String, @Query("key") key: String?): Single<PlaceDetailsResponse>
}
