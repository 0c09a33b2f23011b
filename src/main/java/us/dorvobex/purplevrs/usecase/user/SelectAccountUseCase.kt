/*
 * Switches the active account. It reads the user list once, marks only the target as active and
 * stores that change. It then signs the target in through a ReLoginUseCase built from the injected
 * dependencies. The store completes before sign-in starts, so a failed sign-in leaves the target
 * already marked active.
 */
package us.dorvobex.purplevrs.usecase.user

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Completable
import notification.GetPushNotificationTokenUseCase
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase

/**
 * Makes the account with this server id the active one and signs it in again with its stored
 * credentials (see [ReLoginUseCase]). Stored credentials the server refuses fail with
 * [WrongCredentialsException].
 */
class SelectAccountUseCase(
    context: Context,
    private val userRepository: IUserRepository,
    networkManager: INetworkManager,
    registrationManager: ISIPRegistrationManager,
    gson: Gson,
    settingsRepository: ISettingsRepository,
    analyticsLogger: IAnalyticsLogger,
    getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
    registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase
) {
    private val reLoginUseCase = ReLoginUseCase(
        context, userRepository, registrationManager, gson, settingsRepository, networkManager,
        analyticsLogger, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase
    )

    /**
     * Only the first list emitted is used. A server id with no matching account, or one that
     * matches only deleted accounts, fails with NoSuchElementException before anything is written.
     */
    fun execute(userServerId: Long): Completable = userRepository.usersList.firstOrError().flatMapCompletable { users ->
        val target = users.firstOrNull { it.serverId == userServerId && !it.isDeleted }
            ?: return@flatMapCompletable Completable.error(NoSuchElementException("No account $userServerId"))
        // Every other active user is switched off and written along with the target. Afterwards
        // the target is the only active user in the list.
        val others = users.filter { it.isActive && it.id != target.id }.onEach { it.isActive = false }
        target.isActive = true
        userRepository.updateUser(others + target)
            .andThen(reLoginUseCase.loginAccount(target).ignoreElement())
            .onErrorResumeNext {
                // Only the relogin's wrong-credentials error is rewrapped, now carrying the target
                // user. Any other error passes through unchanged.
                Completable.error(if (it is ReLoginUseCase.WrongCredentialsException) WrongCredentialsException(target, it.message ?: "") else it)
            }
    }

    class WrongCredentialsException(val user: UserEntity, msg: String = "") : Exception(msg)
}
