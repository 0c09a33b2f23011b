/*
 * Loads the stored contact. For a contact from the provider, it first sends the user's GUID and
 * the contact's server id to the delete endpoint, then removes the local row.
 */
package us.dorvobex.purplevrs.usecase.contacts

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager

/** Deletes a stored contact (by local id): at the provider first for a synced one, then on the device. */
class DeleteContactUseCase(
    private val networkManager: INetworkManager,
    private val contactRepository: IContactRepository,
    private val userRepository: IUserRepository,
    private val gson: Gson
) {
    fun execute(contactId: Long): Completable = contactRepository.getContact(contactId).flatMapCompletable { stored ->
        val upload = if (stored.sourceType != REMOTE_SOURCE) Completable.complete() else
            userRepository.currentUser.flatMapCompletable { user ->
                networkManager.contactApi.deleteContact(gson.toJson(mapOf("GUID" to user.guid, "ContactId" to stored.serverId))).ignoreElement()
            }
        // Device-only contacts skip the network. A provider error stops the chain before the local
        // removal, so the contact stays on the device.
        upload.andThen(contactRepository.removeContact(contactId))
    }
}
