package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.SimpleUseCase

/** All stored users (signed out remembered ones included), now and after every change. */
class GetUsersListUseCase(private val userRepository: IUserRepository) : SimpleUseCase<List<UserEntity>>() {
    override fun create(): Observable<List<UserEntity>> = userRepository.usersList
}
