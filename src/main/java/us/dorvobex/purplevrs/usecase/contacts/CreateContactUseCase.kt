/*
 * Builds a JSON request from the user's GUID and the contact's names, language and numbers, and
 * posts it to the contact API; nothing is written locally here.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.model.ContactItem

/** Creates the contact at the provider; it reaches the device with the next contacts sync. Gives the provider's id. */
class CreateContactUseCase(
    private val networkManager: INetworkManager,
    private val context: Context
) {
    /**
     * defer builds the body on each subscription, so the contact's current state is sent and a
     * JSON exception reaches the subscriber as an error.
     */
    fun execute(params: Params): Single<String> = Single.defer {
        val numbers = JSONArray()
        params.contact.numbers.forEach {
            // Each number keeps its own type text and favourite flag.
            numbers.put(JSONObject().put("Number", it.number).put("Type", it.typeDescription).put("IsFavorite", it.isFavorite))
        }
        // Null names are sent as empty strings, and with org.json a null language leaves that key
        // out. The contact counts as a favourite when any of its numbers is starred.
        val body = JSONObject()
            .put("GUID", params.user.guid)
            .put("FirstName", params.contact.firstName.orEmpty())
            .put("LastName", params.contact.lastName.orEmpty())
            .put("Language", params.contact.language)
            .put("IsFavorite", params.contact.numbers.any { it.isFavorite })
            .put("Numbers", numbers)
        // A response without an id gives an empty string, not an error.
        networkManager.contactApi.createContact(body.toString()).map { it.contactId.orEmpty() }
    }

    data class Params(val user: UserEntity, val contact: ContactItem)
}
