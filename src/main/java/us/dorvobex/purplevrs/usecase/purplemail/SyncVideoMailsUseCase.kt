/*
 * Fetches the user's video mails from the provider by guid and hands them to replaceMails under
 * the user's local id. A null mail list counts as empty. The list is emitted once, after the store
 * finishes.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.GUIDRequest
import us.dorvobex.core.network.model.VideoMail
import us.dorvobex.purplevrs.usecase.UseCase

/** Reads the user's video mails from the provider and stores exactly those. */
class SyncVideoMailsUseCase @Inject constructor(
    private val networkManager: INetworkManager,
    private val purpleMailRepository: IPurpleMailRepository,
    private val gson: Gson
) : UseCase<UserEntity, List<VideoMail>>() {
    /**
     * An error from the request or from replaceMails ends the stream without emitting anything.
     */
    override fun create(input: UserEntity): Observable<List<VideoMail>> =
        networkManager.videoMailApi.getVideoMails(gson.toJson(GUIDRequest(input.guid)))
            .map { it.mails.orEmpty() }
            .flatMap { mails -> purpleMailRepository.replaceMails(input.id, mails).toSingleDefault(mails) }
            .toObservable()
}
