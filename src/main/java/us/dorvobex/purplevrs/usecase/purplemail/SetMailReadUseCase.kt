/*
 * Marks a video mail read. serverMailId first maps the local id to the provider key, then the
 * provider's setMailRead call runs. The repository is updated only if that call succeeds.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.usecase.CompletableUseCase

/** Marks the mail read at the provider, then locally. */
class SetMailReadUseCase(
    private val networkManager: INetworkManager,
    private val gson: Gson,
    private val purpleMailRepository: IPurpleMailRepository
) : CompletableUseCase<SetMailReadUseCase.Params>() {
    /**
     * The repository update is addressed by the provider key, not by the local id the caller
     * passed in.
     */
    override fun create(input: Params): Completable = purpleMailRepository.serverMailId(input.user.id, input.mailId).flatMapCompletable { mailId ->
        networkManager.videoMailApi.setMailRead(gson.toJson(mapOf("GUID" to input.user.guid, "MailId" to mailId)))
            .ignoreElement()
            .andThen(purpleMailRepository.setMailRead(input.user.id, mailId))
    }

    data class Params(val user: UserEntity, val mailId: String)
}
