/*
 * Picks the next user to become active after previousUser and saves that change, emitting whether
 * a replacement was found.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.Single
import io.reactivex.SingleSource

import us.dorvobex.core.database.entity.UserEntity

internal class ActivateNextUser(
    private val previousUser: UserEntity,
    private val model: MainViewModel,
) : (List<UserEntity>) -> SingleSource<out Boolean> {
    override fun invoke(users: List<UserEntity>): SingleSource<out Boolean> {
        // The first match in list order wins; deleted users, users with a null guid and
        // previousUser's own id are skipped, so an empty list or no match emits false.
        val nextUser = users.firstOrNull {
            !it.isDeleted && it.guid != null && it.id != previousUser.id
        }
        if (nextUser != null) {
            nextUser.isActive = true
            return model.userRepository.updateUser(nextUser)
                .toSingleDefault(true)
        }
        return Single.just(false)
    }
}
