package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.SimpleUseCase

/** The active user, read at subscription; fails with NoSuchElementException when none is active. */
class GetCurrentUserUseCase(private val userRepository: IUserRepository) : SimpleUseCase<UserEntity>() {
    override fun create(): Observable<UserEntity> = Observable.defer { userRepository.currentUser.toObservable() }
}
