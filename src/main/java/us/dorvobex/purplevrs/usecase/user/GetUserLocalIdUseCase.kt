package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Single

import us.dorvobex.core.api.IUserRepository

/**
 * Returns a Single containing the local id of the user with the given server id, or -1 if there is none.
 */
class GetUserLocalIdUseCase(val userRepository: IUserRepository) {

    /**
     * Uses only the first emitted list. With duplicate server ids, the first match wins.
     */
    fun execute(userServerId: Long): Single<Long> =
        userRepository.usersList.firstOrError().map { users ->
            users.firstOrNull { it.serverId == userServerId }?.id
                ?: -1L
        }
}
