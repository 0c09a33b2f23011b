/*
 * Emits the remembered users, derived from the repository's user list stream.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.SimpleUseCase

/** The users whose sign-in is remembered, the latest stored first. */
class GetRememberedUsersUseCase(private val userRepository: IUserRepository) : SimpleUseCase<List<UserEntity>>() {
    /**
     * Each list the repository emits is filtered to the rememberMe users and then sorted by
     * insertDate descending. The newest stored user therefore comes first.
     */
    override fun create(): Observable<List<UserEntity>> =
        userRepository.usersList.map { users -> users.filter { it.rememberMe }.sortedByDescending { it.insertDate } }
}
