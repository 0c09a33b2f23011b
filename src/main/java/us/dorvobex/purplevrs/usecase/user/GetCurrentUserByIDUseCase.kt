/*
 * Looks up a stored user by local id. defer makes the repository lookup run at each subscription
 * rather than when create is called.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.UseCase

/** The stored user with this local id. */
class GetCurrentUserByIDUseCase(private val userRepository: IUserRepository) : UseCase<Long, UserEntity>() {
    override fun create(input: Long): Observable<UserEntity> = Observable.defer { userRepository.getUser(input).toObservable() }
}
