package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserSettingsEntity

/** The current user's settings as last received from the server. */
class GetUserSettingsUseCase(val userRepository: IUserRepository) {
    fun execute(): Single<UserSettingsEntity> =
        userRepository.getCurrentUser().flatMap { userRepository.getUserSettings(it.id) }
}
