/*
 * Delegates to the user repository's removal and returns its Completable unchanged, so when it
 * runs and how it fails are up to the repository.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity

/** Removes the account from this device. */
class RemoveUserUseCase @Inject constructor(private val userRepository: IUserRepository) : CompletableUseCase<UserEntity>() {
    override fun create(input: UserEntity): Completable = userRepository.removeUser(input)
}
