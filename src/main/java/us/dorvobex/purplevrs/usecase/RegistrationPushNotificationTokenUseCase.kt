/*
 * Posts a subscription request holding the user's guid, the token and a fixed platform tag to the
 * notification API. The token is stored in settings only after the server accepts it, and
 * getSavedToken reads it back, blocking the caller and mapping an empty value to null.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.NotificationRequest

/** Subscribes the user to push notifications sent to this token, then keeps the token. */
class RegistrationPushNotificationTokenUseCase @Inject constructor(
    private val networkManager: INetworkManager,
    private val settingsRepository: ISettingsRepository,
    private val gson: Gson
) : CompletableUseCase<RegistrationPushNotificationTokenUseCase.Params>() {

    /**
     * defer builds the request JSON on each subscription; ignoreElement drops the server's reply,
     * and andThen makes the save wait for it, so a failed request leaves the old token stored.
     */
    override fun create(input: Params): Completable = Completable.defer {
        networkManager.notificationApi
            .subscribeNotifications(gson.toJson(NotificationRequest(input.user.guid, input.token, PLATFORM)))
            .ignoreElement()
            .andThen(settingsRepository.setPushNotificationToken(input.token))
    }

    /**
     * Packs the user and token into Params for the base execute.
     */
    fun execute(user: UserEntity, token: String): Completable = execute(Params(user, token))

    /** The token last registered, or null. */
    fun getSavedToken(): String? = settingsRepository.pushNotificationToken.blockingGet().ifEmpty { null }

    data class Params(val user: UserEntity, val token: String)

    companion object {
        const val PLATFORM = "Z5AndroidFCM"
    }
}
