/*
 * Submits an E911 address for the current user and reads address suggestions out of a rejected
 * submission. execute loads the current user and hands the request, along with resources, the
 * network manager and gson, to the user's submitE911Address. processError runs separately: callers
 * pass it the raw error JSON, and it returns the first suggested address as an entity.
 */
package us.dorvobex.purplevrs.usecase.e911

import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.mapper.E911AddressEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.response.UserVerificationResponse

class SaveE911AddressUseCase(
    val userRepository: IUserRepository,
    val resources: Resources,
    val networkManager: INetworkManager,
    val gson: Gson
) {

    fun execute(
        checked: Boolean,
        state: String,
        street1: String,
        street2: String,
        city: String,
        zip: String
    ): Single<UserVerificationResponse> =
        userRepository.getCurrentUser()
            .flatMap { user ->
                user.submitE911Address(
                    checked,
                    resources,
                    street1,
                    city,
                    zip,
                    state,
                    street2,
                    networkManager,
                    gson
                )
            }

    /**
     * Returns null when the body lacks AddressSuggestions or the array is empty; a body that is
     * not a JSON object makes parsing throw.
     */
    fun processError(strErrorBody: String?): E911AddressEntity? {

        var e911AddressVRS: E911Address

        val parser = JsonParser()

        val suggestion = parser.parse(strErrorBody).asJsonObject.get("AddressSuggestions")

        if (suggestion != null) {
            val arr = suggestion.asJsonArray

            if (arr != null && arr.size() > 0) {

                // Get the first node
                e911AddressVRS = gson.fromJson(
                    parser.parse(strErrorBody).asJsonObject
                        .get("AddressSuggestions").asJsonArray
                        .get(0), E911Address::class.java
                )

                return E911AddressEntityMapper(0L).map(e911AddressVRS)
            }
        }

        return null
    }
}
