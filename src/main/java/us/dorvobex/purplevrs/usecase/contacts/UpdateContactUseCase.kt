/*
 * Updates one contact. It loads the stored contact by the item's id and builds the changed contact
 * with the stored serverId. It sends that contact to the provider only when the stored source is
 * REMOTE_SOURCE, and then saves it locally. The save waits for the upload, so a failed upload
 * leaves the device copy unchanged.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Completable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.model.ContactItem

/** Changes a stored contact: at the provider first for a synced one, then on the device. */
class UpdateContactUseCase(
    private val context: Context,
    private val networkManager: INetworkManager,
    private val contactRepository: IContactRepository,
    private val gson: Gson
) {
    fun execute(params: Params): Completable = contactRepository.getContact(params.contact.id).flatMapCompletable { stored ->
        val remote = stored.sourceType == REMOTE_SOURCE
        val changed = params.contact.toVRSContact(stored.serverId)
        val upload = if (!remote) Completable.complete() else {
            // Gson's tree form of the contact gets a GUID property, so the body names the user as
            // well as the contact.
            val body = gson.toJsonTree(changed) as JsonObject
            body.addProperty("GUID", params.user.guid)
            networkManager.contactApi.updateContact(gson.toJson(body)).ignoreElement()
        }
        // The id, userId and sourceType come from the stored row, so an edit cannot move the
        // contact to another user or source.
        upload.andThen(contactRepository.saveContact(changed.toContact().copy(
            id = stored.id, userId = stored.userId, sourceType = stored.sourceType
        )).ignoreElement())
    }

    data class Params(val user: UserEntity, val contact: ContactItem)
}
