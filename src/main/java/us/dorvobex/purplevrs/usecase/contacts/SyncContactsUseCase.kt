/*
 * Fetches the user's contacts from the provider by guid and replaces the user's REMOTE_SOURCE
 * contacts in the repository with them. A null contact list in the response counts as empty, so an
 * empty reply clears the stored remote contacts.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.GUIDRequest
import us.dorvobex.purplevrs.usecase.UseCase

/** Reads the user's contacts from the provider and stores exactly those as the user's remote contacts. */
class SyncContactsUseCase @Inject constructor(
    private val context: Context,
    private val networkManager: INetworkManager,
    private val contactRepository: IContactRepository,
    private val gson: Gson
) : UseCase<UserEntity, List<Contact>>() {
    /**
     * The list is emitted once, only after replaceContacts completes; a failed request or a failed
     * store ends the stream with that error instead.
     */
    override fun create(input: UserEntity): Observable<List<Contact>> =
        networkManager.contactApi.getContacts(gson.toJson(GUIDRequest(input.guid)))
            .map { response -> response.contacts.orEmpty().map { it.toContact() } }
            .flatMap { contacts -> contactRepository.replaceContacts(input.id, REMOTE_SOURCE, contacts).toSingleDefault(contacts) }
            .toObservable()
}
